package com.tf.writefilter.xmlmodel.w;

/**
 * A table row ({@code w:tr}): its properties, then its cells.
 */
public class TableRow extends WordElement {
	public TableRow() {
		// Not optional, so a row is written even with no properties and no cells.
		super("w:tr", new String[] {"w:trPr"}, false);
	}

	public void setProperties(TableRowProperties properties) {
		set(0, properties);
	}
}
