package com.tf.write.export.rtf.rtflib.docarea;

import java.io.Writer;

/** The text of a footnote: {\footnote ...}. */
public class FootnoteArea extends NoteArea {
	public FootnoteArea(Writer writer) {
		// false writes plain \footnote, with no \ftnalt.
		super(writer, false);
	}
}
