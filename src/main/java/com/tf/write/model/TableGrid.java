package com.tf.write.model;

/**
 * The column grid of a table: the width of each grid column in twips.
 */
public class TableGrid {
	private final int[] columnWidths;

	public TableGrid(int[] columnWidths) {
		this.columnWidths = columnWidths;
	}

	public int[] getColumnWidths() {
		return columnWidths;
	}
}
