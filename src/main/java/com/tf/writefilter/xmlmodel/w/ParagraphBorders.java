package com.tf.writefilter.xmlmodel.w;

/**
 * The borders of a paragraph ({@code w:pBdr}).
 */
public class ParagraphBorders extends Borders {
	public ParagraphBorders() {
		// Sides are indexed in the order top, left, bottom, right.
		super("w:pBdr", new String[] {"w:top", "w:left", "w:bottom", "w:right"});
	}
}
