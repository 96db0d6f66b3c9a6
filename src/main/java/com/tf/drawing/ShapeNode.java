package com.tf.drawing;

import com.tf.writefilter.drawing.Picture;

import java.awt.Rectangle;

/**
 * A shape of a drawing: a simple shape or a group. Its bounds are in twips, relative to its
 * container (a group's children to the group, a run's shape to its own origin).
 */
public abstract class ShapeNode {
	private final int shapeType;
	private final Rectangle bounds;
	private final Picture data;

	protected ShapeNode(int shapeType, Rectangle bounds) {
		this.shapeType = shapeType;
		this.bounds = bounds;
		this.data = new Picture(bounds.width, bounds.height);
	}

	/** Returns the shape type: 1 rectangle, 75 picture frame, 202 text box, 0 for a group. */
	public int getShapeType() {
		return shapeType;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	/** Tells whether the shape has no area to show. */
	public boolean isEmpty() {
		return bounds.isEmpty();
	}

	/** Returns the shape's picture: its size in twips. */
	public Object getData() {
		return data;
	}
}
