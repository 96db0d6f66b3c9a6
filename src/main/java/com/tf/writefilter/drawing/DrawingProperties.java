package com.tf.writefilter.drawing;

/**
 * Keys of a shape's drawing properties (ShapeNode.getProperty). Keys are identity objects.
 */
public class DrawingProperties {
	/** The shape's picture, a {@link BlipFormat}. */
	public static final DrawingProperties BLIP = new DrawingProperties("blip");

	private final String name;

	private DrawingProperties(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
