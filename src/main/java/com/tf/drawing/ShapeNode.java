package com.tf.drawing;

import com.tf.writefilter.drawing.Picture;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * A shape of a drawing: a simple shape or a group. Its bounds are in twips, relative to its
 * container (a group's children to the group, a run's shape to its own origin).
 */
public abstract class ShapeNode {
	private static int lastId = 1024;
	private final int id = ++lastId;
	/** The drawing properties of the shape, by key (e.g. DrawingProperties.BLIP). */
	protected final Map properties = new HashMap();
	private ShapeNode container;
	private final int shapeType;
	private final Rectangle bounds;
	private final Picture data;

	protected ShapeNode(int shapeType, Rectangle bounds) {
		this.shapeType = shapeType;
		this.bounds = bounds;
		this.data = new Picture(bounds.width, bounds.height);
	}

	/** Returns the shape's id, unique among the shapes made while the program runs. */
	public int getId() {
		return id;
	}

	/** Returns the group the shape belongs to, or null. */
	public ShapeNode getContainer() {
		return container;
	}

	void setContainer(ShapeNode container) {
		this.container = container;
	}

	/** Returns the drawing property of the key, or null. */
	public Object getProperty(Object key) {
		return properties.get(key);
	}

	/** Returns the shape type: 1 rectangle, 75 picture frame, 202 text box, 0 for a group. */
	public int getShapeType() {
		return shapeType;
	}

	public Rectangle getBounds() {
		return bounds;
	}

	/** Tells whether the shape has no area to show. */
	public boolean isEmpty() {
		return bounds.isEmpty();
	}

	/** Returns the shape's picture: its size in twips. */
	public Object getData() {
		return data;
	}
}
