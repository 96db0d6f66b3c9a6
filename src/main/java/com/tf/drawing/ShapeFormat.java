package com.tf.drawing;

import com.tf.writefilter.drawing.BlipFormat;
import com.tf.writefilter.drawing.DrawingProperties;

import java.awt.Color;

/**
 * The look of a shape, read from the shape: its picture (DrawingProperties.BLIP), crop (DrawingProperties.CROP),
 * fill colour and line.
 */
public class ShapeFormat {
	/** The fill colour: a ShapeObject's own, so it is tested with {@link #hasProperty}. */
	public static final DrawingProperties FILL_COLOR = new DrawingProperties("fill color");

	private final ShapeNode shape;

	ShapeFormat(ShapeNode shape) {
		this.shape = shape;
	}

	/** Returns the id of the shape's picture, 0 for none. */
	public int getBlipId() {
		// The cast relies on BLIP holding a BlipFormat; ShapeObject always sets one, with id 0
		// when it has no image.
		BlipFormat blip = (BlipFormat) shape.getProperty(DrawingProperties.BLIP);
		return blip == null ? 0 : blip.getBlipId();
	}

	/** Returns the crop of the picture, or null for none. */
	public PictureCrop getCrop() {
		return (PictureCrop) shape.getProperty(DrawingProperties.CROP);
	}

	/** Returns the shadow's horizontal offset; the model's shapes cast no shadow, so 0. */
	public float getShadowOffsetX() {
		return 0;
	}

	/** Returns the shadow's vertical offset; the model's shapes cast no shadow, so 0. */
	public float getShadowOffsetY() {
		return 0;
	}

	/** Tells whether the inside is painted: a shape with a fill colour; a group paints its members'. */
	public boolean isFilled() {
		// A group counts as filled though it has no colour of its own.
		return shape instanceof GroupShapeObject || getFillColor() != null;
	}

	/** Tells whether the outline is drawn: for every shape but a picture frame (type 75). */
	public boolean isLined() {
		// Groups, type 0, are lined too.
		return shape.getShapeType() != 75;
	}

	/** Tells whether the shape has the property: FILL_COLOR, or one of its drawing properties. */
	public boolean hasProperty(Object key) {
		// FILL_COLOR is compared by identity, as the colour is not kept in the properties map.
		return key == FILL_COLOR ? getFillColor() != null : shape.getProperty(key) != null;
	}

	/** Returns the fill colour, or null. */
	public Color getFillColor() {
		// Groups and other shapes that are not ShapeObjects have no fill colour.
		return shape instanceof ShapeObject ? ((ShapeObject) shape).getFillColor() : null;
	}
}
