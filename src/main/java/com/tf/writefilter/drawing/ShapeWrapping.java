package com.tf.writefilter.drawing;

/**
 * How text flows around a shape. A shape that is not floating sits in the line like a character.
 * Wrap types: 0, 3, 4 and 7 none, 1 square, 2 tight, 5 through, 6 top and bottom; wrap sides: 0
 * both, 1 left, 2 right, 3 the larger.
 */
public class ShapeWrapping {
	private final boolean floating;
	private final boolean anchorLocked;
	private final boolean behindText;
	private final int wrapType;
	private final int wrapSide;

	/**
	 * All values are stored as given. Wrap types and sides are not checked, and they are kept even
	 * when the shape is not floating.
	 */
	public ShapeWrapping(boolean floating, boolean anchorLocked, boolean behindText, int wrapType, int wrapSide) {
		this.floating = floating;
		this.anchorLocked = anchorLocked;
		this.behindText = behindText;
		this.wrapType = wrapType;
		this.wrapSide = wrapSide;
	}

	public boolean isFloating() {
		return floating;
	}

	public boolean isAnchorLocked() {
		return anchorLocked;
	}

	public boolean isBehindText() {
		return behindText;
	}

	public int getWrapType() {
		return wrapType;
	}

	public int getWrapSide() {
		return wrapSide;
	}
}
