package com.tf.write.model.field;

import com.tf.write.model.BadLocationException;
import com.tf.write.model.Element;
import com.tf.write.model.FieldCharInfo;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.XMLDocument;

/**
 * Finds fields in a document from their field characters.
 */
public class FieldUtils {
	private FieldUtils() {
	}

	/**
	 * Returns the range of the field whose begin character is at the offset, or null when there is
	 * no field begin there or the field has no end. Nested fields are skipped over.
	 */
	public static FieldRange findFieldRange(int offset, XMLDocument doc) {
		int depth = 0;
		int separator = -1;
		// Steps run by run in text order; the next run holds the character at this run's end.
		// Empty runs are never visited.
		for (Element run = doc.getCharacterElement(offset); run != null; run = doc.getCharacterElement(run.getEndOffset())) {
			FieldCharInfo c = StyleProperty.getFieldChar(run.getProperties());
			// The run starting at the offset must be a field begin.
			if (run.getStartOffset() == offset && (c == null || c.getType() != FieldCharInfo.BEGIN))
				return null;
			if (c == null)
				continue;
			if (c.getType() == FieldCharInfo.BEGIN) {
				depth++;
			} else if (c.getType() == FieldCharInfo.SEPARATOR) {
				// Only the outermost field's separator counts; nested ones are skipped.
				if (depth == 1)
					separator = run.getStartOffset();
			} else if (--depth == 0) {
				return new FieldRange(offset, separator, run.getStartOffset());
			}
		}
		return null;
	}

	/**
	 * Tells whether the hyperlink target is a URL: it starts with a scheme such as http: or mailto:
	 * (a single letter before the colon is a drive, as in C:\report.doc).
	 */
	public static boolean isUrl(String target) {
		// The whole string must match, with at least two characters before the colon, so "C:\..."
		// is no URL. A null target throws NullPointerException.
		return target.matches("[A-Za-z][A-Za-z0-9+.-]+:.*");
	}

	/**
	 * Makes the field of the context: a {@link SeparatedField} when it has a separator.
	 *
	 * @throws FieldException if the field has no instruction
	 */
	public static Field createField(FieldContext context, XMLDocument doc, Object parent) throws FieldException, BadLocationException {
		FieldRange r = context.range;
		// Without a separator, the instruction runs up to the end character.
		int instructionEnd = r.separator < 0 ? r.end : r.separator;
		// The begin character is left out. An instruction of only whitespace counts as none.
		if (doc.getText(r.begin + 1, instructionEnd - r.begin - 1).trim().length() == 0)
			throw new FieldException("field at " + r.begin + " has no instruction");
		if (r.separator < 0)
			return new Field(context);
		// For begin 0, separator 5, end 7: result [6, 7), instruction [1, 5).
		return new SeparatedField(context, new FieldSeparator(r.separator + 1, r.end, r.begin + 1, r.separator));
	}
}
