package com.tf.drawing.filter;

/**
 * Colour values of the drawing format.
 */
public class ColorUtil {
	private ColorUtil() {
	}

	/** Packs a colour as the drawing format stores it: red in the low byte, then green, blue and alpha. */
	public static int toColorValue(int r, int g, int b, int a) {
		// For example, r 0x1f, g 0x4e, b 0x79, a 0 gives 0x00794E1F.
		return (a & 0xFF) << 24 | (b & 0xFF) << 16 | (g & 0xFF) << 8 | (r & 0xFF);
	}
}
