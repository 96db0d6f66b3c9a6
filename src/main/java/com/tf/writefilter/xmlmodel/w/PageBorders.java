package com.tf.writefilter.xmlmodel.w;

/**
 * The borders of a section's pages ({@code w:pgBorders}).
 */
public class PageBorders extends Borders {
	/**
	 * OFFSETS, Z_ORDERS and DISPLAYS are indexed by their setters' codes, so their order must not
	 * change.
	 */
	private static final String[] OFFSETS = {"text", "page"};
	private static final String[] Z_ORDERS = {"front", "back"};
	private static final String[] DISPLAYS = {"all-pages", "first-page", "not-first-page"};

	public PageBorders() {
		// The four sides come first, so the setters below start at index 4.
		super("w:pgBorders", new String[] {"w:top", "w:left", "w:bottom", "w:right", "@w:offset-from", "@w:z-order",
				"@w:display"});
	}

	/** Sets what the border distance is measured from: 0 text, 1 page edge. */
	public void setOffsetFrom(int offset) {
		set(4, name(OFFSETS, offset));
	}

	/** Sets whether the border is drawn 0 in front of or 1 behind the text. */
	public void setZOrder(int order) {
		set(5, name(Z_ORDERS, order));
	}

	/** Sets the pages with the border: 0 all, 1 the first, 2 all but the first. */
	public void setDisplay(int display) {
		set(6, name(DISPLAYS, display));
	}
}
