package com.tf.writefilter.xmlmodel.w;

/**
 * One level of a list definition ({@code w:lvl}).
 */
public class ListLevel extends WordElement {
	public ListLevel() {
		// Setter indices follow this order, and the first three are attributes of w:lvl.
		// setTemplateCode masks like ListDefinition, so a negative code gives 8 unsigned hex
		// digits.
		super("w:lvl", new String[] {"@w:ilvl", "@w:tplc", "@w:tentative", "w:start", "w:nfc", "w:lvlText", "w:lvlJc",
				"w:pPr", "w:rPr"}, false);
	}

	public void setLevel(int level) {
		set(0, Integer.valueOf(level));
	}

	/** Sets the level's template code, written in hexadecimal. */
	public void setTemplateCode(int code) {
		set(1, hex(code & 0xFFFFFFFFL, 8));
	}

	/**
	 * A Boolean, so null can be passed.
	 */
	public void setTentative(Boolean tentative) {
		set(2, tentative);
	}

	public void setStart(int start) {
		set(3, Integer.valueOf(start));
	}

	/** Sets the number format code (0 decimal, 1 upper roman, ..., 23 bullet). */
	public void setNumberFormat(int format) {
		set(4, Integer.valueOf(format));
	}

	/** Sets the number text, with %1 to %9 for the level numbers. */
	public void setLevelText(String text) {
		set(5, text);
	}

	/** Sets the number's justification (left, center, right). */
	public void setAlignment(String alignment) {
		set(6, alignment);
	}

	public void setParagraphProperties(ParagraphProperties properties) {
		set(7, properties);
	}

	public void setRunProperties(RunProperties properties) {
		set(8, properties);
	}
}
