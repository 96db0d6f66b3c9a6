package com.tf.write.model;

import java.awt.Color;

/**
 * One border line: its style (0 none, 1 single, 2 thick, 3 double, 4 dotted, 5 dashed), colour,
 * width in eighths of a point and spacing to the text in points; whether it casts a shadow and
 * whether it is drawn as a frame (3-D).
 */
public class BorderSpec {
	public int style;
	public Color color;
	public int width;
	public int spacing;
	public boolean shadow;
	public boolean frame;

	/**
	 * shadow and frame start false; set them on the fields.
	 */
	public BorderSpec(int style, Color color, int width, int spacing) {
		this.style = style;
		this.color = color;
		this.width = width;
		this.spacing = spacing;
	}

	/** Tells whether the other border has the same style, colour, width and spacing. */
	public boolean isSame(BorderSpec other) {
		// Shadow and frame are not compared, so borders differing only in those count as the same.
		return other != null && style == other.style && width == other.width && spacing == other.spacing
				&& (color == null ? other.color == null : color.equals(other.color));
	}
}
