package com.tf.writefilter.xmlmodel.w;

/**
 * Table cell properties ({@code w:tcPr}), written in schema order.
 */
public class TableCellProperties extends WordElement {
	/**
	 * Index 0 is null, so merge code 0, or any code outside the table, stores null and writes no
	 * merge element.
	 */
	private static final String[] MERGE = {null, "restart", "continue"};
	private static final String[] VERTICAL_ALIGNMENTS = {"top", "center", "bottom", "both"};

	public TableCellProperties() {
		super("w:tcPr", new String[] {"w:tcW", "w:gridSpan", "w:hmerge", "w:vmerge", "w:tcBorders", "w:shd",
				"w:noWrap", "w:tcMar", "w:textFlow", "w:tcFitText", "w:vAlign"}, true);
		set(0, new WidthValue("w:tcW"));
	}

	/** Sets the width type (see WidthValue). */
	public void setWidthType(int type) {
		((WidthValue) get(0)).setType(type);
	}

	/**
	 * Width and type may be set in either order, because WidthValue rewrites both attributes on
	 * each call.
	 */
	public void setWidth(int width) {
		((WidthValue) get(0)).setValue(width);
	}

	public void setGridSpan(int columns) {
		set(1, Integer.valueOf(columns));
	}

	/** Sets the horizontal merge: 1 starts a merged cell, 2 continues it. */
	public void setHorizontalMerge(int merge) {
		set(2, name(MERGE, merge));
	}

	/** Sets the vertical merge: 1 starts a merged cell, 2 continues it. */
	public void setVerticalMerge(int merge) {
		set(3, name(MERGE, merge));
	}

	public void setBorders(TableCellBorders borders) {
		set(4, borders);
	}

	public void setShading(ShadingProperties shading) {
		set(5, shading);
	}

	/**
	 * False is written as w:val="off", not left out; only a null slot drops the element.
	 */
	public void setNoWrap(boolean b) {
		set(6, Boolean.valueOf(b));
	}

	public void setMargins(CellMargins margins) {
		set(7, margins);
	}

	public void setTextDirection(TextDirection direction) {
		set(8, direction);
	}

	public void setFitText(boolean b) {
		set(9, Boolean.valueOf(b));
	}

	/** Sets the vertical alignment: 0 top, 1 center, 2 bottom, 3 justified. */
	public void setVerticalAlignment(int alignment) {
		set(10, name(VERTICAL_ALIGNMENTS, alignment));
	}
}
