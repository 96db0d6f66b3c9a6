package com.tf.drawing;

/**
 * The part of a picture a shape shows, as fractions of the picture: the left and top edges, and
 * the right and bottom edges (1 where nothing is cut there).
 */
public class PictureCrop {
	private final float left;
	private final float top;
	private final float right;
	private final float bottom;

	/**
	 * Not checked: 0, 0, 1, 1 shows the whole picture; 0.25, 0, 1, 1 cuts off the left quarter.
	 */
	public PictureCrop(float left, float top, float right, float bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public float getLeft() {
		return left;
	}

	public float getTop() {
		return top;
	}

	public float getRight() {
		return right;
	}

	public float getBottom() {
		return bottom;
	}
}
