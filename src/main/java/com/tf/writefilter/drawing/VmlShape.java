package com.tf.writefilter.drawing;

import com.tf.common.imageutil.ImageInfo;
import com.tf.drawing.ShapeNode;
import com.tf.drawing.ShapeObject;
import com.tf.writefilter.xmlmodel.vml.TextBox;
import com.tf.writefilter.xmlmodel.w.WordElement;

import java.util.Base64;
import java.util.List;

/**
 * A shape in VML: a picture frame (shape type 75) as {@code v:shape} showing its image data, any
 * other shape as a {@code v:rect} outline with its fill colour; either may hold a text box.
 */
public class VmlShape extends DrawingNode {
	/** The file extensions of the image types (ImageInfo.getType). */
	private static final String[] EXTENSIONS = { "gif", "jpg", "wmf", "bmp", "png" };
	private WordElement imageData;

	/** @param missingPicture true for a picture frame with no picture: it is written empty */
	public VmlShape(ShapeNode node, String id, boolean missingPicture) {
		// A picture frame, type 75, becomes v:shape; every other type becomes v:rect.
		super(node.getShapeType() == 75 ? "v:shape" : "v:rect", new String[] {"@id", "@style", "@o:spt", "@fillcolor",
				"@filled", "v:imagedata", "v:textbox"}, node, id);
		set(2, Integer.valueOf(node.getShapeType()));
		// Only a ShapeObject has a fill colour and image data; any other node gets neither.
		ShapeObject shape = node instanceof ShapeObject ? (ShapeObject) node : null;
		if (shape != null && shape.getFillColor() != null)
			set(3, String.format("#%06X", Integer.valueOf(shape.getFillColor().getRGB() & 0xFFFFFF)));
		else
			set(4, "f");
		// A missing picture writes the frame with no image data.
		byte[] data = shape == null || missingPicture ? null : shape.getImageData();
		if (node.getShapeType() == 75 && data != null) {
			String name = "wordml://" + id + "." + EXTENSIONS[new ImageInfo(data).getType()];
			// The bytes go Base64-encoded into the w:binData. It is kept apart so that
			// addImageData can put it ahead of the shape.
			imageData = element("w:binData", new String[] {"@w:name", "#"}, new Object[] {name,
					Base64.getEncoder().encodeToString(data)});
			set(5, element("v:imagedata", new String[] {"@src"}, new Object[] {name}));
		}
	}

	public void setTextBox(TextBox textBox) {
		set(6, textBox);
	}

	void addImageData(List out) {
		if (imageData != null)
			out.add(imageData);
	}
}
