package com.tf.writefilter.xmlmodel.w;

/**
 * The direction of text in a section or cell ({@code w:textFlow}).
 */
public class TextDirection extends WordElement {
	private static final String[] VALUES = {"lr-tb", "tb-rl", "bt-lr", "lr-tb-v", "tb-rl-v"};

	public TextDirection() {
		super("w:textFlow", new String[] {"@w:val"}, true);
	}

	/**
	 * A code outside 0..4 stores null. The element is optional, so it is then left out entirely.
	 */
	public TextDirection(int direction) {
		this();
		setValue(direction);
	}

	/**
	 * Sets the direction: 0 left to right then top to bottom, 1 top to bottom then right to left,
	 * 2 bottom to top, 3 and 4 the same as 0 and 1 with East Asian characters rotated.
	 */
	public void setValue(int direction) {
		set(0, name(VALUES, direction));
	}
}
