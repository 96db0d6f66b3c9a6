package com.tf.writefilter.xmlmodel.w;

import java.util.ArrayList;
import java.util.List;

/**
 * Section properties ({@code w:sectPr}): the section's headers and footers, then its page setup
 * in schema order.
 */
public class SectionProperties extends WordElement {
	/**
	 * Indexed by the break type code in setBreakType, so the order must match the codes.
	 */
	private static final String[] BREAK_TYPES = {"continuous", "next-column", "next-page", "even-page", "odd-page"};
	/**
	 * Header and footer references are only kept here and never go into the written slots.
	 */
	private final List references = new ArrayList();

	/**
	 * Slots 0 and 1 hold lists so a section can carry several headers and footers. They are
	 * created here, before any add.
	 */
	public SectionProperties() {
		super("w:sectPr", new String[] {"w:hdr", "w:ftr", "w:type", "w:pgSz", "w:pgMar", "w:pgBorders", "w:lnNumType",
				"w:pgNumType", "w:cols", "w:vAlign", "w:titlePg", "w:textFlow", "w:docGrid"}, false);
		set(0, new ArrayList());
		set(1, new ArrayList());
	}

	public void addHeader(HeaderFooter header) {
		((List) get(0)).add(header);
	}

	public void addFooter(HeaderFooter footer) {
		((List) get(1)).add(footer);
	}

	/**
	 * Keeps a reference to a header stored apart. A WordML 2003 document holds its headers inline
	 * (addHeader), so references are not written.
	 */
	public void addHeaderReference(HeaderReference reference) {
		references.add(reference);
	}

	/** Keeps a reference to a footer stored apart; like header references, it is not written. */
	public void addFooterReference(FooterReference reference) {
		references.add(reference);
	}

	/** Sets where the section starts: 0 continuous, 1 next column, 2 next page, 3 even page, 4 odd page. */
	public void setBreakType(int type) {
		set(2, name(BREAK_TYPES, type));
	}

	public void setPageSize(PageSize size) {
		set(3, size);
	}

	public void setPageMargins(PageMargins margins) {
		set(4, margins);
	}

	public void setPageBorders(PageBorders borders) {
		set(5, borders);
	}

	public void setLineNumberType(LineNumberType type) {
		set(6, type);
	}

	public void setPageNumberType(PageNumberType type) {
		set(7, type);
	}

	public void setColumns(Columns columns) {
		set(8, columns);
	}

	public void setSectionPageBorder(SectionPageBorder border) {
		set(9, border);
	}

	public void setTitlePage(boolean b) {
		set(10, Boolean.valueOf(b));
	}

	public void setTextDirection(TextDirection direction) {
		set(11, direction);
	}

	public void setDocGrid(DocGrid grid) {
		set(12, grid);
	}
}
