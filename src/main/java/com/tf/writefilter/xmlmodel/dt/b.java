package com.tf.writefilter.xmlmodel.dt;

/**
 * A custom property of type date; the value starts with "yyyy-MM-dd", and that day is written.
 */
public class b extends com.tf.writefilter.xmlmodel.o.a {
	public b(String name, String value) {
		super(name, "dateTime.tz", value.substring(0, 10) + "T00:00:00Z");
	}
}
