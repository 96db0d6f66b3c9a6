package com.tf.drawing;

import java.util.List;

/**
 * A holder of shapes. A shape's index among its container's children is its z-order.
 */
public interface DrawingContainer {
	int getChildCount();

	/**
	 * Index 0 is painted first, so later children paint over it.
	 */
	ShapeNode getChildAt(int index);

	List getChildren();
}
