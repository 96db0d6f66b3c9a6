package com.tf.writefilter.xmlmodel.aml;

import com.tf.writefilter.xmlmodel.w.DateTime;
import com.tf.writefilter.xmlmodel.w.WordElement;

/**
 * A bookmark or comment annotation, by type: 0 a comment (its paragraphs go in aml:content),
 * 1 and 2 the start and end of a commented range, 3 and 4 the start and end of a bookmark.
 */
public class BookmarkCommentAnnotation extends Annotation {
	/**
	 * This array is indexed by type code, so its order must follow the codes in the class comment.
	 */
	private static final String[] TYPES = {"Word.Comment", "Word.Comment.Start", "Word.Comment.End",
			"Word.Bookmark.Start", "Word.Bookmark.End"};
	private final WordElement body;

	public BookmarkCommentAnnotation(int type) {
		// Each set index below is a position in this array. Reordering it changes which attribute
		// every setter writes.
		super("aml:annotation", new String[] {"@aml:id", "@aml:author", "@aml:createdate", "@w:type", "@w:initials",
				"@w:name", "aml:content"});
		set(3, name(TYPES, type));
		// Only a comment gets a body. For the other types, slot 6 holds null.
		body = type == 0 ? new WordElement("aml:content") : null;
		set(6, body);
	}

	/** Sets the id that pairs the start, end and comment of one annotation. */
	public void setId(String id) {
		set(0, id);
	}

	/** Sets the bookmark's name. */
	public void setName(String name) {
		set(5, name);
	}

	/** Sets the comment's author. */
	public void setAuthor(String author) {
		set(1, author);
	}

	/** Sets the author's initials. */
	public void setInitials(String initials) {
		set(4, initials);
	}

	/** Sets the date the comment was made. */
	public void setDate(DateTime date) {
		set(2, date);
	}

	/** Adds a paragraph of a comment's text. */
	public void add(WordElement child) {
		// A comment's paragraphs go inside aml:content. For the other types, the child goes to the
		// annotation itself.
		if (body != null)
			body.add(child);
		else
			super.add(child);
	}
}
