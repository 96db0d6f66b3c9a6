package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.RtfGroup;

/**
 * A table: its rows, and the grid of its columns. The table's control words are not written
 * themselves; each row copies the row words among them (RtfConstants.ROW_ATTRIBUTES).
 */
public class RtfTable extends RtfGroup {

	/** The right edges of the columns, from the left edge of the first. */
	private int[] columnPositions = new int[0];

	public RtfTable(RtfBlock parent, Writer writer) {
		super(parent, writer);
	}

	/** Appends a new row. */
	public TableRow addRow() {
		TableRow row = new TableRow(this, writer);
		add(row);
		return row;
	}

	/** Adds columns to the grid, each at the right edge of the one before. */
	public void addColumns(int count) {
		// Existing edges are kept, and the new columns are appended after them.
		int[] positions = new int[columnPositions.length + count];
		System.arraycopy(columnPositions, 0, positions, 0, columnPositions.length);
		for (int i = columnPositions.length; i < positions.length; i++) {
			// A new column starts at the previous right edge, so it has zero width until set:
			// {1000} followed by addColumns(2) gives {1000, 1000, 1000}.
			positions[i] = (i > 0) ? positions[i - 1] : 0;
		}
		columnPositions = positions;
	}

	/** Sets the right edges of the first columns; 1000, 3000 gives widths 1000 and 2000. */
	public void setColumnPositions(int[] positions) {
		if (positions.length > columnPositions.length) {
			// The grid grows first so that the copy fits; a shorter array changes only the first
			// edges and keeps the rest.
			addColumns(positions.length - columnPositions.length);
		}
		System.arraycopy(positions, 0, columnPositions, 0, positions.length);
	}

	/** Returns the width of each column of the grid. */
	public int[] getColumnWidths() {
		int[] widths = new int[columnPositions.length];
		for (int i = 0; i < widths.length; i++) {
			// Each width is the difference of adjacent edges: {1000, 3000} gives {1000, 2000}.
			widths[i] = columnPositions[i] - ((i > 0) ? columnPositions[i - 1] : 0);
		}
		return widths;
	}

	protected void writeRtfPrefix() throws IOException {
	}

	/**
	 * No table-level words are written here; each row carries the row words.
	 */
	protected void writeRtfContent() throws IOException {
		writeChildren();
	}

	protected void writeRtfSuffix() throws IOException {
	}
}
