/*
 * Builds a list-type w:style whose only settable part is its paragraph properties.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * A list style.
 */
public class ListStyle extends StyleModel {
	public ListStyle() {
		super("list");
	}

	public void setParagraphProperties(ParagraphProperties properties) {
		set(PARAGRAPH, properties);
	}
}
