package com.tf.writefilter.xmlmodel.w;

/**
 * A tab character in a run ({@code w:tab}).
 */
public class Tab extends WordElement implements RunContent {
	public Tab() {
		// It has no fields; the element alone stands for the tab character.
		super("w:tab");
	}
}
