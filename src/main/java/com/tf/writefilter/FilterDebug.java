package com.tf.writefilter;

/**
 * Debug switches of the export filters.
 */
public class FilterDebug {
	/** When true, the exporters print memory figures before and after an export. */
	public static final boolean TRACE = false;

	/**
	 * Holds switches only; there are no instances.
	 */
	private FilterDebug() {
	}
}
