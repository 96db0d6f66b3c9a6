package com.tf.write.model;

/**
 * One level of a list definition: its number format (0 decimal, 1 upper roman, 2 lower roman,
 * 3 upper letter, 4 lower letter, 23 bullet) and its level text (the bullet character, or the
 * number pattern such as "%1.").
 */
public class ListLevel {
	private final int numberFormat;
	private final String levelText;

	public ListLevel(int numberFormat, String levelText) {
		this.numberFormat = numberFormat;
		this.levelText = levelText;
	}

	public int getNumberFormat() {
		return numberFormat;
	}

	public String getLevelText() {
		return levelText;
	}
}
