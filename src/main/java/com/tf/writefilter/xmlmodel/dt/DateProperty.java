package com.tf.writefilter.xmlmodel.dt;

import com.tf.writefilter.xmlmodel.o.CustomDocumentProperty;

/**
 * A custom property of type date; the value starts with "yyyy-MM-dd", and that day is written.
 */
public class DateProperty extends CustomDocumentProperty {
	public DateProperty(String name, String value) {
		// The value needs at least 10 characters or substring throws. Any time after the day
		// becomes midnight UTC.
		super(name, "dateTime.tz", value.substring(0, 10) + "T00:00:00Z");
	}
}
