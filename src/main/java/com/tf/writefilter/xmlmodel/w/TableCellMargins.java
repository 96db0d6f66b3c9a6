/*
 * Holds a table's four default cell margins as width children, written in top, left, bottom, right
 * order.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * The default cell margins of a table ({@code w:tblCellMar}).
 */
public class TableCellMargins extends WordElement {
	public final WidthValue top = new WidthValue("w:top");
	public final WidthValue left = new WidthValue("w:left");
	public final WidthValue bottom = new WidthValue("w:bottom");
	public final WidthValue right = new WidthValue("w:right");

	public TableCellMargins() {
		this("w:tblCellMar");
	}

	TableCellMargins(String tag) {
		// Optional, so the whole element is skipped while none of the four widths has a value.
		super(tag, new String[] {"w:top", "w:left", "w:bottom", "w:right"}, true);
		set(0, top);
		set(1, left);
		set(2, bottom);
		set(3, right);
	}
}
