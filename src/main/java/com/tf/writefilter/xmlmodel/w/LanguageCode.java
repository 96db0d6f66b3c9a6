package com.tf.writefilter.xmlmodel.w;

/**
 * A language, written as its WordML name (for example EN-US or KO).
 */
public class LanguageCode {
	private final String code;

	private LanguageCode(String code) {
		this.code = code;
	}

	/** Returns the language of a name, or null for null. */
	public static LanguageCode parse(String name) {
		// The name is kept as given, unchecked and with its case unchanged.
		return name == null ? null : new LanguageCode(name);
	}

	public String toString() {
		return code;
	}
}
