package com.tf.writefilter.xmlmodel.w;

/**
 * A tab stop as ModelPropertyConverter builds it: its alignment and its position in twips.
 */
public class kd extends TabStop {
	public void a(ub alignment) {
		setAlignment(alignment.code);
	}

	public void a(int position) {
		setPosition(position);
	}
}
