package com.tf.write.export.html.writer;

/**
 * A field whose begin was written and whose end is still to come: the exporter keeps one on its
 * field stack for each open field.
 */
public class FieldEntry {
	/** The field's type: the first word of its code, such as "HYPERLINK"; null for an empty code. */
	public final String type;

	/** @param fieldCode the field's code without its braces, such as HYPERLINK "http://a.b/" */
	public FieldEntry(String fieldCode) {
		// trim() drops leading blanks, so the first word lands in words[0]. An empty or all-blank
		// code splits to a single empty word, which gives the null type.
		String[] words = fieldCode.trim().split("\\s+");
		type = words[0].length() == 0 ? null : words[0];
	}
}
