package com.tf.writefilter.xmlmodel.w;

/**
 * The width before the first cell of a row ({@code w:wBefore}).
 */
public class WidthBefore extends WidthValue {
	public WidthBefore() {
		// As for WidthAfter, the element stays out until a setter runs.
		super("w:wBefore");
	}
}
