package com.tf.writefilter.xmlmodel.w;

/**
 * The margins of one cell ({@code w:tcMar}).
 */
public class CellMargins extends TableCellMargins {
	public CellMargins() {
		// The margin slots come from TableCellMargins; only the tag is chosen here.
		super("w:tcMar");
	}
}
