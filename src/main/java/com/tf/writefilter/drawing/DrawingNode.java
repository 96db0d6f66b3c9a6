package com.tf.writefilter.drawing;

import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.ShapeNode;
import com.tf.writefilter.xmlmodel.vml.VmlObject;
import com.tf.writefilter.xmlmodel.w.WordElement;

import java.awt.Rectangle;
import java.util.List;

/**
 * A VML node of a drawing, a shape or a group, written from its shape: a lone one sized in points,
 * a group's member placed in the group's coordinates (twips).
 */
public abstract class DrawingNode extends VmlObject {
	private final String id;

	/** @param names the node's slots; the first two must be "@id" and "@style" */
	protected DrawingNode(String tag, String[] names, ShapeNode node, String id) {
		super(tag, names);
		this.id = id;
		Rectangle b = node.getBounds();
		set(0, id);
		set(1, node.getContainer() instanceof GroupShapeObject
				? "position:absolute;left:" + b.x + ";top:" + b.y + ";width:" + b.width + ";height:" + b.height
				: "width:" + b.width / 20f + "pt;height:" + b.height / 20f + "pt");
	}

	public String getId() {
		return id;
	}

	/** Returns an element with its slots set to the values. */
	static WordElement element(String tag, String[] names, final Object[] values) {
		// Values go into slots by index, so values[i] pairs with names[i].
		return new WordElement(tag, names, false) {
			{
				for (int i = 0; i < values.length; i++)
					set(i, values[i]);
			}
		};
	}

	/** Adds the image data (w:binData) of the pictures of this node and the nodes under it. */
	abstract void addImageData(List out);
}
