package com.tf.writefilter.drawing;

/**
 * What a shape's position is relative to: horizontally 0 the margin, 1 the page, 2 or 3 the
 * column; vertically 0 the margin, 1 the page, 2 or 3 the paragraph.
 */
public class ShapePosition {
	private final int horizontalRelative;
	private final int verticalRelative;

	/**
	 * The codes are stored as given; nothing checks them.
	 */
	public ShapePosition(int horizontalRelative, int verticalRelative) {
		this.horizontalRelative = horizontalRelative;
		this.verticalRelative = verticalRelative;
	}

	public int getHorizontalRelative() {
		return horizontalRelative;
	}

	public int getVerticalRelative() {
		return verticalRelative;
	}
}
