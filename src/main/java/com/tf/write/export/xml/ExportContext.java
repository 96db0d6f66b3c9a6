package com.tf.write.export.xml;

import com.tf.write.export.xml.convert.BookmarkCommentConverter;
import com.tf.write.export.xml.convert.CellConverter;
import com.tf.write.export.xml.convert.ConversionException;
import com.tf.write.export.xml.convert.ElementConverter;
import com.tf.write.export.xml.convert.ElementConverterAdapter;
import com.tf.write.export.xml.convert.EndnoteConverter;
import com.tf.write.export.xml.convert.FootnoteConverter;
import com.tf.write.export.xml.convert.HeaderFooterConverter;
import com.tf.write.export.xml.convert.ModelFactory;
import com.tf.write.export.xml.convert.ModelPropertyConverter;
import com.tf.write.export.xml.convert.ParagraphConverter;
import com.tf.write.export.xml.convert.RowConverter;
import com.tf.write.export.xml.convert.RunConverter;
import com.tf.write.export.xml.convert.StyleBuilder;
import com.tf.write.export.xml.convert.TableConverter;
import com.tf.write.export.xml.convert.TextBoxConverter;
import com.tf.write.model.BadLocationException;
import com.tf.write.model.BaseExporter;
import com.tf.write.model.DocumentRange;
import com.tf.write.model.Element;
import com.tf.write.model.ListTable;
import com.tf.write.model.Style;
import com.tf.write.model.StyleTable;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;
import com.tf.writefilter.drawing.DrawingNode;
import com.tf.writefilter.drawing.Picture;
import com.tf.writefilter.drawing.VmlGroup;
import com.tf.writefilter.xmlmodel.aml.Annotation;
import com.tf.writefilter.xmlmodel.o.CustomDocumentProperties;
import com.tf.writefilter.xmlmodel.o.DocumentProperties;
import com.tf.writefilter.xmlmodel.vml.TextBox;
import com.tf.writefilter.xmlmodel.vml.VmlObject;
import com.tf.writefilter.xmlmodel.w.CompatibilityOptions;
import com.tf.writefilter.xmlmodel.w.DocumentSettings;
import com.tf.writefilter.xmlmodel.w.Endnote;
import com.tf.writefilter.xmlmodel.w.Footnote;
import com.tf.writefilter.xmlmodel.w.HeaderFooter;
import com.tf.writefilter.xmlmodel.w.Paragraph;
import com.tf.writefilter.xmlmodel.w.ParagraphProperties;
import com.tf.writefilter.xmlmodel.w.Run;
import com.tf.writefilter.xmlmodel.w.RunContent;
import com.tf.writefilter.xmlmodel.w.RunProperties;
import com.tf.writefilter.xmlmodel.w.SectionProperties;
import com.tf.writefilter.xmlmodel.w.StyleModel;
import com.tf.writefilter.xmlmodel.w.Table;
import com.tf.writefilter.xmlmodel.w.TableCell;
import com.tf.writefilter.xmlmodel.w.TableRow;
import com.tf.writefilter.xmlmodel.w.WordDocument;
import com.tf.writefilter.xmlmodel.w.WordElement;
import com.tf.writefilter.xmlmodel.wx.SubSection;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Export to WordML (a Word 2003 XML document). It walks the document with the converters of
 * {@code xml.convert}, registered by the element name each one converts, and builds the filter
 * model: one {@code wx:sect} per section, the styles and lists through {@link StyleBuilder}, the
 * fonts named, and through {@link ModelPropertyConverter} the document's summary and custom
 * properties and its format and compatibility options as its settings; then it writes the one
 * {@code w:wordDocument} to the target.
 * <p>
 * The converters add what they build with {@link #add}; the context keeps the open containers on a
 * stack, at the bottom the section, above it the tables, rows, cells and paragraphs open and the
 * notes, headers, footers, text boxes and comments being filled.
 */
public class ExportContext extends BaseExporter {
	private final WordDocument word = new WordDocument();
	private final Map converters = new HashMap();
	/**
	 * Overrides nothing, so it converts only the children. It serves for the root and for any
	 * element name with no converter.
	 */
	private final ElementConverter passThrough = new ElementConverterAdapter(this) {
	};
	/** The open containers, innermost last, and in step with them the last run added to each. */
	private final List containers = new ArrayList();
	private final List lastRuns = new ArrayList();
	/** Every run added, for the pictures in them. */
	private final List runs = new ArrayList();
	private final List styles = new ArrayList();
	private final Map styleIds = new HashMap();
	private SubSection section;
	private Annotation annotation;

	public ExportContext(Writer target, DocumentRange doc) {
		super(target, doc);
		converters.put(XML$Tag.SECTION.getName(), new ElementConverterAdapter(this) {
			protected void writeStart(Element element) {
				openSection(ModelFactory.convertSection(element.getProperties()));
			}
		});
		converters.put(XML$Tag.PARAGRAPH.getName(), new ParagraphConverter(this));
		converters.put(XML$Tag.TABLE.getName(), new TableConverter(this));
		converters.put(XML$Tag.ROW.getName(), new RowConverter(this));
		converters.put(XML$Tag.CELL.getName(), new CellConverter(this));
		converters.put(XML$Tag.FOOTNOTE.getName(), new FootnoteConverter(this));
		converters.put(XML$Tag.ENDNOTE.getName(), new EndnoteConverter(this));
		converters.put(XML$Tag.TEXT.getName(), new RunConverter(this));
		converters.put(XML$Tag.ANNOTATION.getName(), new BookmarkCommentConverter(this));
		// One converter serves both headers and footers.
		ElementConverter headerFooter = new HeaderFooterConverter(this);
		converters.put(XML$Tag.HEADER.getName(), headerFooter);
		converters.put(XML$Tag.FOOTER.getName(), headerFooter);
		converters.put(XML$Tag.TEXTBOX.getName(), new TextBoxConverter(this));
	}

	/** Writes the document as WordML, encoded in UTF-8 (the target must encode it so), and closes the target. */
	public void write() throws IOException {
		// The document's styles are registered first, so they take the first ids and come first in
		// the output. Styles met only during conversion follow them.
		List documentStyles = getDocument().getStyleTable().getStyles();
		for (int i = 0; i < documentStyles.size(); i++)
			registerStyle((Style) documentStyles.get(i));
		try {
			passThrough.convert(getDocument().getRootElement(0));
		} catch (ConversionException e) {
			// Callers see only IOException; the cause is kept.
			throw new IOException(e.getMessage(), e);
		}
		// The size is read on every pass, so a style registered while another is being built is
		// still written.
		for (int i = 0; i < styles.size(); i++) {
			Style style = (Style) styles.get(i);
			StyleModel model = StyleBuilder.createStyle(style, (String) styleIds.get(style), this);
			if (model != null)
				word.addStyle(model);
		}
		StyleTable styleTable = getDocument().getStyleTable();
		ListTable lists = getDocument().getListTable();
		Integer[] ids = lists.getListIds();
		for (int i = 0; i < ids.length; i++) {
			int id = ids[i].intValue();
			// Each list gives two entries with the same id: the abstract numbering, then the
			// instance.
			word.addList(StyleBuilder.createAbstractNumbering(this, lists.get(id), id, styleTable));
			word.addList(StyleBuilder.createListInstance(lists.get(id), id));
		}
		XMLDocument doc = getDocument();
		DocumentProperties properties = new DocumentProperties();
		ModelPropertyConverter.writeDocumentProperties(doc.getSummaryProperties(), properties);
		CustomDocumentProperties customProperties = new CustomDocumentProperties();
		ModelPropertyConverter.writeCustomProperties(doc.getCustomProperties(), customProperties);
		word.setProperties(properties, customProperties);
		DocumentSettings settings = new DocumentSettings();
		ModelPropertyConverter.writeParagraphProperties(doc.getFormatOptions(), settings);
		CompatibilityOptions compatibility = new CompatibilityOptions();
		ModelPropertyConverter.writeBooleanProperties(doc.getCompatibilityOptions(), compatibility);
		word.setSettings(settings, compatibility);
		word.write(getTarget());
		// The target is closed here, so it cannot be written to after this.
		getTarget().close();
	}

	/** Returns the converter of the element's name; an element with none passes its children through. */
	public ElementConverter getConverter(Element e) {
		ElementConverter converter = (ElementConverter) converters.get(e.getName());
		return converter == null ? passThrough : converter;
	}

	/** Returns the text of the element within the range exported. */
	public String getText(Element e) {
		// Clamped to the exported range; an element wholly outside it gives "".
		int start = Math.max(e.getStartOffset(), startOffset);
		int end = Math.min(e.getEndOffset(), endOffset);
		try {
			return end <= start ? "" : getDocument().getText(start, end - start);
		} catch (BadLocationException ex) {
			// Turned into an unchecked exception so callers need not declare it.
			throw new IllegalStateException(ex.getMessage());
		}
	}

	/**
	 * Tells whether a note, text box, header or footer is cut by the range exported: its start and
	 * end are not written, while its content in the range is.
	 */
	public boolean isSkipped(Element e) {
		return e.getStartOffset() < startOffset || e.getEndOffset() > endOffset;
	}

	/**
	 * Takes what a converter built. A paragraph, table, row or cell goes into the container it
	 * belongs in and is opened (a row closes the row open, a cell the cell open); paragraph
	 * properties go to the paragraph open and run properties without a run to its mark; a run is
	 * added to the innermost container. A note, text box, header, footer or the pending comment,
	 * which its converter has already put in place, is opened. Anything else (a bookmark or comment
	 * mark) is added to the innermost container.
	 */
	public void add(WordElement element) {
		// Anything added before a section is open gets a default section.
		if (containers.isEmpty())
			openSection(new SectionProperties());
		// A paragraph must be open here and for run properties; find returns null otherwise.
		if (element instanceof ParagraphProperties) {
			((Paragraph) find(Paragraph.class)).setProperties((ParagraphProperties) element);
		} else if (element instanceof RunProperties) {
			Paragraph paragraph = (Paragraph) find(Paragraph.class);
			if (paragraph.getProperties() == null)
				paragraph.setProperties(new ParagraphProperties());
			// Run properties with no run become the run properties of the paragraph mark.
			paragraph.getProperties().setRunProperties((RunProperties) element);
		} else if (element instanceof Run) {
			top().add(element);
			// lastRuns runs in step with containers; this records the run for the innermost
			// container, for getCurrentRun.
			lastRuns.set(lastRuns.size() - 1, element);
			runs.add(element);
		} else if (element instanceof Annotation && element != annotation) {
			top().add(element);
		} else if (element instanceof Annotation || element instanceof Footnote || element instanceof Endnote
				|| element instanceof TextBox || element instanceof HeaderFooter) {
			push(element);
		} else {
			// A new row closes everything above the open table, including the old row. A new cell
			// closes everything down to the open row. With no table or row open, nothing is
			// closed.
			if (element instanceof TableRow)
				popTo(Table.class, false);
			else if (element instanceof TableCell)
				popTo(TableRow.class, false);
			top().add(element);
			push(element);
		}
	}

	/** Closes the paragraph open, with anything opened in it. */
	public void endParagraph() {
		popTo(Paragraph.class, true);
	}

	/** Closes the table open, with its row and cell. */
	public void endTable() {
		popTo(Table.class, true);
	}

	/** Closes the innermost container. */
	public void popContainer() {
		// Both lists shrink together so they stay in step.
		containers.remove(containers.size() - 1);
		lastRuns.remove(lastRuns.size() - 1);
	}

	/** Returns the last run added to the innermost paragraph open, or null. */
	public Run getCurrentRun() {
		// Walks outward to the innermost open paragraph and returns its last run, or null when
		// none has been added yet.
		for (int i = containers.size() - 1; i >= 0; i--)
			if (containers.get(i) instanceof Paragraph)
				return (Run) lastRuns.get(i);
		return null;
	}

	/** Returns the section being written. */
	public SubSection getSubSection() {
		if (section == null)
			openSection(new SectionProperties());
		return section;
	}

	/** Returns the shape or group of the id among the pictures written so far, or null. */
	public VmlObject findShape(int id) {
		// Newest runs first, and only each run's last content is looked at. The id is compared as
		// a decimal string: 5 matches "5".
		for (int i = runs.size() - 1; i >= 0; i--) {
			RunContent content = ((Run) runs.get(i)).getLastContent();
			VmlObject found = content instanceof Picture ? findShape(((Picture) content).getShape(), String.valueOf(id)) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** Returns the comment waiting for the run that holds it, or null. */
	public Annotation getAnnotation() {
		return annotation;
	}

	public void setAnnotation(Annotation annotation) {
		this.annotation = annotation;
	}

	/** Ends a comment: closes it, or drops it when no run took it. */
	public void endAnnotation() {
		// While the field is still set, no run took the comment and it is only forgotten. Once the
		// field is cleared, the comment is taken to be the innermost container and is closed.
		if (annotation != null)
			annotation = null;
		else
			popContainer();
	}

	/** Adds the style to the styles written, once, and returns its id. */
	public String registerStyle(Style style) {
		// A null style has no id.
		if (style == null)
			return null;
		// Keyed by the Style itself, so Style's equals and hashCode decide "once".
		if (!styleIds.containsKey(style)) {
			styles.add(style);
			// The id is the style's name, or "Style" plus the count once the style is added, e.g.
			// the third style, if unnamed, is "Style3". Two styles with the same name share an id.
			styleIds.put(style, style.getName() != null ? style.getName() : "Style" + styles.size());
		}
		return (String) styleIds.get(style);
	}

	/** Returns the id of the style, which is written with the document's styles. */
	public String getStyleId(Style style) {
		return registerStyle(style);
	}

	/** Adds a font to the document's font table. */
	public void addFontName(String name) {
		word.addFont(name);
	}

	private void openSection(SectionProperties properties) {
		section = new SubSection(properties);
		word.addSection(section);
		// A new section drops every open container; nothing stays open across sections.
		containers.clear();
		lastRuns.clear();
		push(section);
	}

	private void push(WordElement element) {
		containers.add(element);
		lastRuns.add(null);
	}

	private WordElement top() {
		return (WordElement) containers.get(containers.size() - 1);
	}

	/** Returns the innermost open container of the class, or null. */
	private WordElement find(Class type) {
		for (int i = containers.size() - 1; i >= 0; i--)
			if (type.isInstance(containers.get(i)))
				return (WordElement) containers.get(i);
		return null;
	}

	/** Closes the containers above the innermost one of the class, and that one too if asked. */
	private void popTo(Class type, boolean inclusive) {
		WordElement target = find(type);
		// With no container of the class open, nothing is closed.
		if (target == null)
			return;
		// Ends at the target, since find took it from the stack.
		while (top() != target)
			popContainer();
		if (inclusive)
			popContainer();
	}

	private static VmlObject findShape(VmlObject shape, String id) {
		// Depth-first: a group is checked itself, then its members in order.
		if (shape instanceof DrawingNode && id.equals(((DrawingNode) shape).getId()))
			return shape;
		for (int i = 0; shape instanceof VmlGroup && i < ((VmlGroup) shape).size(); i++) {
			VmlObject found = findShape(((VmlGroup) shape).get(i), id);
			if (found != null)
				return found;
		}
		return null;
	}
}
