package com.tf.write.model.view5.view;

import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.JGroupShape;
import com.tf.drawing.JShape;
import com.tf.drawing.JShapeFactory;
import com.tf.drawing.JTextShape;
import com.tf.drawing.ShapeNode;
import com.tf.writefilter.UnitConverter;

import java.awt.Rectangle;

/**
 * Makes the views of the write model's shapes: a {@link JGroupShape} with its children's views
 * for a group, a {@link JTextShape} for a text box (type 202), else a {@link JShape}. Outlines are
 * the shapes' bounds in pixels.
 */
public class WriteJShapeFactory implements JShapeFactory {
	public JShape createJShape(ShapeNode shape) {
		return create(shape, 0, 0);
	}

	private static JShape create(ShapeNode shape, int x, int y) {
		Rectangle b = shape.getBounds();
		// A child's outline is offset by its group's outline origin, so children sit relative to
		// the group, in pixels.
		Rectangle outline = new Rectangle(x + pixels(b.x), y + pixels(b.y), pixels(b.width), pixels(b.height));
		if (shape instanceof GroupShapeObject) {
			GroupShapeObject group = (GroupShapeObject) shape;
			JGroupShape view = new JGroupShape(group, outline);
			for (int i = 0; i < group.getChildCount(); i++)
				view.addChildView(create(group.getChildAt(i), outline.x, outline.y));
			return view;
		}
		// Shape type 202 is a text box.
		return shape.getShapeType() == 202 ? new JTextShape(shape, outline) : new JShape(shape, outline);
	}

	private static int pixels(int twips) {
		// 15 twips make a pixel, rounded to the nearest: 1440 twips give 96 pixels, 22 give 1.
		return Math.round(UnitConverter.convert(UnitConverter.TWIP, twips, UnitConverter.PIXEL));
	}
}
