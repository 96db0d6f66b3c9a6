package com.tf.writefilter.xmlmodel.w;

/**
 * The instruction text of a field ({@code w:instrText}).
 */
public class InstrText extends WordElement implements RunContent {
	public InstrText(String text) {
		// The instruction goes in as element text, not as an attribute.
		super("w:instrText", new String[] {"#"}, false);
		set(0, text);
	}
}
