package com.tf.writefilter.xmlmodel.dt;

import com.tf.writefilter.xmlmodel.o.CustomDocumentProperty;

/**
 * A custom property of type text.
 */
public class StringProperty extends CustomDocumentProperty {
	public StringProperty(String name, String value) {
		// The text is passed unchanged. Only the name is escaped to form the tag.
		super(name, "string", value);
	}
}
