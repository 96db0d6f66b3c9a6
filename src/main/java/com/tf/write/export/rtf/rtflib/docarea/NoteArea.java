package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

/**
 * The text of a footnote or an endnote, written where the note is referenced:
 * {\super\chftn}{\footnote{\super\chftn} text}. With the flag set (a custom reference mark) the
 * automatic marks are left out and the text's own runs carry the mark.
 */
public abstract class NoteArea extends DocAreaGroup {
	private final boolean endnote;
	private boolean customMark = false;

	protected NoteArea(Writer writer, boolean endnote) {
		// A note area has no parent.
		super(null, writer, null);
		this.endnote = endnote;
	}

	public void setFlag(boolean customMark) {
		this.customMark = customMark;
	}

	protected void writeRtfPrefix() throws IOException {
		if (!customMark) {
			// The mark before the group is the reference in the body text; the mark inside the
			// group numbers the note's own text.
			writeMark();
		}
		writeGroupMark(true);
		writeControlWord("footnote");
		if (endnote) {
			writeControlWord("ftnalt");
		}
		if (!customMark) {
			writeMark();
		}
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
	}

	private void writeMark() throws IOException {
		writeGroupMark(true);
		writeControlWord("super");
		writeControlWord("chftn");
		writeGroupMark(false);
	}
}
