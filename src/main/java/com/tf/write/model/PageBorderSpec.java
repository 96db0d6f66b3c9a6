package com.tf.write.model;

/**
 * The borders of a section's pages, indexed 0 left, 1 right, 2 top, 3 bottom (a missing side is
 * null); what their distance is measured from (0 text, 1 page edge), whether they are drawn in
 * front of (0) or behind (1) the text, and the pages that have them (0 all, 1 the first, 2 all
 * but the first).
 */
public class PageBorderSpec {
	public final BorderSpec[] borders;
	private final int offsetFrom;
	private final int zOrder;
	private final int display;

	public PageBorderSpec(BorderSpec left, BorderSpec right, BorderSpec top, BorderSpec bottom, int offsetFrom,
			int zOrder, int display) {
		// The order differs from BorderSet's top, left, bottom, right: index 0 here is the left
		// side.
		this.borders = new BorderSpec[] { left, right, top, bottom };
		this.offsetFrom = offsetFrom;
		this.zOrder = zOrder;
		this.display = display;
	}

	public int getOffsetFrom() {
		return offsetFrom;
	}

	public int getZOrder() {
		return zOrder;
	}

	public int getDisplay() {
		return display;
	}
}
