package com.tf.write.model;

/**
 * A paragraph border of the format options: five values that ModelPropertyConverter copies into
 * the paragraph border setting; no name shows which side each is.
 */
public class ParagraphBorderInfo {
	private final int[] values;

	/** Takes the five values, a() to e(). */
	public ParagraphBorderInfo(int[] values) {
		// Kept as passed; it needs at least five values or the getters throw.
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
