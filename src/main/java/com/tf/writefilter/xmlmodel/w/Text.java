/*
 * Holds run text as the element's body, escaped when written, or an empty element when no text is
 * set.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * Run text ({@code w:t}).
 */
public class Text extends WordElement implements RunContent {
	public Text() {
		super("w:t", new String[] {"#"}, false);
	}

	public void setText(String text) {
		set(0, text);
	}
}
