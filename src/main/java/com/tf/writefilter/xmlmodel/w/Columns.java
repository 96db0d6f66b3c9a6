package com.tf.writefilter.xmlmodel.w;

/**
 * The text columns of a section ({@code w:cols}).
 */
public class Columns extends WordElement {
	public Columns() {
		super("w:cols", new String[] {"@w:num", "@w:sep", "@w:space", "@w:equalWidth"}, true);
	}

	public void addColumn(Column column) {
		// Columns are children kept in the order added, after the four attributes.
		add(column);
	}

	/**
	 * The count is written as given and is not checked against the added columns.
	 */
	public void setNumber(int count) {
		set(0, Integer.valueOf(count));
	}

	/** Sets whether a line is drawn between the columns (not 0). */
	public void setSeparator(int separator) {
		set(1, Boolean.valueOf(separator != 0));
	}

	/** Sets the space between equal columns, in twips. */
	public void setSpace(int twips) {
		set(2, Integer.valueOf(twips));
	}

	public void setEqualWidth(boolean b) {
		set(3, Boolean.valueOf(b));
	}
}
