package com.tf.write.model;

/**
 * How the notes of a document are placed and numbered: endnotes at the end of each section (0)
 * or of the document (1), the first number, and whether numbering runs on (0) or restarts in each
 * section (1).
 */
public class NoteNumbering {
	private final int endnoteKind;
	private final int startNumber;
	private final int restartKind;

	/**
	 * Stored as given; codes other than those listed are not rejected here.
	 */
	public NoteNumbering(int endnoteKind, int startNumber, int restartKind) {
		this.endnoteKind = endnoteKind;
		this.startNumber = startNumber;
		this.restartKind = restartKind;
	}

	public int getEndnoteKind() {
		return endnoteKind;
	}

	public int getStartNumber() {
		return startNumber;
	}

	public int getRestartKind() {
		return restartKind;
	}
}
