package com.tf.write.model;

/**
 * The line-breaking characters of a document for East Asian text: those that may not end a line,
 * those that may not begin one, and the language they are chosen for (a name such as "ko-KR").
 */
public class CharacterGridInfo {
	private final String lineCharacters;
	private final String farEastCharacters;
	private final String languageCode;

	/**
	 * Takes first the characters that may not end a line, then those that may not begin one, as
	 * the getters return them.
	 */
	public CharacterGridInfo(String lineCharacters, String farEastCharacters, String languageCode) {
		this.lineCharacters = lineCharacters;
		this.farEastCharacters = farEastCharacters;
		this.languageCode = languageCode;
	}

	/** Returns the characters that may not end a line. */
	public String getLineCharacters() {
		return lineCharacters;
	}

	/** Returns the characters that may not begin a line. */
	public String getFarEastCharacters() {
		return farEastCharacters;
	}

	/**
	 * Stored as given; nothing here checks the characters against the language.
	 */
	public String getLanguageCode() {
		return languageCode;
	}
}
