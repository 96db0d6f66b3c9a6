package com.tf.drawing;

import com.tf.writefilter.drawing.BlipFormat;
import com.tf.writefilter.drawing.DrawingProperties;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * A simple shape: a picture frame shows its image data, the other shapes their fill colour. Its
 * {@link DrawingProperties#BLIP} names its picture: the shape's id, or 0 when it has no image data.
 */
public class ShapeObject extends ShapeNode {
	private final Color fillColor;
	private final byte[] imageData;

	/**
	 * @param fillColor the fill colour, or null for no fill
	 * @param imageData the picture's image file (PNG, JPEG, GIF or BMP), or null
	 */
	public ShapeObject(int shapeType, Rectangle bounds, Color fillColor, byte[] imageData) {
		super(shapeType, bounds);
		this.fillColor = fillColor;
		this.imageData = imageData;
		properties.put(DrawingProperties.BLIP, new BlipFormat(imageData == null ? 0 : getId()));
	}

	public Color getFillColor() {
		return fillColor;
	}

	public byte[] getImageData() {
		return imageData;
	}
}
