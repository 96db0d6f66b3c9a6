package com.tf.writefilter.xmlmodel.w;

/**
 * A field character ({@code w:fldChar}): the begin, separator or end of a field.
 */
public class FieldChar extends WordElement implements RunContent {
	/**
	 * This array is indexed by type code 0 to 2.
	 */
	private static final String[] TYPES = {"begin", "separate", "end"};

	public FieldChar() {
		super("w:fldChar", new String[] {"@w:fldCharType", "@w:fldLock", "w:fldData"}, false);
	}

	/** Sets the type: 0 begin, 1 separator, 2 end. */
	public void setType(int type) {
		set(0, name(TYPES, type));
	}

	public void setLocked(boolean locked) {
		set(1, Boolean.valueOf(locked));
	}

	/** Sets the field's private data, base64 text. */
	public void setData(String data) {
		// Each call builds a new w:fldData child. The base64 goes to its # slot, so it is written
		// as element content.
		WordElement fldData = new WordElement("w:fldData", new String[] {"#"}, false);
		fldData.set(0, data);
		set(2, fldData);
	}
}
