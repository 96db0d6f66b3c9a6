package com.tf.write.export.rtf.rtflib.docarea;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * The start ({\*\bkmkstart name}) or the end ({\*\bkmkend name}) of a bookmark. Only a closed
 * bookmark, one whose start and end were both met, is written.
 */
public class Bookmark extends RtfBlock {
	private final int type;
	private String name;
	/**
	 * This flag stays false until setClosed(true), so a start whose end never came writes nothing
	 * at all.
	 */
	private boolean closed = false;

	/** @param type 0 the start, 1 the end */
	public Bookmark(RtfBlock parent, Writer writer, int type) {
		super(parent, writer);
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	protected void writeRtfPrefix() throws IOException {
	}

	protected void writeRtfContent() throws IOException {
		if (closed) {
			writeGroupMark(true);
			// Any type other than 0 writes bkmkend.
			writeStarControlWord(type == 0 ? "bkmkstart" : "bkmkend");
			// The name is written as escaped text, and the delimiter space separates it from the
			// word.
			writeText(name);
			writeGroupMark(false);
		}
	}

	protected void writeRtfSuffix() throws IOException {
	}
}
