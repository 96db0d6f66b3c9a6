package com.tf.writefilter.xmlmodel.w;

/**
 * Names of WordML values.
 */
public interface WordConstants {
	/** The shading patterns from 100 up, indexed by pattern - 100: solid, the stripes and crosses, nil. */
	String[] SHADING_PATTERNS = { "solid", "horz-stripe", "vert-stripe", "reverse-diag-stripe", "diag-stripe",
			"horz-cross", "diag-cross", "thin-horz-stripe", "thin-vert-stripe", "thin-reverse-diag-stripe",
			"thin-diag-stripe", "thin-horz-cross", "thin-diag-cross", "nil" };
}
