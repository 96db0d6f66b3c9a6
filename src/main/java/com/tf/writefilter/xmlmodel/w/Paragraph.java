package com.tf.writefilter.xmlmodel.w;

/**
 * A paragraph ({@code w:p}): its properties, then its runs and annotations.
 */
public class Paragraph extends WordElement {
	public Paragraph() {
		// Its only named field is w:pPr at index 0; runs are added as content.
		super("w:p", new String[] {"w:pPr"}, false);
	}

	public ParagraphProperties getProperties() {
		return (ParagraphProperties) get(0);
	}

	public void setProperties(ParagraphProperties properties) {
		set(0, properties);
	}
}
