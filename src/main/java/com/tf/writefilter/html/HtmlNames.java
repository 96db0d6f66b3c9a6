package com.tf.writefilter.html;

/**
 * Names that the HTML writers look up by the model's codes.
 */
public interface HtmlNames {
	/** Word's names of the shading patterns 0 to 9: clear, solid and the gray percentages. */
	String[] PATTERN_NAMES = { "clear", "solid", "gray-5", "gray-10", "gray-20", "gray-25", "gray-30", "gray-40",
			"gray-50", "gray-60" };
	/** align and text-align, by paragraph alignment: 0 left, 1 center, 2 right, 3 justify, 4 distribute. */
	String[] ALIGN_NAMES = { "left", "center", "right", "justify", "justify" };
}
