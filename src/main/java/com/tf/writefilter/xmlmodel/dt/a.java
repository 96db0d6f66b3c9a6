package com.tf.writefilter.xmlmodel.dt;

/**
 * A custom property of type boolean, written 1 or 0.
 */
public class a extends com.tf.writefilter.xmlmodel.o.a {
	public a(String name, boolean value) {
		super(name, "boolean", value ? "1" : "0");
	}
}
