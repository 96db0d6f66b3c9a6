package com.tf.writefilter.xmlmodel.w;

/**
 * A header ({@code w:hdr}) or footer ({@code w:ftr}) of a section, holding paragraphs and tables.
 */
public class HeaderFooter extends WordElement {
	private final boolean header;

	public HeaderFooter(boolean header) {
		// Header or footer is fixed here and cannot change later. isHeader reports the choice.
		super(header ? "w:hdr" : "w:ftr", new String[] {"@w:type"}, false);
		this.header = header;
	}

	public boolean isHeader() {
		return header;
	}

	/** Sets the pages it is used on, by its index in HeaderFooterType.NAMES; -1 writes none. */
	public void setType(int type) {
		set(0, name(HeaderFooterType.NAMES, type));
	}
}
