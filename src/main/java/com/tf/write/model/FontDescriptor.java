package com.tf.write.model;

import java.awt.Font;

/**
 * A font of the document: its name, character set and family, and the AWT font it was chosen
 * from, if any.
 */
public class FontDescriptor {
	private final String name;
	private final int charset;
	private final String family;
	private final Font awtFont;

	/** @param awtFont the AWT font the font was chosen from, or null */
	public FontDescriptor(String name, int charset, String family, Font awtFont) {
		this.name = name;
		this.charset = charset;
		this.family = family;
		this.awtFont = awtFont;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the character set code as stored; nothing here maps it to a Java charset.
	 */
	public int getCharset() {
		return charset;
	}

	/** Returns the family: roman, swiss, modern, script, decorative or auto. */
	public String getFamily() {
		return family;
	}

	/** Returns the AWT font, or null. */
	public Font getAwtFont() {
		return awtFont;
	}
}
