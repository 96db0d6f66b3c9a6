package com.tf.writefilter.drawing;

/**
 * Keys of a shape's drawing properties (ShapeNode.getProperty). Keys are identity objects.
 */
public class DrawingProperties {
	/** The shape's picture, a {@link BlipFormat}. */
	public static final DrawingProperties BLIP = new DrawingProperties("blip");
	/** The part of the picture shown, a PictureCrop; none when the whole picture shows. */
	public static final DrawingProperties CROP = new DrawingProperties("crop");

	private final String name;

	/**
	 * Each instance is its own key; two with the same name are different keys.
	 */
	public DrawingProperties(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
