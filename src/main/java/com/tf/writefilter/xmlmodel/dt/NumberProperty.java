package com.tf.writefilter.xmlmodel.dt;

import com.tf.writefilter.xmlmodel.o.CustomDocumentProperty;

/**
 * A custom property of type number.
 */
public class NumberProperty extends CustomDocumentProperty {
	public NumberProperty(String name, double value) {
		// String.valueOf gives Java's double form, so 3 is written as 3.0.
		super(name, "float", String.valueOf(value));
	}
}
