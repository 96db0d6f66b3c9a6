package com.tf.write.model.field;

/**
 * A field of a document.
 */
public class Field {
	final FieldContext context;

	/**
	 * Made by FieldUtils.createField from the context the field was found in.
	 */
	Field(FieldContext context) {
		this.context = context;
	}
}
