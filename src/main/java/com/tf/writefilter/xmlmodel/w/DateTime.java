/*
 * Formats six numbers once, when built, into text that toString returns.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * A date and time, written as yyyy-MM-ddTHH:mm:ss.
 */
public class DateTime {
	private final String text;

	public DateTime(int year, int month, int day, int hour, int minute, int second) {
		// Pads each field with zeros and checks no range: year 987 gives 0987, and month 13 stays
		// 13.
		text = String.format("%04d-%02d-%02dT%02d:%02d:%02d", Integer.valueOf(year), Integer.valueOf(month),
				Integer.valueOf(day), Integer.valueOf(hour), Integer.valueOf(minute), Integer.valueOf(second));
	}

	public String toString() {
		return text;
	}
}
