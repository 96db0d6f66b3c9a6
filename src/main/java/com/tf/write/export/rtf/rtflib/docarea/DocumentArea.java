package com.tf.write.export.rtf.rtflib.docarea;

import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * A text area that takes bookmarks and comments: a section of the body (its control words are
 * the section's, written after \sectd), a table cell, a note, an annotation or a shape's text.
 */
public class DocumentArea extends RtfContainer {

	public DocumentArea(RtfBlock parent, Writer writer, PropertyList attributes) {
		super(parent, writer, attributes);
	}

	/** Places a bookmark at the end of the text so far: 0 its start, 1 its end. */
	public Bookmark newBookmark(int type) {
		Bookmark bookmark = new Bookmark(this, writer, type);
		// A mark goes inside the last paragraph so that it sits at the text position. With no
		// children, or with a table last, it becomes a child of the area itself.
		addInline(bookmark);
		return bookmark;
	}

	/**
	 * Places a comment mark at the end of the text so far: 0 the start of the commented range, 1
	 * its end, 2 the annotation (the container of the comment's text).
	 */
	public Comment newComment(int type) {
		Comment comment = new Comment(this, writer, type);
		addInline(comment);
		return comment;
	}

	/** Adds the block to the last paragraph, or after the last table. */
	private void addInline(RtfBlock block) {
		if (!children.isEmpty() && children.get(children.size() - 1) instanceof Paragraph) {
			((Paragraph) children.get(children.size() - 1)).add(block);
		} else {
			add(block);
		}
	}
}
