/*
 * Holds shapes as a group of shape type 0; the constructor makes the group the container of each
 * child, so each child's anchor becomes ShapeBounds scaled against the group's size.
 */
package com.tf.drawing;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.List;

/**
 * A group of shapes; its children's bounds are relative to the group.
 */
public class GroupShapeObject extends ShapeNode implements DrawingContainer {
	private final ShapeNode[] children;

	public GroupShapeObject(Rectangle bounds, ShapeNode[] children) {
		super(0, bounds);
		this.children = children;
		for (int i = 0; i < children.length; i++)
			children[i].setContainer(this);
	}

	public int getChildCount() {
		return children.length;
	}

	public ShapeNode getChildAt(int index) {
		return children[index];
	}

	public List getChildren() {
		return Arrays.asList(children);
	}
}
