package com.tf.drawing;

import com.tf.common.imageutil.ImageInfo;
import com.tf.writefilter.drawing.BlipFormat;
import com.tf.writefilter.drawing.DrawingProperties;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * A simple shape: a picture frame shows its image data, the other shapes their fill colour. Its
 * {@link DrawingProperties#BLIP} names its picture: the shape's id, or 0 when it has no image data.
 * A freeform's outline is its geometry (a VML path), or its segments and vertices properties.
 */
public class ShapeObject extends ShapeNode {
	private final Color fillColor;
	/**
	 * Kept, not copied; JShape and ImageInfo read this same array.
	 */
	private final byte[] imageData;
	/**
	 * The geometry and the path properties are separate; setting one does not clear the other.
	 */
	private ShapeGeometry geometry;
	private byte[] segments;
	private byte[] vertices;

	/**
	 * @param fillColor the fill colour, or null for no fill
	 * @param imageData the picture's image file (PNG, JPEG, GIF or BMP), or null
	 */
	public ShapeObject(int shapeType, Rectangle bounds, Color fillColor, byte[] imageData) {
		super(shapeType, bounds);
		this.fillColor = fillColor;
		this.imageData = imageData;
		// A shape with image data names itself as its picture, so the BLIP id equals getId().
		properties.put(DrawingProperties.BLIP, new BlipFormat(imageData == null ? 0 : getId()));
	}

	public Color getFillColor() {
		return fillColor;
	}

	public byte[] getImageData() {
		return imageData;
	}

	public ImageInfo getPictureFormat() {
		// A new ImageInfo on each call, its type worked out from the bytes again.
		return new ImageInfo(imageData);
	}

	/** Returns the outline given as a path, or null for the outline of the shape type. */
	public ShapeGeometry getGeometry() {
		return geometry;
	}

	public void setGeometry(ShapeGeometry geometry) {
		this.geometry = geometry;
	}

	/** Returns the segments of a freeform as a binary array property, or null. */
	public byte[] getSegmentsProperty() {
		return segments;
	}

	/** Returns the vertices of a freeform as a binary array property, or null. */
	public byte[] getVerticesProperty() {
		return vertices;
	}

	/**
	 * Sets a freeform's outline as binary array properties: a 6-byte header (element count, count
	 * allocated and element size, each 16 bits little-endian), then the elements.
	 */
	public void setPathProperties(byte[] segments, byte[] vertices) {
		// Stored as given, header unchecked. For example, three 4-byte elements: 03 00 03 00 04
		// 00, then 12 bytes of elements.
		this.segments = segments;
		this.vertices = vertices;
	}
}
