package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.ColorValue;

/**
 * Shading ({@code w:shd}): a pattern, its colour and the fill behind it.
 */
public class ShadingProperties extends WordElement {
	/**
	 * The pattern, colour, fill and background hint are attributes in this order, and the setters
	 * index into it. setPattern: 25 writes pct-25, and 100 writes the first of
	 * WordConstants.SHADING_PATTERNS.
	 */
	public ShadingProperties() {
		super("w:shd", new String[] {"@w:val", "@w:color", "@w:fill", "@wx:bgcolor"}, true);
	}

	/**
	 * Sets the pattern: 0 clear, 1 to 99 a percentage of the pattern colour, from 100 on
	 * WordConstants.SHADING_PATTERNS[pattern - 100].
	 */
	public void setPattern(int pattern) {
		set(0, pattern == 0 ? "clear" : pattern < 100 ? "pct-" + pattern
				: name(WordConstants.SHADING_PATTERNS, pattern - 100));
	}

	/** Sets the colour of the pattern. */
	public void setForegroundColor(ColorValue color) {
		set(1, color);
	}

	/** Sets the fill behind the pattern. */
	public void setFillColor(ColorValue color) {
		set(2, color);
	}

	/** Sets the background colour that results (an auxiliary hint). */
	public void setBackgroundColor(ColorValue color) {
		set(3, color);
	}
}
