package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.RtfGroup;

/**
 * A paragraph: \pard\plain, its control words, its runs, fields, marks and notes, then \par (or
 * what its container ends its last paragraph with).
 */
public class Paragraph extends RtfGroup {

	/** The word that ends the paragraph, or null. */
	String end = "par";

	public Paragraph(RtfBlock parent, Writer writer) {
		super(parent, writer);
	}

	protected void writeRtfPrefix() throws IOException {
		// \pard and \plain reset paragraph and character formatting, so nothing carries over from
		// the previous paragraph.
		writeControlWord("pard");
		writeControlWord("plain");
	}

	protected void writeRtfContent() throws IOException {
		writeAttributes();
		writeChildren();
	}

	protected void writeRtfSuffix() throws IOException {
		// A null end leaves the paragraph to be ended by the closing of its container.
		if (end != null) {
			writeControlWord(end);
		}
		// The line break only eases reading.
		newLine();
	}
}
