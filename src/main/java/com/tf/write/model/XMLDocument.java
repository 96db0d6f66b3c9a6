package com.tf.write.model;

import com.tf.drawing.Drawing;
import com.tf.drawing.ShapeNode;

/**
 * A document: one text string and a tree of elements over it. Root element 0 is the body.
 * <p>
 * A document is built by appending, in reading order: {@link #open} starts an element at the end
 * of the text, {@link #text} appends a run, {@link #close} ends an element (a paragraph gets its
 * paragraph mark there). Offsets never move once given.
 */
public class XMLDocument implements DocumentRange {
	/** Run type of a paragraph mark. */
	public static final int PARAGRAPH_MARK = 14;

	private final String fileName;
	private final StringBuffer text = new StringBuffer();
	private final Element root;
	private final ListTable listTable = new ListTable();
	private final StyleTable styleTable = new StyleTable(listTable);
	private final PropertyMap summaryProperties = new PropertyMap();
	private final PropertyMap customProperties = new PropertyMap();
	private final PropertyMap compatibilityOptions = new PropertyMap();
	private final PropertyMap formatOptions = new PropertyMap();
	/** The container of the shapes of the shape runs that are in no group, in the order of their runs. */
	private final Drawing drawing = new Drawing();

	public XMLDocument(String fileName) {
		this.fileName = fileName;
		// The body is the one root. It starts at offset 0 and is no leaf, and text() moves its end
		// with every run.
		this.root = new Element(this, null, new PropertyMap().put(StyleProperty.TAG, XML$Tag.BODY), 0, false);
	}

	public String getFileName() {
		return fileName;
	}

	/** Returns the document's list definitions; never null. */
	public ListTable getListTable() {
		return listTable;
	}

	/** Returns the document's styles; never null. */
	public StyleTable getStyleTable() {
		return styleTable;
	}

	/** Returns the summary properties (title, author, dates, counts); never null. */
	public PropertyMap getSummaryProperties() {
		return summaryProperties;
	}

	/** Returns the custom properties, each under its name; never null. */
	public PropertyMap getCustomProperties() {
		return customProperties;
	}

	/** Returns the compatibility options, Booleans under their XML$Tag keys; never null. */
	public PropertyMap getCompatibilityOptions() {
		return compatibilityOptions;
	}

	/** Returns the document-wide format options (default tab, hyphenation, view, notes); never null. */
	public PropertyMap getFormatOptions() {
		return formatOptions;
	}

	/**
	 * The index is ignored; every index gives the body.
	 */
	public Element getRootElement(int index) {
		return root;
	}

	public int getStartOffset() {
		return 0;
	}

	public int getEndOffset() {
		return text.length();
	}

	public int getLength() {
		return text.length();
	}

	public XMLDocument getDocument() {
		return this;
	}

	public String getText(int offset, int length) throws BadLocationException {
		if (offset < 0 || length < 0 || offset + length > text.length())
			throw new BadLocationException("no text at " + offset + ", length " + length);
		return text.substring(offset, offset + length);
	}

	/** Returns the leaf that holds the character at the offset, or null past the end. */
	public Element getCharacterElement(int offset) {
		Element e = root;
		// Descends to the child whose [start, end) holds the offset. An element with no text yet
		// has start equal to end and is never chosen. An offset at or past the end gives null.
		while (!e.isLeaf()) {
			Element next = null;
			for (int i = 0; i < e.getChildCount() && next == null; i++) {
				Element child = e.getChild(i);
				if (offset >= child.getStartOffset() && offset < child.getEndOffset())
					next = child;
			}
			if (next == null)
				return null;
			e = next;
		}
		return e;
	}

	/**
	 * Starts an element under the parent at the end of the text. The element gets a copy of the
	 * properties with its tag added.
	 */
	public Element open(Element parent, XML$Tag tag, PropertyMap properties) {
		// The new element's end equals its start until a run under it appends text.
		return new Element(this, parent, new PropertyMap(properties).put(StyleProperty.TAG, tag), text.length(), false);
	}

	/**
	 * Appends a run of text under the parent. The run gets a copy of the properties with the TEXT
	 * tag and, unless they name one, run type 0. A run's shape that is in no group joins the
	 * document's drawing.
	 */
	public Element text(Element parent, String s, PropertyMap properties) {
		PropertyMap map = new PropertyMap(properties).put(StyleProperty.TAG, XML$Tag.TEXT);
		if (!map.has(StyleProperty.RUN_TYPE))
			map.put(StyleProperty.RUN_TYPE, Integer.valueOf(0));
		ShapeNode shape = StyleProperty.getShape(map);
		// The shape joins the drawing as its run is appended, so the drawing's order follows the
		// runs.
		if (shape != null && shape.getContainer() == null)
			drawing.add(shape);
		// The run takes its start before the text is appended. Then it and every ancestor up to
		// the body get the new end, so a parent always ends where its last run ends. An empty
		// string makes a run that getCharacterElement never finds.
		Element run = new Element(this, parent, map, text.length(), true);
		text.append(s);
		for (Element e = run; e != null; e = e.getParent())
			e.endOffset = text.length();
		return run;
	}

	/**
	 * Appends a field under the parent: its begin character, the instruction, the separator, the
	 * result and the end character, each a run of its own with the given properties.
	 */
	public void field(Element parent, String instruction, String result, PropertyMap properties) {
		// This order makes the text "{", instruction, "|", result, "}". With "PAGE" and "3" on an
		// empty document: begin at 0, instruction 1 to 4, separator at 5, result at 6, end at 7.
		fieldRun(parent, "{", properties, FieldCharInfo.BEGIN, true);
		fieldRun(parent, instruction, properties, -1, true);
		fieldRun(parent, "|", properties, FieldCharInfo.SEPARATOR, false);
		fieldRun(parent, result, properties, -1, false);
		fieldRun(parent, "}", properties, FieldCharInfo.END, true);
	}

	private void fieldRun(Element parent, String s, PropertyMap properties, int charType, boolean instruction) {
		PropertyMap map = new PropertyMap(properties).put(StyleProperty.FIELD_RUN, Boolean.TRUE);
		// -1 marks a run that carries no field character.
		if (charType >= 0)
			map.put(StyleProperty.FIELD_CHAR, new FieldCharInfo(charType));
		if (instruction)
			map.put(StyleProperty.FIELD_INSTRUCTION, Boolean.TRUE);
		text(parent, s, map);
	}

	/** Ends an element; a paragraph gets its paragraph mark, a run of its own. */
	public void close(Element e) {
		// Tags are compared by identity. Other elements add no text on close.
		if (e.getProperties().get(StyleProperty.TAG) == XML$Tag.PARAGRAPH)
			text(e, "\n", new PropertyMap().put(StyleProperty.RUN_TYPE, Integer.valueOf(PARAGRAPH_MARK)));
	}
}
