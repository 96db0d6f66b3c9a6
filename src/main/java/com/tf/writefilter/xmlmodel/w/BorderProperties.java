package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.ColorValue;

/**
 * One border line: its style, width, spacing, colour, shadow and frame.
 */
public class BorderProperties extends WordElement {
	/**
	 * This array is indexed by style code, so entries must stay in code order.
	 */
	private static final String[] STYLES = {"none", "single", "thick", "double", "dotted", "dashed", "dot-dash",
			"dot-dot-dash", "triple", "thin-thick-small-gap", "thick-thin-small-gap", "thin-thick-thin-small-gap",
			"thin-thick-medium-gap", "thick-thin-medium-gap", "thin-thick-thin-medium-gap", "thin-thick-large-gap",
			"thick-thin-large-gap", "thin-thick-thin-large-gap", "wave", "double-wave", "dash-small-gap",
			"dash-dot-stroked", "three-d-emboss", "three-d-engrave", "outset", "inset"};

	BorderProperties(String tag) {
		// Slot order is attribute order, from 0 style to 5 frame. @w:sz holds eighths of a point,
		// so 1.5 points is written as 12.
		super(tag, new String[] {"@w:val", "@w:sz", "@w:space", "@w:color", "@w:shadow", "@w:frame"}, true);
	}

	/** Sets the line style by its code: 0 none, 1 single, 2 thick, 3 double, 4 dotted, ... */
	public void setStyle(int style) {
		set(0, name(STYLES, style));
	}

	/** Sets the line width in points; it is written in eighths of a point. */
	public void setWidth(double points) {
		set(1, Integer.valueOf((int) Math.round(points * 8)));
	}

	/** Sets the space between the border and the text, in points. */
	public void setSpace(int points) {
		set(2, Integer.valueOf(points));
	}

	/**
	 * Any ColorValue, including BackgroundColor, gives the RRGGBB attribute.
	 */
	public void setColor(ColorValue color) {
		set(3, color);
	}

	public void setShadow(boolean b) {
		set(4, Boolean.valueOf(b));
	}

	public void setFrame(boolean b) {
		set(5, Boolean.valueOf(b));
	}
}
