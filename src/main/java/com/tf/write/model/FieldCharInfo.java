package com.tf.write.model;

/**
 * The field character a run holds: the begin, the separator or the end of a field.
 */
public class FieldCharInfo {
	public static final int BEGIN = 0;
	public static final int SEPARATOR = 1;
	public static final int END = 2;

	private final int type;

	public FieldCharInfo(int type) {
		this.type = type;
	}

	/** Returns BEGIN, SEPARATOR or END. */
	public int getType() {
		return type;
	}
}
