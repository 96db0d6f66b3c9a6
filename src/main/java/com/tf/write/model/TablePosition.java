package com.tf.write.model;

/**
 * The position of a floating table. Each direction has an anchor (index into
 * {@link #ANCHOR_NAMES}: 0 column, 1 paragraph, 2 margin, 3 page) and either an absolute offset
 * in twips or an alignment (index into {@link #POSITION_NAMES}). The distances to the text
 * around are in twips, indexed 0 top, 1 bottom, 2 left, 3 right.
 */
public class TablePosition {
	public static final String[] ANCHOR_NAMES = { "column", "paragraph", "margin", "page" };
	public static final String[] POSITION_NAMES = { "left", "center", "right", "top", "bottom", "inside", "outside" };

	/**
	 * An alignment only counts when the matching offset is null. When an offset is set, the
	 * alignment is still stored but not used by the getters below.
	 */
	private final int horizontalAnchor;
	private final int horizontalAlignment;
	private final Integer left;
	private final int verticalAnchor;
	private final int verticalAlignment;
	private final Integer top;
	/**
	 * The array is kept as given. Readers index it 0 to 3, so it should have four entries.
	 */
	private final int[] margins;

	/** A null left or top means that direction is aligned rather than placed. */
	public TablePosition(int horizontalAnchor, int horizontalAlignment, Integer left, int verticalAnchor,
			int verticalAlignment, Integer top, int[] margins) {
		this.horizontalAnchor = horizontalAnchor;
		this.horizontalAlignment = horizontalAlignment;
		this.left = left;
		this.verticalAnchor = verticalAnchor;
		this.verticalAlignment = verticalAlignment;
		this.top = top;
		this.margins = margins;
	}

	public int getHorizontalAnchor() {
		return horizontalAnchor;
	}

	public int getVerticalAnchor() {
		return verticalAnchor;
	}

	public int getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public int getVerticalAlignment() {
		return verticalAlignment;
	}

	public boolean hasAbsoluteLeft() {
		return left != null;
	}

	public boolean hasAbsoluteTop() {
		return top != null;
	}

	/** Returns the absolute left offset, in twips when twips is true, else in points; 0 when aligned. */
	public int getLeft(boolean twips) {
		// Points are twips / 20 with Java's truncating division. For example, 1450 twips gives 72
		// points and -30 twips gives -1, so converting back to twips can lose up to 19.
		return left == null ? 0 : twips ? left.intValue() : left.intValue() / 20;
	}

	/** Returns the absolute top offset, in twips when twips is true, else in points; 0 when aligned. */
	public int getTop(boolean twips) {
		// This uses the same truncation as getLeft, so 250 twips gives 12 points.
		return top == null ? 0 : twips ? top.intValue() : top.intValue() / 20;
	}

	public int[] getMargins() {
		return margins;
	}
}
