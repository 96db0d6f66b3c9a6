package com.tf.writefilter.xmlmodel.w;

/**
 * The alignments of a table, by alignment code.
 */
public class TableAlignment {
	public static final String[] VALUES = {"left", "center", "right"};
}
