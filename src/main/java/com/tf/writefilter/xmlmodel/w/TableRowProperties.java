package com.tf.writefilter.xmlmodel.w;

/**
 * Table row properties ({@code w:trPr}), written in schema order.
 */
public class TableRowProperties extends WordElement {
	/**
	 * These are the attribute slots of w:trHeight. setHeight and setHeightRule share the one group
	 * made by part.
	 */
	private static final String[] HEIGHT = {"@w:val", "@w:h-rule"};
	private static final String[] HEIGHT_RULES = {"at-least", "exact"};

	public TableRowProperties() {
		super("w:trPr", new String[] {"w:gridBefore", "w:gridAfter", "w:wBefore", "w:wAfter", "w:cantSplit",
				"w:trHeight", "w:tblHeader", "w:hidden"}, true);
	}

	public void setGridBefore(int columns) {
		set(0, Integer.valueOf(columns));
	}

	public void setGridAfter(int columns) {
		set(1, Integer.valueOf(columns));
	}

	public void setWidthBefore(WidthBefore width) {
		set(2, width);
	}

	public void setWidthAfter(WidthAfter width) {
		set(3, width);
	}

	/**
	 * False is still written, as w:val="off".
	 */
	public void setCantSplit(boolean b) {
		set(4, Boolean.valueOf(b));
	}

	public void setHeight(int twips) {
		part(5, HEIGHT).set(0, Integer.valueOf(twips));
	}

	/** Sets the height rule: 0 at least, 1 exact; -1 leaves it auto. */
	public void setHeightRule(int rule) {
		// A code outside 0..1 stores null, so no w:h-rule attribute is written.
		part(5, HEIGHT).set(1, name(HEIGHT_RULES, rule));
	}

	/** Marks a heading row, repeated on each page. */
	public void setHeader(boolean b) {
		set(6, Boolean.valueOf(b));
	}

	public void setHidden(boolean b) {
		set(7, Boolean.valueOf(b));
	}
}
