package com.tf.writefilter.html;

/**
 * Maps list levels to the HTML list types.
 */
public class ListStyleUtil {
	/**
	 * The two arrays run in parallel: index 3 is "upper-alpha" and "A".
	 */
	private static final String[] ORDERED_STYLE_TYPES = { "decimal", "upper-roman", "lower-roman", "upper-alpha", "lower-alpha" };
	private static final String[] ORDERED_TYPES = { "1", "I", "i", "A", "a" };

	private ListStyleUtil() {
	}

	/** Returns the list-style-type of a bullet level text (disc, circle or square), or null. */
	public static String toBulletStyleType(String levelText) {
		if (levelText == null || levelText.length() == 0)
			return null;
		// Only the first character is looked at; a plain "o" counts as circle.
		switch (levelText.charAt(0)) {
		case '\u2022':
		case '\u00b7':
		case '\uf0b7':
			return "disc";
		case 'o':
		case '\u25e6':
			return "circle";
		case '\u25aa':
		case '\u25a0':
		case '\uf0a7':
			return "square";
		default:
			return null;
		}
	}

	/** Returns the list-style-type of a number format (0 decimal to 4 lower letter), or null. */
	public static String toOrderedStyleType(int numberFormat) {
		// Codes outside 0 to 4 give null.
		return numberFormat >= 0 && numberFormat < ORDERED_STYLE_TYPES.length ? ORDERED_STYLE_TYPES[numberFormat] : null;
	}

	/** Returns the ol type attribute of a number format (0 decimal to 4 lower letter), or null. */
	public static String toOrderedType(int numberFormat) {
		return numberFormat >= 0 && numberFormat < ORDERED_TYPES.length ? ORDERED_TYPES[numberFormat] : null;
	}
}
