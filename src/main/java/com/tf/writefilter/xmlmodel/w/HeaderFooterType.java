package com.tf.writefilter.xmlmodel.w;

/**
 * The kinds of header and footer, by type code: 1 odd (the default), 2 even, 4 first page.
 */
public class HeaderFooterType {
	/**
	 * This array is indexed by type code. Codes 0 and 3 hold null, since no kind has them.
	 */
	public static final String[] NAMES = {null, "odd", "even", null, "first"};
}
