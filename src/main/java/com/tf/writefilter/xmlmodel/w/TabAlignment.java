package com.tf.writefilter.xmlmodel.w;

/**
 * The alignment of a tab stop ({@link SettingsTabStop}), by its code (that of {@link TabStop}).
 */
public class TabAlignment {
	final int code;

	private TabAlignment(int code) {
		this.code = code;
	}

	public static TabAlignment valueOf(int code) {
		// Builds a new object on each call, so compare codes, not references.
		return new TabAlignment(code);
	}
}
