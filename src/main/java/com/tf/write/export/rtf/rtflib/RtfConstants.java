package com.tf.write.export.rtf.rtflib;

/**
 * Default control words of the drawing nodes, and the word groups that PropertyList.getGroup
 * selects.
 */
public final class RtfConstants {
	/** \object */
	public static final int OBJECT = 0;
	/** \pict */
	public static final int PICT = 1;
	/** \*\picprop: no default, so an empty picprop is left out. */
	public static final int PICT_PROPERTIES = 2;
	/** \*\shpinst */
	public static final int SHAPE_INSTANCE = 3;

	/**
	 * Prefixes of the table words that every row repeats after \trowd (the rest of a table's
	 * list, such as the paragraph and character words of its table style, stays out).
	 */
	public static final String[] ROW_ATTRIBUTES = { "tr", "ts", "tbllk", "tdfrmtxt", "tph", "tpv",
			"tposx", "tposy", "tabsnoovrlp", "brdrtbl" };

	/**
	 * Only static members; no instances.
	 */
	private RtfConstants() {
	}

	/** Returns a new list with the default words of the kind of node. */
	public static PropertyList defaultAttributes(int kind) {
		// Each call returns a fresh list, so one node's changes never reach another node.
		PropertyList list = new PropertyList();
		switch (kind) {
		case OBJECT:
			list.setFlag("objemb");
			break;
		case PICT:
			// Both scales are in percent; 100 means unscaled.
			list.setInt("picscalex", 100);
			list.setInt("picscaley", 100);
			break;
		case SHAPE_INSTANCE:
			// the shapes of the exported text never sit in a header or footer
			list.setInt("shpfhdr", 0);
			break;
		// PICT_PROPERTIES and unknown kinds get an empty list.
		default:
			break;
		}
		return list;
	}
}
