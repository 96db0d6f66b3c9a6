package com.tf.writefilter.xmlmodel.w;

/**
 * The document grid of a section ({@code w:docGrid}).
 */
public class DocGrid extends WordElement {
	/**
	 * This array is indexed by type code, so its order must follow codes 0 to 3.
	 */
	private static final String[] TYPES = {"default", "lines", "lines-and-chars", "snap-to-chars"};

	public DocGrid() {
		super("w:docGrid", new String[] {"@w:type", "@w:line-pitch", "@w:char-space"}, true);
	}

	/** Sets the grid type: 0 none, 1 lines, 2 lines and characters, 3 snap to characters. */
	public void setType(int type) {
		set(0, name(TYPES, type));
	}

	public void setLinePitch(int twips) {
		set(1, Integer.valueOf(twips));
	}

	public void setCharSpace(int space) {
		set(2, Integer.valueOf(space));
	}
}
