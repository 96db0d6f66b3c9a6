package com.tf.writefilter.drawing;

/**
 * The picture a shape shows: its size in twips.
 */
public class Picture {
	private final int width;
	private final int height;

	public Picture(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
