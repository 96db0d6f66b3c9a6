package com.tf.writefilter.xmlmodel.dt;

/**
 * A custom property of type text.
 */
public class d extends com.tf.writefilter.xmlmodel.o.a {
	public d(String name, String value) {
		super(name, "string", value);
	}
}
