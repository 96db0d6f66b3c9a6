package com.tf.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates of the document.
 */
public class DateUtil {
	private DateUtil() {
	}

	/**
	 * Parses a date of the document's summary, "yyyy-MM-ddTHH:mm:ss" (UTC), into a Date whose
	 * local time reads those fields, the form ModelPropertyConverter also gives the current time.
	 */
	public static Date parseDate(String date) throws ParseException {
		// A new formatter per call, as SimpleDateFormat is not thread-safe; it is lenient and
		// ignores trailing text.
		return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date);
	}
}
