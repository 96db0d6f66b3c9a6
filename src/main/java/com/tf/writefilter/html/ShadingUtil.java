package com.tf.writefilter.html;

import java.awt.Color;

/**
 * Mixes a shading into the one colour it shows.
 */
public class ShadingUtil {
	private ShadingUtil() {
	}

	/**
	 * Returns the colour of the pattern drawn in the foreground colour over the background colour:
	 * pattern 0 the background, 1 to 100 that percentage of the foreground, the striped and crossed
	 * patterns (101 to 112) half of it. An automatic (null) foreground is black, background white.
	 */
	public static Color toColor(Color foreground, Color background, int pattern) {
		Color fg = foreground == null ? Color.BLACK : foreground;
		Color bg = background == null ? Color.WHITE : background;
		// Patterns above 112 give 0 percent, so only the background shows, as with pattern 0.
		int percent = pattern <= 100 ? pattern : pattern <= 112 ? 50 : 0;
		return new Color(mix(fg.getRed(), bg.getRed(), percent), mix(fg.getGreen(), bg.getGreen(), percent),
				mix(fg.getBlue(), bg.getBlue(), percent));
	}

	private static int mix(int fg, int bg, int percent) {
		// Adding 50 before dividing rounds to the nearest value. Foreground 255 and background 0
		// at 25 percent gives (6375 + 50) / 100 = 64.
		return (fg * percent + bg * (100 - percent) + 50) / 100;
	}
}
