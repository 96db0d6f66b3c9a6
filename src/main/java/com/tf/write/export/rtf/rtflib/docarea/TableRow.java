package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfGroup;

/**
 * A table row: \trowd, the row words, each cell's words up to its \cellx, then the cells' text
 * and \row.
 */
public class TableRow extends RtfGroup {

	/** The grid columns before the first cell. */
	private int gridBefore = 0;

	public TableRow(RtfTable table, Writer writer) {
		super(table, writer);
	}

	/**
	 * Appends the row's next cell and returns it: the cell that the cell element being converted
	 * fills.
	 */
	public TableCell addCell() {
		TableCell cell = new TableCell(this, writer);
		add(cell);
		return cell;
	}

	public int getCellCount() {
		return children.size();
	}

	public TableCell getCell(int index) {
		// Assumes every child is a TableCell, as addCell adds them.
		return (TableCell) children.get(index);
	}

	/** Returns the table, whose grid gives the column widths. */
	public RtfTable getTable() {
		// The parent is the RtfTable given to the constructor.
		return (RtfTable) parent;
	}

	public void setGridBefore(int gridBefore) {
		this.gridBefore = gridBefore;
	}

	/** Returns the grid column where the row's first cell starts. */
	public int getColumnOffset() {
		return gridBefore;
	}

	protected void writeRtfPrefix() throws IOException {
		writeControlWord("trowd");
	}

	protected void writeRtfContent() throws IOException {
		writeAttributes();
		// Every cell's definition, up to its \cellx, is written before any cell's text, so the
		// whole layout of the row comes first.
		for (int i = 0; i < children.size(); i++) {
			getCell(i).writeDefinition();
		}
		newLine();
		writeChildren();
	}

	protected void writeRtfSuffix() throws IOException {
		writeControlWord("row");
		newLine();
	}
}
