package com.tf.writefilter.drawing;

/**
 * Keys of a shape's placement among its drawing properties (ShapeNode.getProperty).
 */
public class ShapeAttributes {
	/** What the shape's position is relative to, a {@link ShapePosition}. */
	public static final DrawingProperties POSITION = new DrawingProperties("position");
	/** How text flows around the shape, a {@link ShapeWrapping}. */
	public static final DrawingProperties WRAPPING = new DrawingProperties("wrapping");

	/**
	 * Holds the keys only; there are no instances.
	 */
	private ShapeAttributes() {
	}
}
