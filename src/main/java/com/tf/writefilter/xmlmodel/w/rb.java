package com.tf.writefilter.xmlmodel.w;

/**
 * A group of three values that ModelPropertyConverter copies from the format options' key Jj; no
 * name shows what they are, so the element is named by the key and the values by the setters'
 * letters, as in {@link qb}.
 */
public class rb extends qb {
	public rb() {
		// This has the same three slots as qb, written under the tag w:Jj.
		super("w:Jj");
	}
}
