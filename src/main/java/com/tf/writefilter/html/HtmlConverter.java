package com.tf.writefilter.html;

/**
 * Converts model border codes to HTML.
 */
public class HtmlConverter {
	private HtmlConverter() {
	}

	/** Returns the CSS border-style of a border style; "none" for style 0, "solid" for unknown ones. */
	public static String toBorderStyle(int style) {
		// Out-of-range codes, negatives included, give "solid". Styles 1 and 2 are both solid.
		return style >= 0 && style < HtmlStyleConstants.BORDER_VALUES.length ? HtmlStyleConstants.BORDER_VALUES[style] : "solid";
	}
}
