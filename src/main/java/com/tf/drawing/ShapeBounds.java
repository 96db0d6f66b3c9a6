package com.tf.drawing;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Where a shape is in its group: its bounds in the group's coordinates, which span the group's
 * size.
 */
public class ShapeBounds {
	private final Rectangle bounds;
	private final Dimension groupSize;

	public ShapeBounds(Rectangle bounds, Dimension groupSize) {
		this.bounds = bounds;
		this.groupSize = groupSize;
	}

	/** Returns the shape's bounds in the coordinates the group's rectangle is given in. */
	public Rectangle transform(Rectangle group) {
		double sx = (double) group.width / groupSize.width;
		double sy = (double) group.height / groupSize.height;
		// Both edges are rounded and the size taken as their difference, so neighbours meet
		// without gaps. For example, a group 2160 wide drawn 1080 wide maps x 1260, width 900 to
		// left 630, width 450.
		int left = group.x + (int) Math.round(bounds.x * sx);
		int top = group.y + (int) Math.round(bounds.y * sy);
		return new Rectangle(left, top, group.x + (int) Math.round((bounds.x + bounds.width) * sx) - left,
				group.y + (int) Math.round((bounds.y + bounds.height) * sy) - top);
	}
}
