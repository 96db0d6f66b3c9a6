package com.tf.write.export.rtf;

import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.ShapeNode;
import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.RtfDocument;
import com.tf.write.export.rtf.rtflib.RtfGroup;
import com.tf.write.export.rtf.rtflib.docarea.Bookmark;
import com.tf.write.export.rtf.rtflib.docarea.Field;
import com.tf.write.export.rtf.rtflib.docarea.NoteArea;
import com.tf.write.export.rtf.rtflib.docarea.Paragraph;
import com.tf.write.export.rtf.rtflib.drawing.DrawingElement;
import com.tf.write.export.rtf.rtflib.drawing.RtfObject;
import com.tf.write.export.rtf.rtflib.drawing.ShapeElement;
import com.tf.write.export.rtf.rtflib.drawing.ShapeGroup;
import com.tf.write.export.rtf.rtflib.header.ColorTable;
import com.tf.write.export.rtf.rtflib.header.RtfStyle;
import com.tf.write.export.rtf.rtflib.header.StyleSheet;
import com.tf.write.model.BaseExporter;
import com.tf.write.model.DocumentRange;
import com.tf.write.model.Element;
import com.tf.write.model.FieldCharInfo;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;

/**
 * Export to RTF. The converters build a tree of rtflib nodes, which FinishConverter writes to the
 * target at the end: first the document's styles, summary and custom properties, compatibility
 * and format options; then the elements of the body, each through its converter (prepare,
 * convert, its children with the returned block as the current container, finish, reset).
 * Paragraphs go through ParagraphProps, runs through CharacterProps, fields through FieldState.
 * A shape run becomes a drawing (PictureExporter for a picture, ShapeExporter for any other shape
 * or group); a group's members, whose runs follow the group's, go into the group's drawing; a text
 * box's paragraphs go to the text of the shape before it (TextBoxConverter). An element carrying
 * "ObjectInfos" turns object infos on for its content (ObjectInfoConverter): its drawings are
 * wrapped in objects. Headers and footers are not written.
 */
public class RtfWriter extends BaseExporter {
	private final RtfDocument rtfDocument;
	/** Converters by element tag. */
	private final Hashtable converters = new Hashtable();
	private final CharacterProps characterConverter = new CharacterProps(this, null);
	private final FieldState fieldState = new FieldState(this);
	private final ObjectInfoConverter objectInfoConverter = new ObjectInfoConverter(this);
	/** The blocks that take the children of the elements being walked, innermost on top. */
	private final Stack containers = new Stack();
	private final Stack tables = new Stack();
	private final Stack tableStyles = new Stack();
	private final Hashtable bookmarks = new Hashtable();
	/** The paragraph that takes the runs being walked. */
	private Paragraph paragraph;
	private Element rowElement;
	private boolean skipping = false;
	private boolean objectInfoMode = false;
	private Hashtable objectInfos;
	private int objectCount = 0;
	/** The number of text boxes being walked. */
	private int textDepth = 0;
	/** The drawing made last, the one a text box after it fills. */
	private DrawingElement currentDrawing;
	/** The drawings of the groups, by group shape. */
	private final Hashtable groups = new Hashtable();

	public RtfWriter(Writer target, DocumentRange doc) {
		super(target, doc);
		rtfDocument = new RtfDocument(target);
		converters.put(XML$Tag.PARAGRAPH, new ParagraphProps(this, null));
		converters.put(XML$Tag.TABLE, new TableProps(this));
		converters.put(XML$Tag.ROW, new RowProps(this));
		converters.put(XML$Tag.CELL, new CellConverter(this));
		converters.put(XML$Tag.FOOTNOTE, new FootnoteExporter(this));
		converters.put(XML$Tag.ENDNOTE, new EndnoteExporter(this));
		converters.put(XML$Tag.ANNOTATION, new BookmarkCommentConverter(this));
		converters.put(XML$Tag.TEXTBOX, new TextBoxConverter(this));
	}

	/** Writes the document as RTF to the target and closes it. */
	public void write() throws IOException {
		XMLDocument doc = getDocument();
		StyleConverter styleConverter = new StyleConverter(this);
		for (Iterator i = doc.getStyleTable().getStyles().iterator(); i.hasNext();)
			convertMap(styleConverter, (Style) i.next());
		convertMap(new DocumentInfoConverter(this), doc.getSummaryProperties());
		if (doc.getCustomProperties().keys().hasMoreElements())
			convertMap(new CustomPropertyConverter(this), doc.getCustomProperties());
		convertMap(new CompatibilityConverter(this), doc.getCompatibilityOptions());
		convertMap(new DocumentFormatConverter(this), doc.getFormatOptions());
		try {
			// Only root element 0 is walked.
			walk(doc.getRootElement(0));
			// The tree is written to the target only after the whole body has been walked.
			new FinishConverter(this).finish();
		} catch (ExportThrowable e) {
			throw new IOException("RTF export failed: " + e.getMessage(), e);
		} catch (UncheckedIOException e) {
			throw e.getCause();
		}
		// Reached only on success. If an exception is thrown, the target is left open.
		getTarget().close();
	}

