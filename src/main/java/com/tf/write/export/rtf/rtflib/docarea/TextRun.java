package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * A run of text with its character words, written as a group: {\b text}. A run with no text
 * writes its words alone, e.g. {\page}.
 */
public class TextRun extends RtfBlock {
	private final StringBuilder text = new StringBuilder();

	public TextRun(Writer writer) {
		super(null, writer);
	}

	/** Appends text; writing escapes it. */
	public void addText(String s) {
		text.append(s);
	}

	protected void writeRtfPrefix() throws IOException {
		// The run is always a group, so its words apply only to its text.
		writeGroupMark(true);
	}

	protected void writeRtfContent() throws IOException {
		writeAttributes();
		// With no text, only the words are written, e.g. {\page}.
		if (text.length() > 0) {
			writeText(text.toString());
		}
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
	}
}
