package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * {\*\lchars chars}: the characters that may not end a line, the value of the settings' "lchars"
 * entry.
 */
public class LineCharsProperty extends RtfBlock {
	private final String word;
	private final String chars;

	public LineCharsProperty(Writer writer, String chars) {
		this(writer, "lchars", chars);
	}

	/**
	 * Protected so that a subclass can write another control word with the same layout.
	 */
	protected LineCharsProperty(Writer writer, String word, String chars) {
		super(null, writer);
		this.word = word;
		this.chars = chars;
	}

	protected void writeRtfPrefix() throws IOException {
		writeGroupMark(true);
		writeStarControlWord(word);
	}

	protected void writeRtfContent() throws IOException {
		// A null value writes an empty group, {\*\lchars }.
		writeText(chars != null ? chars : "");
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
	}
}
