package com.tf.write.export.rtf.rtflib.docarea;

import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * A text area written as a group of its own (a note, an annotation, a shape's text): the
 * subclass writes the group's opening and closing; the closing also ends the last paragraph.
 */
public abstract class DocAreaGroup extends DocumentArea {

	public DocAreaGroup(RtfBlock parent, Writer writer, PropertyList attributes) {
		super(parent, writer, attributes);
	}

	protected String getParagraphEnd() {
		// With null, the last paragraph gets no \par; the closing brace of the group ends it.
		return null;
	}
}
