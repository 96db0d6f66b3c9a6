package com.tf.writefilter.drawing;

import com.tf.writefilter.xmlmodel.vml.VmlObject;
import com.tf.writefilter.xmlmodel.w.RunContent;
import com.tf.writefilter.xmlmodel.w.WordElement;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * The picture a shape shows. As a shape's data (ShapeNode.getData) it holds the shape's size in
 * twips; as WordML run content ({@code w:pict}) it holds a VML shape or group, written after the
 * image data ({@code w:binData}) of the pictures in it.
 */
public class Picture extends WordElement implements RunContent {
	private final int width;
	private final int height;
	private VmlObject shape;

	public Picture() {
		// A picture with no size: width and height 0.
		this(0, 0);
	}

	public Picture(int width, int height) {
		super("w:pict");
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setShape(VmlObject shape) {
		this.shape = shape;
	}

	public VmlObject getShape() {
		return shape;
	}

	/** Writes the image data of the pictures in the shape, then the shape. */
	public void write(Writer out) throws IOException {
		// The content is rebuilt on each write, so writing twice doesn't repeat the image data or
		// the shape.
		List content = getContent();
		content.clear();
		// Only a DrawingNode has image data; any other shape is written alone.
		if (shape instanceof DrawingNode)
			((DrawingNode) shape).addImageData(content);
		// With no shape, the w:pict is written empty.
		if (shape != null)
			content.add(shape);
		super.write(out);
	}
}
