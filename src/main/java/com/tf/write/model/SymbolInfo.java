package com.tf.write.model;

/**
 * The symbol a run of run type 8 shows: a character of a symbol font. It is stored under the key
 * "symbol".
 */
public class SymbolInfo {
	private final String font;
	private final int code;

	public SymbolInfo(String font, int code) {
		this.font = font;
		this.code = code;
	}

	public String getFont() {
		return font;
	}

	/** Returns the character's code in the font. */
	public int getChar() {
		// The code is returned as stored and is not checked against the font.
		return code;
	}
}
