package com.tf.writefilter.xmlmodel.w;

/**
 * The fonts of a paragraph ({@code w:rFonts}): one font name for every script.
 */
public class RunFonts extends WordElement {
	public RunFonts() {
		super("w:rFonts", RunProperties.FONTS_NAMES, true);
	}

	public void setName(String name) {
		// The four slots are ascii, fareast, h-ansi and cs, in FONTS_NAMES order, so every script
		// gets the same name.
		for (int i = 0; i < 4; i++)
			set(i, name);
	}

	/**
	 * Takes the font's character set. {@code w:rFonts} has no place for it: WordML keeps it in
	 * the font table, so it is not written here.
	 */
	public void setCharset(int charset) {
	}

	/**
	 * Takes the font's family. {@code w:rFonts} has no place for it: WordML keeps it in the font
	 * table, so it is not written here.
	 */
	public void setFamily(String family) {
	}
}
