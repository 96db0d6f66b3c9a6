package com.tf.write.model;

/**
 * Property keys shared by annotations and styles. Keys are identity objects.
 */
public class CommonProperty {
	/** The kind of an annotation, a String such as "Word.Bookmark.Start" or "Word.Bookmark.End". */
	public static final CommonProperty ANNOTATION_TYPE = new CommonProperty("annotationType");
	/** The name of a bookmark, a String. */
	public static final CommonProperty ANNOTATION_NAME = new CommonProperty("annotationName");
	/** The type of a style, a String: "paragraph", "character" or "table". */
	public static final CommonProperty STYLE_TYPE = new CommonProperty("styleType");

	private final String name;

	private CommonProperty(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
