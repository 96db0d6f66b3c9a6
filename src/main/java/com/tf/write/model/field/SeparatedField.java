package com.tf.write.model.field;

/**
 * A field with a separator between its instruction and its result.
 */
public class SeparatedField extends Field {
	private final FieldSeparator separator;

	/**
	 * createField makes one when the field's range has a separator.
	 */
	SeparatedField(FieldContext context, FieldSeparator separator) {
		super(context);
		this.separator = separator;
	}

	public FieldSeparator getSeparator() {
		return separator;
	}
}
