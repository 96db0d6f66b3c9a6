package com.tf.drawing;

/**
 * A holder of shapes.
 */
public interface DrawingContainer {
	int getChildCount();

	ShapeNode getChildAt(int index);
}
