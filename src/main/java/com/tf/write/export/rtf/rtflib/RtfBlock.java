package com.tf.write.export.rtf.rtflib;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.docarea.BorderGroup;

/**
 * A node of the RTF tree. The converters build the whole tree first; writeRtf() then writes each
 * node as its prefix, content and suffix to the output that all nodes of a document share.
 */
public abstract class RtfBlock {

	/** The output this node writes to. */
	protected Writer writer;

	/** The node that holds this one, or null. */
	protected RtfBlock parent;

	/** The control words of this node, written by writeAttributes(). */
	private PropertyList attributes;

	/** Whether this node last wrote a control word, so text must first get a delimiter space. */
	private boolean afterWord = false;

	public RtfBlock(RtfBlock parent, Writer writer) {
		this(parent, writer, null);
	}

	public RtfBlock(RtfBlock parent, Writer writer, PropertyList attributes) {
		this.parent = parent;
		this.writer = writer;
		// A null list is replaced by an empty one, so getProperties returns null only after
		// setAttributes(null).
		this.attributes = (attributes != null) ? attributes : new PropertyList();
	}

	public void writeRtf() throws IOException {
		writeRtfPrefix();
		writeRtfContent();
		writeRtfSuffix();
	}

	protected abstract void writeRtfPrefix() throws IOException;

	protected abstract void writeRtfContent() throws IOException;

	protected abstract void writeRtfSuffix() throws IOException;

	/** Returns the node's control words; changes to the list change the output. */
	public PropertyList getProperties() {
		return attributes;
	}

	public void setAttributes(PropertyList attributes) {
		this.attributes = attributes;
	}

	/** Writes "{" or "}". */
	protected void writeGroupMark(boolean open) throws IOException {
		writeRaw(open ? "{" : "}");
	}

	/** Writes \word, with no delimiter after it. */
	protected void writeControlWord(String word) throws IOException {
		writeRaw("\\" + word);
		// RTF readers take the space after a control word as its delimiter and drop it; without
		// this mark, \b followed by the text "old" would read as \bold.
		afterWord = true;
	}

	/** Writes \*\word, the mark of a destination that a reader may skip. */
	protected void writeStarControlWord(String word) throws IOException {
		writeRaw("\\*\\" + word);
		afterWord = true;
	}

	/**
	 * Writes text, after a delimiter space when a control word precedes it: \, { and } get a
	 * backslash, a tab becomes \tab, other characters below 32 \'hh, and every character past
	 * ASCII a Unicode word "u" with the signed 16-bit value and a "?" as the fallback character.
	 */
	protected void writeText(String text) throws IOException {
		// One extra character leaves room for the delimiter space.
		StringBuilder sb = new StringBuilder(text.length() + 1);
		if (afterWord) {
			sb.append(' ');
		}
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' || c == '{' || c == '}') {
				sb.append('\\').append(c);
			} else if (c == '\t') {
				// The word carries its own delimiter space, so the next character cannot run into
				// it.
				sb.append("\\tab ");
			} else if (c < 32) {
				// Two lowercase hex digits: a line feed (10) becomes \'0a.
				sb.append("\\'").append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 15, 16));
			} else if (c > 127) {
				sb.append("\\u").append((int) (short) c).append('?');
			} else {
				sb.append(c);
			}
		}
		writeRaw(sb.toString());
	}

	/** Writes the string as it is. */
	protected void writeRaw(String s) throws IOException {
		writer.write(s);
		// Any raw output, including braces and line breaks, delimits a preceding word, so no space
		// is needed afterwards.
		afterWord = false;
	}

	/** Writes a line break, which RTF readers ignore. */
	protected void newLine() throws IOException {
		writeRaw("\n");
	}

	/**
	 * Writes the control words: a flag as \word, a number as \wordN, a border block as \word and
	 * the block, any other block (tab stops, \*\lchars) as the block alone.
	 */
	protected void writeAttributes() throws IOException {
		for (String word : attributes.keys()) {
			Object value = attributes.getValue(word);
			if (value instanceof RtfBlock) {
				// Only a border needs its entry word written first; other blocks, such as a
				// TabList, write their own words.
				if (value instanceof BorderGroup) {
					writeControlWord(word);
				}
				((RtfBlock) value).writeRtf();
			} else if (value instanceof Boolean) {
				// Boolean.FALSE, set through setObject, writes nothing.
				if (((Boolean) value).booleanValue()) {
					writeControlWord(word);
				}
			} else {
				// A number is appended directly: "fs" with 20 gives \fs20, and "li" with -360
				// gives \li-360.
				writeControlWord(word + value);
			}
		}
	}
}
