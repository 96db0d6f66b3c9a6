package com.tf.write.export.rtf.rtflib.docarea;

import java.io.Writer;

/** The text of an endnote: {\footnote\ftnalt ...}. */
public class EndnoteArea extends NoteArea {
	public EndnoteArea(Writer writer) {
		// true adds \ftnalt, which makes the note an endnote.
		super(writer, true);
	}
}
