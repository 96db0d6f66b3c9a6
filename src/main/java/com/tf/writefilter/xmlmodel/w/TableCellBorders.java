package com.tf.writefilter.xmlmodel.w;

/**
 * The borders of a table cell ({@code w:tcBorders}), diagonals included.
 */
public class TableCellBorders extends TableBorders {
	public TableCellBorders() {
		// The first six names repeat the order in TableBorders, so the inherited getters still
		// find slots 4 and 5.
		super("w:tcBorders", new String[] {"w:top", "w:left", "w:bottom", "w:right", "w:insideH", "w:insideV",
				"w:tl2br", "w:tr2bl"});
	}

	public BorderProperties getTopLeftToBottomRight() {
		return (BorderProperties) get(6);
	}

	public BorderProperties getTopRightToBottomLeft() {
		return (BorderProperties) get(7);
	}
}
