package com.tf.writefilter.xmlmodel.w;

/**
 * The page size of a section ({@code w:pgSz}), in twips.
 */
public class PageSize extends WordElement {
	/**
	 * Indexed by the orientation code: 0 portrait, 1 landscape.
	 */
	private static final String[] ORIENTATIONS = {"portrait", "landscape"};

	public PageSize() {
		// Width and height are in twips; the orientation is written by name.
		super("w:pgSz", new String[] {"@w:w", "@w:h", "@w:orient", "@w:code"}, true);
	}

	public void setWidth(int twips) {
		set(0, Integer.valueOf(twips));
	}

	public void setHeight(int twips) {
		set(1, Integer.valueOf(twips));
	}

	/** Sets the orientation: 0 portrait, 1 landscape. */
	public void setOrientation(int orientation) {
		set(2, name(ORIENTATIONS, orientation));
	}

	/** Sets the printer's paper code. */
	public void setCode(int code) {
		set(3, Integer.valueOf(code));
	}
}
