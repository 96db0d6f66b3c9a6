package com.tf.writefilter.xmlmodel.w;

/**
 * A table ({@code w:tbl}): its properties, its grid, then its rows.
 */
public class Table extends WordElement {
	public Table() {
		super("w:tbl", new String[] {"w:tblPr", "w:tblGrid"}, false);
	}

	public void setProperties(TableProperties properties) {
		set(0, properties);
	}

	/** Sets the grid: the width of each column in twips. */
	public void setGrid(int[] columnWidths) {
		WordElement grid = new WordElement("w:tblGrid", NONE, true);
		// A null array leaves an empty grid, and each call replaces the previous grid. {2000,
		// 3000} gives two columns of 2000 and 3000 twips.
		for (int i = 0; columnWidths != null && i < columnWidths.length; i++) {
			WordElement column = new WordElement("w:gridCol", new String[] {"@w:w"}, false);
			column.set(0, Integer.valueOf(columnWidths[i]));
			grid.add(column);
		}
		set(1, grid);
	}
}
