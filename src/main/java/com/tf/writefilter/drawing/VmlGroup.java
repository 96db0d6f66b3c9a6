package com.tf.writefilter.drawing;

import com.tf.drawing.ShapeNode;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of shapes in VML ({@code v:group}); its members are placed in its coordinates, the
 * group's size in twips.
 */
public class VmlGroup extends DrawingNode {
	private final List members = new ArrayList();

	public VmlGroup(ShapeNode node, String id) {
		// Slot 2 is the coordsize: the group's size in twips, as "2880,1440" for a 2880 by 1440
		// group. Its members' twip positions fall inside it.
		super("v:group", new String[] {"@id", "@style", "@coordsize"}, node, id);
		Rectangle b = node.getBounds();
		set(2, b.width + "," + b.height);
	}

	/** Adds a shape or group to the group. */
	public void add(DrawingNode node) {
		// The node joins both the members list, which addImageData walks, and the element itself.
		members.add(node);
		super.add(node);
	}

	public DrawingNode get(int index) {
		return (DrawingNode) members.get(index);
	}

	public int size() {
		return members.size();
	}

	/**
	 * Collects the members' image data in member order, nested groups included.
	 */
	void addImageData(List out) {
		for (int i = 0; i < members.size(); i++)
			get(i).addImageData(out);
	}
}
