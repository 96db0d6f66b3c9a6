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
	/** The id that pairs the start and end of a bookmark or comment, a String. */
	public static final CommonProperty ID = new CommonProperty("id");
	/** The author of a comment and the author's initials, Strings. */
	public static final CommonProperty AUTHOR = new CommonProperty("author");
	/**
	 * Stored as a String beside AUTHOR on a comment.
	 */
	public static final CommonProperty INITIALS = new CommonProperty("initials");
	/** The date a comment was made, a String yyyy-MM-ddTHH:mm:ss. */
	public static final CommonProperty Je = new CommonProperty("date");
	/** Languages of a run, Strings such as "en-US": of its Latin, East Asian and right-to-left text. */
	public static final CommonProperty LANGUAGE = new CommonProperty("language");
	public static final CommonProperty EAST_ASIA_LANGUAGE = new CommonProperty("eastAsiaLanguage");
	public static final CommonProperty BIDI_LANGUAGE = new CommonProperty("bidiLanguage");
	/** A paragraph's indents as its list level sets them, Integers in twips; they win over StyleProperty's. */
	public static final CommonProperty LEFT_INDENT = new CommonProperty("leftIndent");
	public static final CommonProperty FIRST_LINE_INDENT = new CommonProperty("firstLineIndent");
	/** The template code of a list level, a hexadecimal String. */
	public static final CommonProperty TEMPLATE_CODE = new CommonProperty("templateCode");
	/** Boolean: the list level is tentative (not yet used). */
	public static final CommonProperty TENTATIVE = new CommonProperty("tentative");
	/** The type of a style, a String: "paragraph", "character", "table" or "list". */
	public static final CommonProperty STYLE_TYPE = new CommonProperty("styleType");
	/** "on" when a style is shown in the quick style gallery. */
	public static final CommonProperty QUICK_FORMAT = new CommonProperty("quickFormat");

	/**
	 * Used only by toString.
	 */
	private final String name;

	/**
	 * Private, so the constants here are the only keys; maps match them by identity, so a new key
	 * with the same name would find nothing.
	 */
	private CommonProperty(String name) {
		this.name = name;
	}

	/**
	 * The name is for display only and plays no part in lookups.
	 */
	public String toString() {
		return name;
	}
}
