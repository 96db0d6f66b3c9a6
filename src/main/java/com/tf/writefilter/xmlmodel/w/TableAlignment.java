package com.tf.writefilter.xmlmodel.w;

/**
 * The alignments of a table in its column.
 */
public class TableAlignment {
	/** By table alignment: 0 left, 1 center, 2 right. */
	public static final String[] VALUES = { "left", "center", "right" };

	/**
	 * Private so that no instance is made; only VALUES is used.
	 */
	private TableAlignment() {
	}
}
