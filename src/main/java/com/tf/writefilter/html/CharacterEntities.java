package com.tf.writefilter.html;

/**
 * The HTML character references of the characters that text cannot hold as they are.
 */
public class CharacterEntities {
	private CharacterEntities() {
	}

	/**
	 * Returns the reference for the character, or null when it is written as it is. A space gives
	 * a non-breaking space, so that a run of spaces keeps its width.
	 */
	public static String toReference(char ch) {
		switch (ch) {
		case '&':
			return "&amp;";
		case '<':
			return "&lt;";
		case '>':
			return "&gt;";
		case '"':
			return "&quot;";
		// Every space becomes &nbsp;, even a single one, and so does U+00A0.
		case ' ':
		case '\u00a0':
			return "&nbsp;";
		default:
			// Any other character, the apostrophe included, is written as it is.
			return null;
		}
	}
}
