package com.tf.writefilter.xmlmodel.w;

/**
 * Names shared by the WordML filter model and the writers that follow its values.
 */
public class WordConstants {
	/** The shading patterns from code 100 on (pattern - 100): solid, stripes, crosses and nil. */
	public static final String[] SHADING_PATTERNS = {"solid", "horz-stripe", "vert-stripe", "reverse-diag-stripe",
			"diag-stripe", "horz-cross", "diag-cross", "thin-horz-stripe", "thin-vert-stripe",
			"thin-reverse-diag-stripe", "thin-diag-stripe", "thin-horz-cross", "thin-diag-cross", "nil"};
}
