/*
 * Models table borders; the package-private constructor lets TableCellBorders reuse these
 * inside-border getters with its own tag and longer name list.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * The borders of a table ({@code w:tblBorders}).
 */
public class TableBorders extends Borders {
	public TableBorders() {
		this("w:tblBorders", new String[] {"w:top", "w:left", "w:bottom", "w:right", "w:insideH", "w:insideV"});
	}

	TableBorders(String tag, String[] names) {
		super(tag, names);
	}

	/**
	 * Index 4 is w:insideH in both name lists, so this also works for cell borders.
	 */
	public BorderProperties getInsideHorizontal() {
		return (BorderProperties) get(4);
	}

	public BorderProperties getInsideVertical() {
		return (BorderProperties) get(5);
	}
}
