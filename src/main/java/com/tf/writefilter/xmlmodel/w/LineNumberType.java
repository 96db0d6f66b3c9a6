package com.tf.writefilter.xmlmodel.w;

/**
 * Line numbering of a section ({@code w:lnNumType}).
 */
public class LineNumberType extends WordElement {
	/** When the numbers restart, by restart code. */
	public static final String[] RESTART_NAMES = {"new-page", "new-section", "continuous"};

	public LineNumberType() {
		// No start attribute is named, so a start number cannot be written. RESTART_NAMES is
		// indexed by restart code: 0 new-page, 1 new-section, 2 continuous.
		super("w:lnNumType", new String[] {"@w:count-by", "@w:distance", "@w:restart"}, true);
	}

	/** Sets which line numbers are shown: every n-th. */
	public void setCountBy(int count) {
		set(0, Integer.valueOf(count));
	}

	/**
	 * Takes the numbering type code. WordML 2003 line numbering has no attribute for it (only
	 * count-by, start, distance and restart), so it is not written.
	 */
	public void setNumberingType(int type) {
	}

	/** Sets the distance between the numbers and the text, in twips. */
	public void setDistance(int twips) {
		set(1, Integer.valueOf(twips));
	}

	/** Sets when the numbers restart, by its index in RESTART_NAMES. */
	public void setRestart(int restart) {
		set(2, name(RESTART_NAMES, restart));
	}
}
