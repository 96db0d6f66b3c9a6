package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * A comment mark: the start ({\*\atrfstart id}) or the end ({\*\atrfend id}) of the commented
 * range, or the annotation, which holds the comment's text:
 * {\*\atnid initials}{\*\atnauthor author}\chatn{\*\annotation{\*\atnref id}...}.
 */
public class Comment extends DocAreaGroup {
	private final int type;
	private String author;
	private char initials = 0;
	private String id;

	/** @param type 0 the start, 1 the end, 2 the annotation */
	public Comment(RtfBlock parent, Writer writer, int type) {
		super(parent, writer, null);
		this.type = type;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setInitials(char initials) {
		this.initials = initials;
	}

	public void setId(String id) {
		this.id = id;
	}

	protected void writeRtfPrefix() throws IOException {
		if (type == 2) {
			// A zero character means no initials and gives an empty {\*\atnid}.
			writeGroup("atnid", initials != 0 ? String.valueOf(initials) : "");
			writeGroup("atnauthor", author != null ? author : "");
			writeControlWord("chatn");
			// This opens the annotation group; the comment's paragraphs are written inside it, and
			// the suffix closes it.
			writeGroupMark(true);
			writeStarControlWord("annotation");
			// A null id is written as empty text by writeGroup.
			writeGroup("atnref", id);
		} else {
			// Any type other than 0 or 2 writes atrfend.
			writeGroup(type == 0 ? "atrfstart" : "atrfend", id);
		}
	}

	protected void writeRtfSuffix() throws IOException {
		// Only the annotation opened a group in its prefix.
		if (type == 2) {
			writeGroupMark(false);
		}
	}

	private void writeGroup(String word, String text) throws IOException {
		writeGroupMark(true);
		writeStarControlWord(word);
		writeText(text != null ? text : "");
		writeGroupMark(false);
	}
}
