package com.tf.writefilter.xmlmodel.w;

/**
 * A table cell ({@code w:tc}): its properties, then its paragraphs and tables.
 */
public class TableCell extends WordElement {
	public TableCell() {
		// Not optional, so a cell is written even with no properties and no content.
		super("w:tc", new String[] {"w:tcPr"}, false);
	}

	/** Sets the cell's properties. */
	public void setProperties(TableCellProperties properties) {
		set(0, properties);
	}
}