	private void convertMap(AbstractConverter converter, PropertyMap map) {
		converter.convertProperties(map);
		// Reset after every map, so nothing left over from one style or property map reaches the
		// next.
		converter.reset();
	}

	private void walk(Element e) throws ExportThrowable {
		XML$Tag tag = (XML$Tag) e.getProperties().get(StyleProperty.TAG);
		// An element out of range, a header or a footer is dropped together with all its children.
		if (!isInRange(e) || tag == XML$Tag.HEADER || tag == XML$Tag.FOOTER)
			return;
		if (tag == XML$Tag.TEXT) {
			writeRun(e);
			return;
		}
		// Saved here and restored at the end, so a paragraph or row inside a cell, note or text
		// box is not left current for the outer element's later runs.
		Paragraph outerParagraph = paragraph;
		Element outerRow = rowElement;
		AbstractConverter converter = (AbstractConverter) converters.get(tag);
		// Object infos apply only to an element whose tag has no converter of its own.
		if (converter == null && e.getProperties().has("ObjectInfos"))
			converter = objectInfoConverter;
		RtfBlock block = null;
		if (tag == XML$Tag.SECTION) {
			// A section needs no converter: the new section block simply takes the children.
			block = rtfDocument.addSection();
		} else if (converter != null) {
			converter.prepare();
			block = converter.convert(e);
		}
		if (tag == XML$Tag.PARAGRAPH) {
			// a paragraph takes the runs; bookmarks and notes still go to its area
			paragraph = (Paragraph) block;
			// The paragraph never goes on the container stack. Its runs reach it through the
			// paragraph field instead.
			block = null;
		}
		if (tag == XML$Tag.TEXTBOX) {
			// Counted before the children are walked, so converters inside see a depth above 0.
			textDepth++;
			// with no shape to take the text, the text box is left out
			skipping |= block == null;
		}
		if (!skipping) {
			// a block the converter made current itself (startNote) is not pushed again
			if (block != null && (containers.isEmpty() || containers.peek() != block))
				containers.push(block);
			for (int i = 0; i < e.getChildCount(); i++)
				walk(e.getChild(i));
			// Popped only when still on top, so a block the converter removed itself is not popped
			// twice.
			if (block != null && !containers.isEmpty() && containers.peek() == block)
				containers.pop();
		}
		// Cleared after every element, so skipElement affects only the children of the element
		// whose converter called it.
		skipping = false;
		if (tag == XML$Tag.TEXTBOX)
			textDepth--;
		// finish and reset run even when the children were skipped.
		if (converter != null) {
			converter.finish();
			converter.reset();
		}
		paragraph = outerParagraph;
		rowElement = outerRow;
	}

	/** Adds a run to the current paragraph, or to the instruction or result of the open field. */
	private void writeRun(Element run) throws ExportThrowable {
		PropertyMap map = run.getProperties();
		RtfGroup target = paragraph;
		Field open = FieldState.peekField(fieldState);
		if (open != null)
			target = StyleProperty.isFieldCode(map) ? open.getInstruction() : open.getResult();
		FieldCharInfo fieldChar = StyleProperty.getFieldChar(map);
		if (StyleProperty.getRunType(map) == 2) {
			writeShape(StyleProperty.getShape(map), target);
		} else if (fieldChar == null) {
			RtfBlock text = characterConverter.convert(run);
			if (text != null)
				target.add(text);
			// The character converter is shared by all runs, so it is reset after each one.
			characterConverter.reset();
		} else if (fieldChar.getType() == FieldCharInfo.BEGIN) {
			Field field = new Field(getTarget());
			target.add(field);
			// Fields are kept on a stack, so a nested field's runs go to the innermost field until
			// its end.
			FieldState.pushField(fieldState, field);
		} else if (fieldChar.getType() == FieldCharInfo.END) {
			// Any other field-char type writes nothing.
			FieldState.popField(fieldState);
		}
	}

