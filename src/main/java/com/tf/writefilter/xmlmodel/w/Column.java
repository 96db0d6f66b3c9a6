package com.tf.writefilter.xmlmodel.w;

/**
 * One column of unequal columns ({@code w:col}): its width and the space after it, in twips.
 */
public class Column extends WordElement {
	public Column() {
		// Attributes only, no text. Each instance is one column, given to Columns.addColumn.
		super("w:col", new String[] {"@w:w", "@w:space"}, false);
	}

	public void setWidth(int twips) {
		set(0, Integer.valueOf(twips));
	}

	public void setSpace(int twips) {
		set(1, Integer.valueOf(twips));
	}
}
