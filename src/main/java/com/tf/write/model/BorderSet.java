package com.tf.write.model;

/**
 * The four borders of a paragraph, indexed 0 top, 1 left, 2 bottom, 3 right; a missing side is
 * null.
 */
public class BorderSet {
	public final BorderSpec[] borders;

	public BorderSet(BorderSpec top, BorderSpec left, BorderSpec bottom, BorderSpec right) {
		// This order fixes the indexes; PageBorderSpec orders its sides differently.
		borders = new BorderSpec[] { top, left, bottom, right };
	}
}
