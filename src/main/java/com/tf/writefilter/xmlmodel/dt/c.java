package com.tf.writefilter.xmlmodel.dt;

/**
 * A custom property of type number.
 */
public class c extends com.tf.writefilter.xmlmodel.o.a {
	public c(String name, double value) {
		super(name, "float", String.valueOf(value));
	}
}
