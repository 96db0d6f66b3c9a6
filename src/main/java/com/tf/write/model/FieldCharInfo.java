package com.tf.write.model;

/**
 * The field character a run holds: the begin, the separator or the end of a field.
 */
public class FieldCharInfo {
	public static final int BEGIN = 0;
	public static final int SEPARATOR = 1;
	public static final int END = 2;

	private final int type;
	private final int updateMode;
	private final String data;

	/** A field character of a field that is updated, with no private data. */
	public FieldCharInfo(int type) {
		// Mode 1 is non-zero, so the field counts as updated.
		this(type, 1, null);
	}

	/**
	 * @param updateMode 0 for a locked field (never updated), else the field is updated
	 * @param data the field's private data, base64 text, or null
	 */
	public FieldCharInfo(int type, int updateMode, String data) {
		// Stored as given; type is not checked to be one of BEGIN, SEPARATOR or END.
		this.type = type;
		this.updateMode = updateMode;
		this.data = data;
	}

	/** Returns BEGIN, SEPARATOR or END. */
	public int getType() {
		return type;
	}

	/** Returns 0 for a locked field, else the field is updated. */
	public int getUpdateMode() {
		return updateMode;
	}

	/** Returns the field's private data, base64 text, or null. */
	public String getData() {
		return data;
	}
}
