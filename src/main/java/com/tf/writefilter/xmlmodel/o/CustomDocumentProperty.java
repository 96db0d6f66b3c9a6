package com.tf.writefilter.xmlmodel.o;

import com.tf.writefilter.xmlmodel.w.WordElement;

/**
 * One custom document property: an element named by the property, its type in {@code dt:dt} and
 * its value as text. A character that an XML name cannot hold is written as _xHHHH_, as Word
 * writes it.
 */
public abstract class CustomDocumentProperty extends WordElement {
	protected CustomDocumentProperty(String name, String type, String value) {
		// Slot 0 is the dt:dt attribute. Slot 1 (#) is the element's text.
		super(tag(name), new String[] {"@dt:dt", "#"}, false);
		set(0, type);
		set(1, value);
	}

	private static String tag(String name) {
		StringBuffer tag = new StringBuffer("o:");
		for (int i = 0; i < name.length(); i++) {
			char ch = name.charAt(i);
			// A first character must be a letter or an underscore. Digits, hyphens and periods
			// pass only after it. A space always becomes _x0020_, and an empty name gives the tag
			// o: alone.
			if (Character.isLetter(ch) || ch == '_' || i > 0 && (Character.isDigit(ch) || ch == '-' || ch == '.'))
				tag.append(ch);
			else
				tag.append("_x").append(hex(ch, 4)).append('_');
		}
		return tag.toString();
	}
}
