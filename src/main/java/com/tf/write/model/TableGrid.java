package com.tf.write.model;

/**
 * The column grid of a table: the width of each grid column in twips.
 */
public class TableGrid {
	private final int[] columnWidths;

	public TableGrid(int[] columnWidths) {
		// The array is kept, not copied, so the caller's changes and changes through
		// getColumnWidths show up here.
		this.columnWidths = columnWidths;
	}

	public int[] getColumnWidths() {
		return columnWidths;
	}

	/** Returns the number of columns. */
	public int size() {
		return columnWidths.length;
	}

	/** Returns the width of the column in twips. */
	public int getWidth(int column) {
		// Valid columns run from 0 to size() - 1. Anything else throws
		// ArrayIndexOutOfBoundsException.
		return columnWidths[column];
	}
}
