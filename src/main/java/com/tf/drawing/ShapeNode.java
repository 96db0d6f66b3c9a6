package com.tf.drawing;

import com.tf.common.imageutil.ImageInfo;
import com.tf.writefilter.drawing.Picture;
import com.tf.writefilter.drawing.ShapeAttributes;
import com.tf.writefilter.drawing.ShapePosition;
import com.tf.writefilter.drawing.ShapeRectangle;
import com.tf.writefilter.drawing.ShapeWrapping;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * A shape of a drawing: a simple shape or a group. Its bounds are in twips, relative to its
 * container (a group's children to the group, a run's shape to its own origin).
 */
public abstract class ShapeNode {
	/**
	 * Ids start at 1025, since ++ comes before use, and go up by one for every shape of any kind.
	 */
	private static int lastId = 1024;
	/**
	 * Assigned before any constructor body runs, so the ShapeObject constructor can already use
	 * getId().
	 */
	private final int id = ++lastId;
	/**
	 * The drawing properties of the shape, by key (e.g. DrawingProperties.BLIP). Every shape has a
	 * ShapeAttributes.POSITION (column and paragraph) and a WRAPPING (inline) until set otherwise.
	 */
	protected final Map properties = new HashMap();
	private DrawingContainer container;
	private final int shapeType;
	private final Rectangle bounds;
	private final Picture data;
	/**
	 * Reads the shape on each call, so its answers follow later property changes.
	 */
	private final ShapeFormat format = new ShapeFormat(this);

	protected ShapeNode(int shapeType, Rectangle bounds) {
		this.shapeType = shapeType;
		this.bounds = bounds;
		// Bounds must be non-null; the Picture takes the size as it is now, so later changes to
		// the rectangle do not reach it.
		this.data = new Picture(bounds.width, bounds.height);
		// Defaults that setProperty replaces, as ExportExample.floating does for the wrapping.
		properties.put(ShapeAttributes.POSITION, new ShapePosition(2, 2));
		properties.put(ShapeAttributes.WRAPPING, new ShapeWrapping(false, false, false, 0, 0));
	}

	/** Returns the shape's id, unique among the shapes made while the program runs. */
	public int getId() {
		return id;
	}

	/** Returns the group the shape belongs to, or the drawing of a document's shapes, or null. */
	public DrawingContainer getContainer() {
		return container;
	}

	/**
	 * Set by Drawing.add and GroupShapeObject; a shape put in two containers keeps the last.
	 */
	void setContainer(DrawingContainer container) {
		this.container = container;
	}

	/** Returns the drawing property of the key, or null. */
	public Object getProperty(Object key) {
		return properties.get(key);
	}

	public void setProperty(Object key, Object value) {
		properties.put(key, value);
	}

	/** Returns the shape type: 1 rectangle, 75 picture frame, 202 text box, 0 for a group. */
	public int getShapeType() {
		return shapeType;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	/**
	 * Returns where the shape is: its bounds as a ShapeRectangle, or as ShapeBounds in the
	 * coordinates of its group (the group's size).
	 */
	public Object getAnchor() {
		// Only a group container gives group-relative ShapeBounds; a Drawing or no container gives
		// the plain rectangle.
		if (container instanceof GroupShapeObject)
			return new ShapeBounds(bounds, ((GroupShapeObject) container).getBounds().getSize());
		return new ShapeRectangle(bounds);
	}

	/** Returns the rotation in degrees; the model's shapes are upright, so 0. */
	public double getRotation() {
		return 0;
	}

	public ShapeFormat getFormat() {
		return format;
	}

	/** Returns the image the shape shows; its data is null when it shows none. */
	public ImageInfo getPictureFormat() {
		// Shapes without image data, groups included, report type -1.
		return new ImageInfo(null);
	}

	/** Tells whether the shape has no area to show. */
	public boolean isEmpty() {
		// A width or height of zero or less counts as empty.
		return bounds.isEmpty();
	}

	/** Returns the shape's picture: its size in twips. */
	public Object getData() {
		return data;
	}
}
