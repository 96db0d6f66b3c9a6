package com.tf.writefilter.xmlmodel.w;

/**
 * The width after the last cell of a row ({@code w:wAfter}).
 */
public class WidthAfter extends WidthValue {
	public WidthAfter() {
		// Nothing is written until a setter gives it a value or type.
		super("w:wAfter");
	}
}
