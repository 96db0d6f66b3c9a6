package com.tf.write.model;

import java.awt.Color;

/**
 * A shading of the format options, as ModelPropertyConverter reads it: the pattern, its colour,
 * the fill behind it (a null colour is automatic) and the background colour that results, an
 * ARGB value.
 */
public class ShadingInfo {
	private final int pattern;
	private final Color color;
	private final Color fill;
	/**
	 * A long, so an ARGB value with the alpha's top bit set stays positive: 0xFF000000 is
	 * 4278190080.
	 */
	private final long background;

	public ShadingInfo(int pattern, Color color, Color fill, long background) {
		this.pattern = pattern;
		this.color = color;
		this.fill = fill;
		this.background = background;
	}

	public int getPattern() {
		return pattern;
	}

	public Color getColor() {
		return color;
	}

	public Color getFill() {
		return fill;
	}

	public long getBackground() {
		return background;
	}
}
