package com.tf.writefilter.xmlmodel.w;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the WordML 2003 filter model, and the one writer of the model: each node writes its
 * own element. A node has a qualified tag, slots named in schema order and a content list.
 * A slot named "@name" is an attribute, "#" is the element's text, "*" is where the content goes
 * (after the last slot when absent); any other slot is a child element: a WordElement or a list
 * of them is written as itself, the empty string as {@code <name/>} and any other value as
 * {@code <name prefix:val="value"/>}. Booleans are written as on/off. An optional node (a property
 * container or attribute group) is left out when it has nothing to write.
 */
public class WordElement {
	protected static final String[] NONE = {};

	private final String tag;
	private final String[] names;
	private final Object[] values;
	private final boolean optional;
	private final List content = new ArrayList();

	public WordElement(String tag) {
		this(tag, NONE, false);
	}

	public WordElement(String tag, String[] names, boolean optional) {
		this.tag = tag;
		this.names = names;
		// There is one value per name, all null at first, and a null value writes nothing.
		this.values = new Object[names.length];
		this.optional = optional;
	}

	/**
	 * Appends a child after the properties: a paragraph or table to a story, a row to a table,
	 * a cell to a row, content to a run.
	 */
	public void add(WordElement child) {
		content.add(child);
	}

	protected List getContent() {
		return content;
	}

	protected Object get(int slot) {
		return values[slot];
	}

	protected void set(int slot, Object value) {
		values[slot] = value;
	}

	/** Returns the optional attribute group in the slot, made on first use with the given slots. */
	protected WordElement part(int slot, String[] partNames) {
		// The group is made optional, so it is skipped when all its attributes are still null.
		if (values[slot] == null)
			values[slot] = new WordElement(names[slot], partNames, true);
		return (WordElement) values[slot];
	}

	/** Returns the name of a code in a name table, or null for a code outside it. */
	protected static String name(String[] table, int code) {
		// Negative codes also give null; -1 is the usual way to leave a slot out.
		return code >= 0 && code < table.length ? table[code] : null;
	}

	/** Returns a code as hexadecimal digits, at least the given number of them. */
	protected static String hex(long value, int digits) {
		String s = Long.toHexString(value).toUpperCase();
		// The padding is cut from eight zeros, so digits above 8 only work when the hex string is
		// already that long. hex(0x1F, 4) gives "001F", and a negative value gives all 16 digits.
		return s.length() >= digits ? s : "00000000".substring(0, digits - s.length()) + s;
	}

	boolean isEmpty() {
		if (!content.isEmpty())
			return false;
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			// A nested element or list counts only if it holds something, so an empty child does
			// not keep an optional parent.
			if (v instanceof WordElement ? !((WordElement) v).isEmpty()
					: v instanceof List ? !((List) v).isEmpty() : v != null)
				return false;
		}
		return true;
	}

	/** Writes this element and everything under it. */
	public void write(Writer out) throws IOException {
		if (optional && isEmpty())
			return;
		out.write('<');
		out.write(tag);
		for (int i = 0; i < names.length; i++) {
			// All attributes go into the start tag first, wherever they sit among the names.
			if (values[i] != null && names[i].charAt(0) == '@') {
				out.write(' ');
				out.write(names[i], 1, names[i].length() - 1);
				out.write("=\"");
				escape(out, format(values[i]), true);
				out.write('"');
			}
		}
		boolean open = false;
		boolean contentWritten = false;
		// The loop runs one past the names so that content comes last when no "*" slot exists.
		// contentWritten stops it being written twice.
		for (int i = 0; i <= names.length; i++) {
			String n = i < names.length ? names[i] : "*";
			Object v = i < names.length ? values[i] : content;
			if (n.equals("*")) {
				if (contentWritten)
					continue;
				contentWritten = true;
				v = content;
			} else if (v == null || n.charAt(0) == '@') {
				continue;
			}
			if (v instanceof List && ((List) v).isEmpty())
				continue;
			// The start tag is closed only before the first real child, so an element with none
			// ends as <tag/>.
			if (!open) {
				out.write('>');
				open = true;
			}
			if (n.equals("#")) {
				escape(out, format(v), false);
			} else if (v instanceof WordElement) {
				((WordElement) v).write(out);
			} else if (v instanceof List) {
				for (int j = 0; j < ((List) v).size(); j++)
					((WordElement) ((List) v).get(j)).write(out);
			} else {
				out.write('<');
				out.write(n);
				if (!"".equals(v)) {
					out.write(' ');
					// For a name with no colon, indexOf gives -1, so the prefix is empty and the
					// attribute is a plain val.
					out.write(n.substring(0, n.indexOf(':') + 1));
					out.write("val=\"");
					escape(out, format(v), true);
					out.write('"');
				}
				out.write("/>");
			}
		}
		if (open) {
			out.write("</");
			out.write(tag);
			out.write('>');
		} else {
			out.write("/>");
		}
	}

	private static String format(Object value) {
		// Boolean.FALSE writes "off" rather than nothing; only null leaves a value out.
		if (value instanceof Boolean)
			return ((Boolean) value).booleanValue() ? "on" : "off";
		return String.valueOf(value);
	}

	/** Escapes markup characters and drops the characters XML 1.0 cannot hold. */
	private static void escape(Writer out, String s, boolean attribute) throws IOException {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Apostrophes pass through unchanged; attributes are always quoted with double quotes.
			if (c == '&')
				out.write("&amp;");
			else if (c == '<')
				out.write("&lt;");
			else if (c == '>')
				out.write("&gt;");
			else if (c == '"' && attribute)
				out.write("&quot;");
			else if (c < 0x20 && c != '\t' && c != '\n' && c != '\r' || c == 0xFFFE || c == 0xFFFF)
				continue;
			else
				out.write(c);
		}
	}
}
