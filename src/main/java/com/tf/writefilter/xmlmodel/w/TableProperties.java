package com.tf.writefilter.xmlmodel.w;

/**
 * Table properties ({@code w:tblPr}), written in schema order.
 */
public class TableProperties extends WordElement {
	/**
	 * These are the attribute slots of w:tblPr's position group, indexed as the setters use them.
	 * part(1, POSITION) makes the group on first use.
	 */
	private static final String[] POSITION = {"@w:leftFromText", "@w:rightFromText", "@w:topFromText",
			"@w:bottomFromText", "@w:vertAnchor", "@w:horzAnchor", "@w:tblpXSpec", "@w:tblpX", "@w:tblpYSpec",
			"@w:tblpY"};
	private static final String[] ANCHORS = {"text", "margin", "page"};
	private static final String[] X_ALIGNMENTS = {"left", "center", "right", "inside", "outside"};
	private static final String[] Y_ALIGNMENTS = {"inline", "top", "center", "bottom", "inside", "outside"};
	private static final String[] OVERLAP = {"Overlap", "Never"};

	public TableProperties() {
		// Slots 4, 6 and 7 are filled here so the width, spacing and indent setters can cast get()
		// without a null check.
		super("w:tblPr", new String[] {"w:tblStyle", "w:tblpPr", "w:tblOverlap", "w:bidiVisual", "w:tblW", "w:jc",
				"w:tblCellSpacing", "w:tblInd", "w:tblBorders", "w:shd", "w:tblLayout", "w:tblCellMar",
				"w:tblLook"}, true);
		set(4, new WidthValue("w:tblW"));
		set(6, new WidthValue("w:tblCellSpacing"));
		set(7, new WidthValue("w:tblInd"));
	}

	/**
	 * An empty id is stored as null. Otherwise the empty string would be written as a bare
	 * <w:tblStyle/> with no value.
	 */
	public void setStyleId(String id) {
		set(0, id == null || id.length() == 0 ? null : id);
	}

	public void setLeftFromText(int twips) {
		// All the position setters share one w:tblpPr, and setting any one of them makes it
		// appear.
		part(1, POSITION).set(0, Integer.valueOf(twips));
	}

	public void setRightFromText(int twips) {
		part(1, POSITION).set(1, Integer.valueOf(twips));
	}

	public void setTopFromText(int twips) {
		part(1, POSITION).set(2, Integer.valueOf(twips));
	}

	public void setBottomFromText(int twips) {
		part(1, POSITION).set(3, Integer.valueOf(twips));
	}

	/** Sets what a floating table is placed against vertically: 0 text, 1 margin, 2 page. */
	public void setVerticalAnchor(int anchor) {
		// A code outside 0..2 stores null, which leaves out only this attribute.
		part(1, POSITION).set(4, name(ANCHORS, anchor));
	}

	/** Sets what a floating table is placed against horizontally: 0 text, 1 margin, 2 page. */
	public void setHorizontalAnchor(int anchor) {
		part(1, POSITION).set(5, name(ANCHORS, anchor));
	}

	/** Sets the horizontal alignment: 0 left, 1 center, 2 right, 3 inside, 4 outside. */
	public void setHorizontalAlignment(int alignment) {
		part(1, POSITION).set(6, name(X_ALIGNMENTS, alignment));
	}

	public void setHorizontalPosition(int twips) {
		part(1, POSITION).set(7, Integer.valueOf(twips));
	}

	/** Sets the vertical alignment: 1 top, 2 center, 3 bottom, 4 inside, 5 outside. */
	public void setVerticalAlignment(int alignment) {
		part(1, POSITION).set(8, name(Y_ALIGNMENTS, alignment));
	}

	public void setVerticalPosition(int twips) {
		part(1, POSITION).set(9, Integer.valueOf(twips));
	}

	/** Sets whether a floating table may overlap others: 0 overlap, 1 never. */
	public void setOverlap(int overlap) {
		set(2, name(OVERLAP, overlap));
	}

	public void setBidi(boolean b) {
		set(3, Boolean.valueOf(b));
	}

	/** Sets the preferred width type (see WidthValue). */
	public void setWidthType(int type) {
		((WidthValue) get(4)).setType(type);
	}

	/**
	 * This rounds to the nearest whole unit: 12.5 gives 13, and 12.4 gives 12.
	 */
	public void setWidth(double width) {
		((WidthValue) get(4)).setValue((int) Math.round(width));
	}

	/** Sets the alignment by its index in TableAlignment.VALUES. */
	public void setAlignment(int alignment) {
		set(5, name(TableAlignment.VALUES, alignment));
	}

	public void setCellSpacing(int spacing) {
		((WidthValue) get(6)).setValue(spacing);
	}

	public void setCellSpacingType(int type) {
		((WidthValue) get(6)).setType(type);
	}

	public void setIndent(int indent) {
		((WidthValue) get(7)).setValue(indent);
	}

	public void setIndentType(int type) {
		((WidthValue) get(7)).setType(type);
	}

	public void setBorders(TableBorders borders) {
		set(8, borders);
	}

	public void setShading(ShadingProperties shading) {
		set(9, shading);
	}

	/** Sets whether the columns fit their content (auto layout) or keep their widths (fixed). */
	public void setAutofit(boolean autofit) {
		// w:tblLayout is made on the first call and holds only the type attribute.
		part(10, new String[] {"@w:type"}).set(0, autofit ? "Auto" : "Fixed");
	}

	/**
	 * Takes whether the table may break across pages: 0 yes, 1 no. A WordML 2003 table has no
	 * property for it (rows have w:cantSplit), so it is not written.
	 */
	public void setAllowPageBreak(int allow) {
	}

	public void setCellMargins(TableCellMargins margins) {
		set(11, margins);
	}

	/** Sets which conditional formats of the table style apply, a bit mask. */
	public void setLook(long look) {
		set(12, hex(look, 4));
	}
}
