package com.tf.write.model;

/**
 * A tag of the document model. Each constant names one kind of element (its name is the element
 * name the exporters dispatch on) or one property key that is stored under a tag.
 * Tags are identity objects: two tags are equal only if they are the same constant.
 */
public class XML$Tag {
	/** The body: root element 0 of every document. */
	public static final XML$Tag BODY = new XML$Tag("w:body");
	public static final XML$Tag SECTION = new XML$Tag("wx:sect");
	public static final XML$Tag PARAGRAPH = new XML$Tag("w:p");
	/** A run: a leaf holding text, a tab, a break, a paragraph mark or a shape. */
	public static final XML$Tag TEXT = new XML$Tag("w:r");
	public static final XML$Tag TABLE = new XML$Tag("w:tbl");
	public static final XML$Tag ROW = new XML$Tag("w:tr");
	public static final XML$Tag CELL = new XML$Tag("w:tc");
	public static final XML$Tag FOOTNOTE = new XML$Tag("w:footnote");
	public static final XML$Tag HEADER = new XML$Tag("w:hdr");
	public static final XML$Tag FOOTER = new XML$Tag("w:ftr");
	public static final XML$Tag TEXTBOX = new XML$Tag("w:txbxContent");
	/** A bookmark or comment mark. */
	public static final XML$Tag ANNOTATION = new XML$Tag("aml:annotation");
	/** An element whose children are laid out in a frame of their own. */
	public static final XML$Tag WRAPPER = new XML$Tag("wx:wrapper");
	/** An element that only groups its children. */
	public static final XML$Tag PASS_THROUGH = new XML$Tag("wx:pass-through");

	private final String name;

	private XML$Tag(String name) {
		this.name = name;
	}

	/** Returns the tag's name; the same String instance on every call. */
	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
