package com.tf.writefilter.xmlmodel.w;

/**
 * A symbol character of a symbol font ({@code w:sym}).
 */
public class Sym extends WordElement implements RunContent {
	public Sym() {
		super("w:sym", new String[] {"@w:font", "@w:char"}, false);
	}

	public void setFont(String font) {
		set(0, font);
	}

	/**
	 * The character code is written in hexadecimal, 4 digits as passed to hex.
	 */
	public void setChar(int c) {
		set(1, hex(c, 4));
	}
}
