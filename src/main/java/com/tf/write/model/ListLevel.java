package com.tf.write.model;

/**
 * One level of a list definition: a style holding its number format (0 decimal, 1 upper roman,
 * 2 lower roman, 3 upper letter, 4 lower letter, 23 bullet) under {@link XML$Tag#NUMBER_FORMAT}
 * and its level text (the bullet character, or the number pattern such as "%1.") under
 * {@link XML$Tag#LEVEL_TEXT}, beside the level's other keys (start, alignment, indents, run
 * properties).
 */
public class ListLevel extends Style {
	public ListLevel(int numberFormat, String levelText) {
		super(null, "list");
		// Both keys are put here, so the getters find them unless a later put replaces them.
		put(XML$Tag.NUMBER_FORMAT, Integer.valueOf(numberFormat));
		put(XML$Tag.LEVEL_TEXT, levelText);
	}

	public int getNumberFormat() {
		// A later put of a non-Integer under NUMBER_FORMAT would make this cast fail.
		return ((Integer) get(XML$Tag.NUMBER_FORMAT)).intValue();
	}

	public String getLevelText() {
		return (String) get(XML$Tag.LEVEL_TEXT);
	}
}
