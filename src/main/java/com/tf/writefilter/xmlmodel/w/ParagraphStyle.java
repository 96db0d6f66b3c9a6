/*
 * Builds a paragraph-type w:style that carries paragraph properties and run properties in
 * StyleModel's pPr and rPr slots.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * A paragraph style.
 */
public class ParagraphStyle extends StyleModel {
	public ParagraphStyle() {
		super("paragraph");
	}

	public void setParagraphProperties(ParagraphProperties properties) {
		set(PARAGRAPH, properties);
	}

	public void setRunProperties(RunProperties properties) {
		set(RUN, properties);
	}
}