	/**
	 * Adds the drawing of a shape: a group's member to the group's drawing (it is left out when the
	 * group's run did not come first), any other shape to the target.
	 */
	private void writeShape(ShapeNode shape, RtfGroup target) {
		boolean member = shape.getContainer() instanceof GroupShapeObject;
		// Type 75 goes through PictureExporter only outside a group; inside a group it goes
		// through ShapeExporter.
		ShapeExporterBase exporter = shape.getShapeType() == 75 && !member ? new PictureExporter(this, shape)
				: new ShapeExporter(this, shape);
		DrawingElement drawing = exporter.export();
		// When there is no drawing, nothing is added and currentDrawing keeps the earlier drawing.
		if (drawing == null)
			return;
		// For a wrapped drawing the content is kept, so text boxes and group lookups see the shape
		// itself, not the object around it.
		currentDrawing = drawing instanceof RtfObject ? ((RtfObject) drawing).getContent() : drawing;
		if (currentDrawing instanceof ShapeGroup)
			groups.put(shape, currentDrawing);
		if (!member)
			target.add(drawing);
		else if (groups.containsKey(shape.getContainer()))
			((ShapeGroup) groups.get(shape.getContainer())).getShapeProperties().addElement(drawing);
	}

	public RtfDocument getRtfDocument() {
		return rtfDocument;
	}

	public StyleSheet getStyleSheet() {
		return rtfDocument.getHeaderArea().getStyleSheet();
	}

	public ColorTable getColorTable() {
		return rtfDocument.getHeaderArea().getColorTable();
	}

	/** Returns the block that takes the content being converted; a body section if none is open. */
	public RtfBlock getCurrentContainer() {
		// The section is pushed and never popped by walk, so it takes all later top-level content.
		if (containers.isEmpty())
			containers.push(rtfDocument.addSection());
		return (RtfBlock) containers.peek();
	}

	public void startTable(Element table) {
		tables.push(table);
	}

	public void endTable() {
		tables.pop();
	}

	/** Sets the style of the table being converted (null for none) until endTableStyle(). */
	public void setTableStyle(RtfStyle style) {
		tableStyles.push(style);
	}

	public void endTableStyle() {
		tableStyles.pop();
	}

	/** Returns the style of the innermost table being converted, or null. */
	public RtfStyle getTableStyle() {
		// With no table open, or a table with no style (null pushed), the result is null.
		return tableStyles.empty() ? null : (RtfStyle) tableStyles.peek();
	}

	public void startRow(Element row) {
		rowElement = row;
	}

	public Element getRowElement() {
		return rowElement;
	}

	/** Leaves out the children of the element being converted. */
	public void skipElement() {
		skipping = true;
	}

	/** Places a note's text at the current paragraph and makes it the current container. */
	public void startNote(NoteArea area) {
		// A paragraph must be current. The note is added to it before it becomes the container.
		paragraph.add(area);
		containers.push(area);
	}

	public void endNote() {
		containers.pop();
	}

	/** Closes what is still open. */
	public void endDocument() {
		containers.clear();
		paragraph = null;
	}

	/** Writes the RTF tree to the target. */
	public void writeDocument() {
		try {
			rtfDocument.writeRtf();
		} catch (IOException e) {
			// Wrapped so callers need no throws clause; write() unwraps it again.
			throw new UncheckedIOException(e);
		}
	}

	public void setObjectInfoMode(boolean on) {
		objectInfoMode = on;
	}

	public void setObjectInfos(Hashtable infos) {
		objectInfos = infos;
	}

	/** Returns the number of objects converted with their object infos. */
	public int getObjectCount() {
		return objectCount;
	}

	/** Ends the content of the object infos. */
	public void endObjectInfo() {
		objectInfoMode = false;
		objectInfos = null;
		objectCount = 0;
	}

	/**
	 * While object infos are on, counts an object and returns it, to wrap the shape's drawing in; its
	 * class is the object info under the shape's id, if any. Else returns null.
	 */
	RtfObject newObject(ShapeNode shape) {
		if (!objectInfoMode)
			return null;
		// Counted only while object infos are on. Each call counts, even if the drawing later
		// comes to nothing.
		objectCount++;
		RtfObject object = new RtfObject(getTarget());
		if (objectInfos != null)
			object.setObjClass((String) objectInfos.get(Integer.valueOf(shape.getId())));
		return object;
	}

	/** Returns the number of text boxes being walked: above 0 inside a shape's text. */
	public int getTextDepth() {
		return textDepth;
	}

	public boolean isInTable() {
		return !tables.isEmpty();
	}

	/** Returns the drawing made last: the shape whose text a text box after it fills. */
	public DrawingElement getCurrentDrawing() {
		return currentDrawing;
	}

	/**
	 * Sets the z-order of a shape of the text (not of a shape's text): its index among the shapes
	 * of its container (\shpz).
	 */
	public void setShapeZOrder(int zOrder, ShapeElement shape) {
		// Written into the drawing's own shape properties as \shpz.
		shape.getShapeProperties().getProperties().setInt("shpz", zOrder);
	}

	public void putBookmark(int id, Bookmark start) {
		bookmarks.put(Integer.valueOf(id), start);
	}

	/** Returns the start of the bookmark with the id, or null. */
	public Bookmark getBookmark(int id) {
		return (Bookmark) bookmarks.get(Integer.valueOf(id));
	}
}
