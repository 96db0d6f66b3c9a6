package com.tf.drawing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The view of a group: it paints the views of its children.
 */
public class JGroupShape extends JShape {
	/**
	 * Keeps the order views were added, but paint goes by the group's child order.
	 */
	private final Map childViews = new LinkedHashMap();

	public JGroupShape(GroupShapeObject group, Rectangle outline) {
		super(group, outline);
	}

	public void addChildView(JShape view) {
		childViews.put(view.getShapeObject(), view);
	}

	/** Returns the view of a child shape, or null. */
	public JShape findChildView(ShapeNode child) {
		return (JShape) childViews.get(child);
	}

	public void paint(Graphics2D g) {
		GroupShapeObject group = (GroupShapeObject) getShapeObject();
		// Every child needs a view added first; a missing one gives null and a
		// NullPointerException here.
		for (int i = 0; i < group.getChildCount(); i++)
			findChildView(group.getChildAt(i)).paint(g);
	}
}
