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
	public static final XML$Tag ENDNOTE = new XML$Tag("w:endnote");
	public static final XML$Tag HEADER = new XML$Tag("w:hdr");
	public static final XML$Tag FOOTER = new XML$Tag("w:ftr");
	public static final XML$Tag TEXTBOX = new XML$Tag("w:txbxContent");
	/** A drawing shape: it holds the run (run type 2) of one shape of a group or of a lone shape. */
	public static final XML$Tag SHAPE = new XML$Tag("v:shape");
	/** A bookmark or comment mark. */
	public static final XML$Tag ANNOTATION = new XML$Tag("aml:annotation");
	/** An element whose children are laid out in a frame of their own. */
	public static final XML$Tag WRAPPER = new XML$Tag("wx:wrapper");
	/** An element that only groups its children. */
	public static final XML$Tag PASS_THROUGH = new XML$Tag("wx:pass-through");

	// Keys of styles (NAME to ALIASES) and of list definitions, instances and levels.
	public static final XML$Tag NAME = new XML$Tag("w:name");
	/** The id of the style of the next paragraph, a String. */
	public static final XML$Tag NEXT = new XML$Tag("w:next");
	/** Boolean: the style is hidden from the user. */
	public static final XML$Tag HIDDEN = new XML$Tag("w:hidden");
	/** Other names of the style, a comma-separated String. */
	public static final XML$Tag ALIASES = new XML$Tag("w:aliases");
	/** The id of the list definition a list instance uses, a decimal String. */
	public static final XML$Tag LIST_DEF_ID = new XML$Tag("w:ilst");
	/** The list definition's unique id and template code, hexadecimal Strings. */
	public static final XML$Tag LSID = new XML$Tag("w:lsid");
	public static final XML$Tag TEMPLATE = new XML$Tag("w:tmpl");
	/** String: SingleLevel, Multilevel or HybridMultilevel. */
	public static final XML$Tag LIST_TYPE = new XML$Tag("w:plt");
	public static final XML$Tag LIST_NAME = new XML$Tag("w:listName");
	// A list level's start number (Integer), number format (Integer, Word's codes: 0 decimal, 23
	// bullet, ...), level text (String such as "%1."), alignment (String), tab position (Integer,
	// twips) and run properties (a PropertyMap).
	public static final XML$Tag START = new XML$Tag("w:start");
	public static final XML$Tag NUMBER_FORMAT = new XML$Tag("w:nfc");
	public static final XML$Tag LEVEL_TEXT = new XML$Tag("w:lvlText");
	public static final XML$Tag LEVEL_ALIGNMENT = new XML$Tag("w:lvlJc");
	public static final XML$Tag TAB_POSITION = new XML$Tag("w:tab");
	public static final XML$Tag RUN_PROPERTIES = new XML$Tag("w:rPr");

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
