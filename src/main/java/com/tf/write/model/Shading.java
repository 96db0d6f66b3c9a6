package com.tf.write.model;

import java.awt.Color;

/**
 * The shading of a paragraph, cell or table: a pattern drawn in the foreground colour over the
 * background colour. Pattern 0 is clear (background only), 1 to 100 a percentage of the
 * foreground (100 solid), 101 and above a Word pattern (pattern - 100 indexes
 * WordConstants.SHADING_PATTERNS). A null colour is automatic.
 */
public class Shading {
	public int pattern;
	public Color foregroundColor;
	public Color backgroundColor;

	public Shading(int pattern, Color foregroundColor, Color backgroundColor) {
		this.pattern = pattern;
		this.foregroundColor = foregroundColor;
		this.backgroundColor = backgroundColor;
	}

	/** Tells whether the shading is automatic: clear, with no background colour. */
	public static boolean isAuto(Shading shading) {
		// A patterned shading with no background is not automatic, since the pattern draws the
		// foreground; e.g. pattern 25.
		return shading.pattern == 0 && shading.backgroundColor == null;
	}

	/** Tells whether there is no shading to draw; true for null. */
	public static boolean isEmpty(Shading shading) {
		// A clear shading with a background colour is not empty.
		return shading == null || isAuto(shading);
	}
}
