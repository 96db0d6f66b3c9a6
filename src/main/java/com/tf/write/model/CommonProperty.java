package com.tf.write.model;

/**
 * Property keys shared by annotations and styles. Keys are identity objects.
 */
public class CommonProperty {
	/**
	 * The kind of an annotation, a String: "Word.Bookmark.Start", "Word.Bookmark.End",
	 * "Word.Comment.Start", "Word.Comment.End" or "Word.Comment" (the comment itself).
	 */
	public static final CommonProperty ANNOTATION_TYPE = new CommonProperty("annotationType");
	/** The name of a bookmark, a String. */
	public static final CommonProperty ANNOTATION_NAME = new CommonProperty("annotationName");
	/** The type of a style, a String: "paragraph", "character" or "table". */
	public static final CommonProperty STYLE_TYPE = new CommonProperty("styleType");
	/** The id of a bookmark or a comment, a String; a bookmark's end has the id of its start. */
	public static final CommonProperty ID = new CommonProperty("id");
	/** The author of a comment, a String. */
	public static final CommonProperty AUTHOR = new CommonProperty("author");
	/** The initials of a comment's author, a String. */
	public static final CommonProperty INITIALS = new CommonProperty("initials");
	/** "on" when a style is shown in the quick style gallery. */
	public static final CommonProperty QUICK_FORMAT = new CommonProperty("quickFormat");

	private final String name;

	private CommonProperty(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
