package com.tf.writefilter.xmlmodel.w;

/**
 * The tab stops of a paragraph ({@code w:tabs}); add(TabStop) appends one.
 */
public class Tabs extends WordElement {
	public Tabs() {
		// No slots: the stops are the content, and with none the element is left out.
		super("w:tabs", NONE, true);
	}
}
