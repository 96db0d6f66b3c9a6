/*
 * Holds a section's seven page margins as attributes, each setter boxing a twip count into its own
 * slot.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * The page margins of a section ({@code w:pgMar}), in twips.
 */
public class PageMargins extends WordElement {
	public PageMargins() {
		// The order of these attribute names fixes the indexes 0 to 6 that the setters below use,
		// so reordering them shifts every setter.
		super("w:pgMar", new String[] {"@w:top", "@w:right", "@w:bottom", "@w:left", "@w:header", "@w:footer",
				"@w:gutter"}, true);
	}

	public void setTop(int twips) {
		set(0, Integer.valueOf(twips));
	}

	public void setRight(int twips) {
		set(1, Integer.valueOf(twips));
	}

	public void setBottom(int twips) {
		set(2, Integer.valueOf(twips));
	}

	public void setLeft(int twips) {
		set(3, Integer.valueOf(twips));
	}

	public void setHeader(int twips) {
		set(4, Integer.valueOf(twips));
	}

	public void setFooter(int twips) {
		set(5, Integer.valueOf(twips));
	}

	public void setGutter(int twips) {
		set(6, Integer.valueOf(twips));
	}
}
