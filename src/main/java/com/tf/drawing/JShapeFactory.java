package com.tf.drawing;

/**
 * Makes the views that paint shapes.
 */
public interface JShapeFactory {
	/**
	 * One view per shape; a group's view looks up its children's views.
	 */
	JShape createJShape(ShapeNode shape);
}
