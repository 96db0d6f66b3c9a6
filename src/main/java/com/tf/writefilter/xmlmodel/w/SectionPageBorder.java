package com.tf.writefilter.xmlmodel.w;

/**
 * The vertical alignment of the text on a section's pages ({@code w:vAlign}).
 */
public class SectionPageBorder extends WordElement {
	public SectionPageBorder() {
		// Its one attribute, w:val, takes the name given to setValue.
		super("w:vAlign", new String[] {"@w:val"}, true);
	}

	/** Sets the alignment by its WordML name (top, center, both, bottom). */
	public void setValue(String value) {
		set(0, value);
	}
}
