// Stand-in: this painting is a plain stand-in for the product's shape renderer. It draws a
// picture's image data scaled to the outline, or fills any other shape's outline with its fill
// colour; lines, geometries, effects and text are not drawn.
package com.tf.drawing;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The view that paints a shape, in pixels (a stand-in, see the top of this file).
 */
public class JShape {
	private final ShapeNode shape;
	private final Rectangle outline;

	/** @param outline the shape's bounds in pixels, in the drawing's coordinates */
	public JShape(ShapeNode shape, Rectangle outline) {
		this.shape = shape;
		this.outline = outline;
	}

	public ShapeNode getShapeObject() {
		return shape;
	}

	public Shape getOutline() {
		return outline;
	}

	public void paint(Graphics2D g) {
		// Groups and other nodes that are not ShapeObjects paint nothing here; JGroupShape paints
		// groups.
		if (!(shape instanceof ShapeObject))
			return;
		ShapeObject s = (ShapeObject) shape;
		BufferedImage image = null;
		try {
			// ImageIO.read returns null for data it has no reader for, which also falls back to
			// the fill colour.
			if (s.getImageData() != null)
				image = ImageIO.read(new ByteArrayInputStream(s.getImageData()));
		} catch (IOException e) {
			// unreadable image data: the fill colour is used instead
		}
		if (image != null) {
			// The image is stretched to the outline, without keeping its aspect ratio or applying
			// a crop.
			g.drawImage(image, outline.x, outline.y, outline.width, outline.height, null);
		} else if (s.getFillColor() != null) {
			g.setColor(s.getFillColor());
			g.fill(outline);
		}
	}
}
