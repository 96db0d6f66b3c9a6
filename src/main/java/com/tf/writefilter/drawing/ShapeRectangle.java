package com.tf.writefilter.drawing;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Where a shape that is not in a group is: its bounds in twips.
 */
public class ShapeRectangle {
	private int x;
	private int y;
	private int width;
	private int height;

	/**
	 * The fields are copied, so later changes to r don't show here.
	 */
	public ShapeRectangle(Rectangle r) {
		x = r.x;
		y = r.y;
		width = r.width;
		height = r.height;
	}

	public Rectangle toRectangle() {
		return new Rectangle(x, y, width, height);
	}

	/** Sets the bounds, each rounded to the nearest twip. */
	public void setBounds(Rectangle2D r) {
		// Math.round rounds halves up, so 10.5 gives 11 and -10.5 gives -10. It returns a long,
		// cast here to int.
		x = (int) Math.round(r.getX());
		y = (int) Math.round(r.getY());
		width = (int) Math.round(r.getWidth());
		height = (int) Math.round(r.getHeight());
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
