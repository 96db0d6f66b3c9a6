package com.tf.writefilter.xmlmodel.dt;

import com.tf.writefilter.xmlmodel.o.CustomDocumentProperty;

/**
 * A custom property of type boolean, written 1 or 0.
 */
public class BooleanProperty extends CustomDocumentProperty {
	public BooleanProperty(String name, boolean value) {
		// The type name goes to dt:dt, and the 1 or 0 goes to the element's text.
		super(name, "boolean", value ? "1" : "0");
	}
}
