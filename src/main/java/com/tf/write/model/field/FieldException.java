package com.tf.write.model.field;

/**
 * Thrown when a field cannot be made from the document's text.
 */
public class FieldException extends Exception {
	/**
	 * createField throws it when a field's instruction is blank.
	 */
	public FieldException(String msg) {
		super(msg);
	}
}
