package com.tf.write.model;

/**
 * A tab stop of the format options, as ModelPropertyConverter reads it: the position of a tab
 * stop, the position of a bar tab (in twips) and the alignment code (that of TabStop).
 */
public class TabStopInfo {
	private final int position;
	private final int barPosition;
	private final int alignment;

	/**
	 * All three values are kept as given. The alignment is not checked against TabStop's codes.
	 */
	public TabStopInfo(int position, int barPosition, int alignment) {
		this.position = position;
		this.barPosition = barPosition;
		this.alignment = alignment;
	}

	public int getPosition() {
		return position;
	}

	public int getBarPosition() {
		return barPosition;
	}

	public int getAlignment() {
		return alignment;
	}
}
