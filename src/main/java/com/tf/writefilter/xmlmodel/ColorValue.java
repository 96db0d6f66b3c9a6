package com.tf.writefilter.xmlmodel;

/**
 * A colour, written as six hexadecimal digits RRGGBB.
 */
public class ColorValue {
	private final int rgb;

	/** Takes the colour as an ARGB int; the alpha byte is not written. */
	public ColorValue(int argb) {
		// The mask drops alpha: 0x80FF0000 keeps 0xFF0000 and is written FF0000.
		this.rgb = argb & 0xFFFFFF;
	}

	public String toString() {
		return String.format("%06X", Integer.valueOf(rgb));
	}
}
