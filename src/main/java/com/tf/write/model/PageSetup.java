package com.tf.write.model;

import java.awt.Insets;

/**
 * The pages of a section: size, orientation (0 portrait, 1 landscape), the printer's paper code,
 * margins and the distances of the header and footer from the page edge, all in twips.
 */
public class PageSetup {
	private final int width;
	private final int height;
	private final int orientation;
	private final int paperCode;
	private final Insets margins;
	private final int headerDistance;
	private final int footerDistance;
	private final int gutter;

	/**
	 * The Insets is kept as passed, not copied; orientation is stored as given, not derived from
	 * width and height. The gutter is in twips too.
	 */
	public PageSetup(int width, int height, int orientation, int paperCode, Insets margins, int headerDistance,
			int footerDistance, int gutter) {
		this.width = width;
		this.height = height;
		this.orientation = orientation;
		this.paperCode = paperCode;
		this.margins = margins;
		this.headerDistance = headerDistance;
		this.footerDistance = footerDistance;
		this.gutter = gutter;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getOrientation() {
		return orientation;
	}

	public int getPaperCode() {
		return paperCode;
	}

	/**
	 * Returns the stored Insets itself; changing it changes this setup's margins.
	 */
	public Insets getMargins() {
		return margins;
	}

	public int getHeaderDistance() {
		return headerDistance;
	}

	public int getFooterDistance() {
		return footerDistance;
	}

	public int getGutter() {
		return gutter;
	}
}
