package com.tf.write.model.field;

import com.tf.write.model.XMLDocument;

/**
 * A field found in a document.
 */
public class FieldContext {
	final FieldRange range;
	final XMLDocument document;

	/**
	 * Both are held as given; createField reads only the range.
	 */
	public FieldContext(FieldRange range, XMLDocument document) {
		this.range = range;
		this.document = document;
	}
}
