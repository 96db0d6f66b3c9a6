package com.tf.write.model;

/**
 * A group of five values of the format options that ModelPropertyConverter copies as paragraph
 * borders; nothing in the tree names the sides.
 */
public class ParagraphBorderInfo {
	private final int[] values;

	/** Takes the five values, a() to e(). */
	public ParagraphBorderInfo(int[] values) {
		this.values = values;
	}

	public int a() {
		return values[0];
	}

	public int b() {
		return values[1];
	}

	public int c() {
		return values[2];
	}

	public int d() {
		return values[3];
	}

	public int e() {
		return values[4];
	}
}
