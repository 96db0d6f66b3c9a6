package com.tf.drawing;

import java.util.ArrayList;
import java.util.List;

/**
 * The shapes that sit in a document's text (not in a group), in the order they were added.
 */
public class Drawing implements DrawingContainer {
	/**
	 * getChildren hands out this list itself, so shapes added through it skip setContainer.
	 */
	private final List shapes = new ArrayList();

	/** Adds the shape, which gets this drawing as its container. */
	public void add(ShapeNode shape) {
		shapes.add(shape);
		shape.setContainer(this);
	}

	public int getChildCount() {
		return shapes.size();
	}

	public ShapeNode getChildAt(int index) {
		return (ShapeNode) shapes.get(index);
	}

	public List getChildren() {
		return shapes;
	}
}
