package com.tf.writefilter.html;

/**
 * Value lists of the CSS and Word-specific style properties that the HTML writers write, indexed
 * by the model's codes.
 */
public interface HtmlStyleConstants {
	/** text-underline, by underline line style: 0 none, 2 single. */
	String[] UNDERLINE_TYPES = { "none", "words", "single", "double" };
	/** text-line-through: 0 single, 1 double, 2 none. */
	String[] LINE_THROUGH_VALUES = { "single", "double", "none" };
	/** vertical-align: 0 baseline, 4 subscript, 5 superscript. */
	String[] VERTICAL_ALIGN_TYPES = { "baseline", "top", "middle", "bottom", "sub", "super" };
	/** font-emphasize, by emphasis mark. */
	String[] EMPHASIS_TYPES = { "none", "dot", "comma", "circle", "under-dot" };
	/** Cell vertical alignment (valign, mso-tstyle-vert-align): 0 top, 1 center, 2 bottom, 3 baseline. */
	String[] TABLE_VERTICAL_ALIGN_TYPES = { "top", "middle", "bottom", "baseline" };
	/** border-style, by border style (BorderSpec.style): 0 none. */
	String[] BORDER_VALUES = { "none", "solid", "solid", "double", "dotted", "dashed" };
}
