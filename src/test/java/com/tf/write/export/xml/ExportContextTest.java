package com.tf.write.export.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.ShapeNode;
import com.tf.drawing.ShapeObject;
import com.tf.write.export.ExportExample;
import com.tf.write.model.BorderSet;
import com.tf.write.model.BorderSpec;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.Element;
import com.tf.write.model.FontDescriptor;
import com.tf.write.model.ListDefinition;
import com.tf.write.model.ListLevel;
import com.tf.write.model.Measure;
import com.tf.write.model.PageSetup;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.TableGrid;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;

import java.awt.Color;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;

public class ExportContextTest {
	private static final PropertyMap NONE = new PropertyMap();
	private XMLDocument doc;
	private Element section;

	@Before
	public void setUp() {
		doc = new XMLDocument("test.doc");
		section = doc.open(doc.getRootElement(0), XML$Tag.SECTION, NONE);
	}

	private static PropertyMap props(Object... keysAndValues) {
		PropertyMap map = new PropertyMap();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	private Element paragraph(Element parent, String text, PropertyMap paragraphProps, PropertyMap runProps) {
		Element p = doc.open(parent, XML$Tag.PARAGRAPH, paragraphProps);
		doc.text(p, text, runProps);
		doc.close(p);
		return p;
	}

	private Element paragraph(Element parent, String text) {
		return paragraph(parent, text, NONE, NONE);
	}

	/** Exports the document, checks that the result is well-formed XML and returns it. */
	private static String export(XMLDocument d) throws Exception {
		StringWriter out = new StringWriter();
		new ExportContext(out, d).write();
		String xml = out.toString();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		return xml;
	}

	private String body() throws Exception {
		String xml = export(doc);
		return xml.substring(xml.indexOf("<w:body>") + 8, xml.indexOf("</w:body>"));
	}

	private static void assertContains(String xml, String... parts) {
		for (String part : parts)
			assertTrue(part + "\nin " + xml, xml.contains(part));
	}

	@Test
	public void exportsTheExampleAsOneWordDocument() throws Exception {
		String xml = export(ExportExample.createDocument());
		assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n"
				+ "<?mso-application progid=\"Word.Document\"?>\r\n<w:wordDocument xmlns:w=\"http://schemas.microsoft.com/office/word/2003/wordml\""));
		assertContains(xml, "<w:style w:type=\"character\" w:styleId=\"Strong\"><w:name w:val=\"Strong\"/><w:rPr><w:b w:val=\"on\"/>",
				"<w:body><wx:sect><w:p><w:pPr><w:pStyle w:val=\"BodyText\"/></w:pPr><aml:annotation aml:id=\"0\" w:type=\"Word.Bookmark.Start\" w:name=\"sales\"/>",
				"<w:r><w:t> this quarter.</w:t><w:footnote><w:p><w:r><w:t>Compared with the same quarter last year.</w:t></w:r></w:p></w:footnote></w:r>",
				"<w:tblGrid><w:gridCol w:w=\"2000\"/><w:gridCol w:w=\"1400\"/><w:gridCol w:w=\"3000\"/></w:tblGrid>",
				"<w:t>Total: 200</w:t>", "<w:pict><w:binData w:name=\"wordml://",
				"<w:sectPr><w:hdr w:type=\"odd\"><w:p><w:r><w:t>Quarterly report</w:t></w:r></w:p></w:hdr>"
						+ "<w:ftr w:type=\"odd\"><w:p><w:r><w:t>Company confidential</w:t></w:r></w:p></w:ftr></w:sectPr></wx:sect></w:body></w:wordDocument>");
	}

	@Test
	public void writesParagraphAndRunProperties() throws Exception {
		BorderSpec top = new BorderSpec(1, Color.BLUE, 12, 2);
		BorderSpec left = new BorderSpec(3, null, 4, 0);
		Element p = doc.open(section, XML$Tag.PARAGRAPH, props(StyleProperty.ALIGNMENT, 3, StyleProperty.SPACE_BEFORE, 240,
				StyleProperty.LINE_RULE, 1, StyleProperty.LINE_SPACING, 300, StyleProperty.LEFT_INDENT, 720,
				StyleProperty.FIRST_LINE_INDENT, -360, StyleProperty.PARAGRAPH_BORDER, new BorderSet(top, left, null, null),
				StyleProperty.FONT, new FontDescriptor("Arial", 0, "swiss", null)));
		doc.text(p, "Odd size", props(StyleProperty.BOLD, true, StyleProperty.FONT_SIZE, 21, StyleProperty.UNDERLINE, true,
				StyleProperty.UNDERLINE_TYPE, 3, StyleProperty.COLOR, new Color(0x12, 0x34, 0x56), StyleProperty.EMPHASIS_MARK, 1));
		doc.text(p, "plain", props(StyleProperty.UNDERLINE, false, StyleProperty.UNDERLINE_TYPE, 3));
		doc.close(p);
		String xml = export(doc);
		assertContains(xml, "<w:fonts><w:font w:name=\"Arial\"/></w:fonts>", "<w:p><w:pPr><w:pBdr><w:top w:val=\"single\" w:sz=\"12\" w:space=\"2\" w:color=\"0000FF\" w:shadow=\"off\" w:frame=\"off\"/>"
				+ "<w:left w:val=\"double\" w:sz=\"4\" w:space=\"0\" w:shadow=\"off\" w:frame=\"off\"/></w:pBdr>"
				+ "<w:spacing w:before=\"240\" w:line=\"300\" w:line-rule=\"exact\"/><w:ind w:left=\"720\" w:hanging=\"360\"/><w:jc w:val=\"both\"/>"
				+ "<w:rPr><w:rFonts w:ascii=\"Arial\" w:fareast=\"Arial\" w:h-ansi=\"Arial\" w:cs=\"Arial\"/></w:rPr></w:pPr>",
				"<w:r><w:rPr><w:b w:val=\"on\"/><w:b-cs w:val=\"on\"/><w:color w:val=\"123456\"/><w:sz w:val=\"21\"/><w:sz-cs w:val=\"21\"/>"
						+ "<w:u w:val=\"double\"/><w:em w:val=\"dot\"/></w:rPr><w:t>Odd size</w:t></w:r>",
				"<w:r><w:rPr><w:u w:val=\"none\"/></w:rPr><w:t>plain</w:t></w:r>");
	}

	@Test
	public void writesStylesTheirBasesAndLists() throws Exception {
		Style base = new Style("Base", "paragraph");
		base.put(StyleProperty.SPACE_AFTER, 120);
		Style heading = new Style("Heading", "paragraph");
		heading.put(StyleProperty.BASED_ON, base).put(XML$Tag.NEXT, "Base").put(StyleProperty.KEEP_NEXT, true);
		doc.getStyleTable().addStyle(heading);
		Style unused = new Style("Quote", "character");
		unused.put(StyleProperty.ITALIC, true);
		doc.getStyleTable().addStyle(unused);
		paragraph(section, "Title", props(StyleProperty.STYLE, heading), NONE);
		ListLevel first = new ListLevel(0, "%1.");
		first.put(XML$Tag.START, 1).put(XML$Tag.TAB_POSITION, 360).put(XML$Tag.RUN_PROPERTIES, props(StyleProperty.BOLD, true));
		doc.getListTable().put(3, new ListDefinition(new ListLevel[] { first, new ListLevel(23, "o") }));
		String xml = export(doc);
		assertContains(xml, "<w:lists><w:listDef w:listDefId=\"3\"><w:lvl w:ilvl=\"0\"><w:start w:val=\"1\"/><w:nfc w:val=\"0\"/>"
				+ "<w:lvlText w:val=\"%1.\"/><w:pPr><w:tabs><w:tab w:val=\"list\" w:pos=\"360\"/></w:tabs></w:pPr>"
				+ "<w:rPr><w:b w:val=\"on\"/><w:b-cs w:val=\"on\"/></w:rPr></w:lvl>"
				+ "<w:lvl w:ilvl=\"1\"><w:nfc w:val=\"23\"/><w:lvlText w:val=\"o\"/></w:lvl></w:listDef>"
				+ "<w:list w:ilfo=\"3\"><w:ilst w:val=\"3\"/></w:list></w:lists>",
				"<w:styles><w:style w:type=\"paragraph\" w:styleId=\"Heading\"><w:name w:val=\"Heading\"/><w:basedOn w:val=\"Base\"/>"
						+ "<w:next w:val=\"Base\"/><w:pPr><w:keepNext w:val=\"on\"/></w:pPr></w:style>",
				"<w:style w:type=\"character\" w:styleId=\"Quote\"><w:name w:val=\"Quote\"/><w:rPr><w:i w:val=\"on\"/><w:i-cs w:val=\"on\"/></w:rPr></w:style>",
				"<w:style w:type=\"paragraph\" w:styleId=\"Base\"><w:name w:val=\"Base\"/><w:pPr><w:spacing w:after=\"120\"/></w:pPr></w:style></w:styles>",
				"<w:p><w:pPr><w:pStyle w:val=\"Heading\"/></w:pPr><w:r><w:t>Title</w:t></w:r></w:p>");
	}

	@Test
	public void writesATableWithItsGridAndMergedCells() throws Exception {
		Element table = doc.open(section, XML$Tag.TABLE, props(StyleProperty.TABLE_GRID, new TableGrid(new int[] { 2000, 3000 }),
				StyleProperty.TABLE_WIDTH, new Measure(5000, Measure.TWIPS)));
		PropertyMap[][] cells = { { props(StyleProperty.VERTICAL_MERGE, 1), props(StyleProperty.CELL_WIDTH, new Measure(50, Measure.PERCENT)) },
				{ props(StyleProperty.VERTICAL_MERGE, 0), props(StyleProperty.CELL_WIDTH, new Measure(0, Measure.AUTO)) },
				{ props(StyleProperty.GRID_SPAN, 2), props(StyleProperty.RUN_TYPE, 7) } };
		for (int r = 0; r < cells.length; r++) {
			Element row = doc.open(table, XML$Tag.ROW, NONE);
			for (int c = 0; c < 2; c++) {
				Element cell = doc.open(row, XML$Tag.CELL, cells[r][c]);
				paragraph(cell, r + "" + c);
				doc.close(cell);
			}
			doc.close(row);
		}
		doc.close(table);
		paragraph(section, "after");
		assertEquals("<wx:sect><w:tbl><w:tblPr><w:tblW w:w=\"5000\" w:type=\"dxa\"/></w:tblPr>"
				+ "<w:tblGrid><w:gridCol w:w=\"2000\"/><w:gridCol w:w=\"3000\"/></w:tblGrid>"
				+ "<w:tr><w:tc><w:tcPr><w:vmerge w:val=\"restart\"/></w:tcPr><w:p><w:r><w:t>00</w:t></w:r></w:p></w:tc>"
				+ "<w:tc><w:tcPr><w:tcW w:w=\"2500\" w:type=\"pct\"/></w:tcPr><w:p><w:r><w:t>01</w:t></w:r></w:p></w:tc></w:tr>"
				+ "<w:tr><w:tc><w:tcPr><w:vmerge w:val=\"continue\"/></w:tcPr><w:p><w:r><w:t>10</w:t></w:r></w:p></w:tc>"
				+ "<w:tc><w:tcPr><w:tcW w:w=\"0\" w:type=\"auto\"/></w:tcPr><w:p><w:r><w:t>11</w:t></w:r></w:p></w:tc></w:tr>"
				+ "<w:tr><w:tc><w:tcPr><w:gridSpan w:val=\"2\"/></w:tcPr><w:p><w:r><w:t>20</w:t></w:r></w:p></w:tc></w:tr></w:tbl>"
				+ "<w:p><w:r><w:t>after</w:t></w:r></w:p><w:sectPr/></wx:sect>", body());
	}

	@Test
	public void putsAFootnoteInItsRunAndKeepsTheParagraphOpenWhenThereIsNone() throws Exception {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, NONE);
		doc.text(p, "See", NONE);
		Element note = doc.open(p, XML$Tag.FOOTNOTE, props(StyleProperty.FLAG, true));
		paragraph(note, "A note.");
		doc.close(note);
		doc.close(p);
		p = doc.open(section, XML$Tag.PARAGRAPH, NONE);
		doc.close(doc.open(p, XML$Tag.FOOTNOTE, NONE));
		doc.text(p, "after", NONE);
		doc.close(p);
		paragraph(section, "next");
		assertContains(body(), "<w:p><w:r><w:t>See</w:t><w:footnote w:suppressRef=\"on\"><w:p><w:r><w:t>A note.</w:t></w:r></w:p></w:footnote></w:r></w:p>",
				"<w:r><w:t>after</w:t></w:r></w:p><w:p><w:r><w:t>next</w:t></w:r></w:p><w:sectPr/>");
	}

	@Test
	public void writesHeadersFootersAndPageSetupInEachSectionsProperties() throws Exception {
		Element header = doc.open(section, XML$Tag.HEADER, props(StyleProperty.HEADER_TYPE, 4));
		paragraph(header, "First page");
		doc.close(header);
		paragraph(section, "One");
		doc.close(section);
		section = doc.open(doc.getRootElement(0), XML$Tag.SECTION, props(StyleProperty.TITLE_PAGE, true,
				StyleProperty.PAGE_SETUP, new PageSetup(12240, 15840, 0, 1, new Insets(1440, 1800, 1440, 1800), 720, 720, 0)));
		Element footer = doc.open(section, XML$Tag.FOOTER, NONE);
		paragraph(footer, "Page foot");
		doc.close(footer);
		Element empty = doc.open(section, XML$Tag.HEADER, NONE);
		doc.close(doc.open(empty, XML$Tag.PARAGRAPH, NONE));
		doc.close(empty);
		paragraph(section, "Two");
		assertEquals("<wx:sect><w:p><w:pPr><w:sectPr><w:hdr w:type=\"first\"><w:p><w:r><w:t>First page</w:t></w:r></w:p></w:hdr></w:sectPr></w:pPr>"
				+ "<w:r><w:t>One</w:t></w:r></w:p></wx:sect><wx:sect><w:p><w:r><w:t>Two</w:t></w:r></w:p>"
				+ "<w:sectPr><w:ftr w:type=\"odd\"><w:p><w:r><w:t>Page foot</w:t></w:r></w:p></w:ftr>"
				+ "<w:pgSz w:w=\"12240\" w:h=\"15840\" w:orient=\"portrait\" w:code=\"1\"/>"
				+ "<w:pgMar w:top=\"1440\" w:right=\"1800\" w:bottom=\"1440\" w:left=\"1800\" w:header=\"720\" w:footer=\"720\" w:gutter=\"0\"/>"
				+ "<w:titlePg w:val=\"on\"/></w:sectPr></wx:sect>", body());
	}

	@Test
	public void writesBookmarksAndCommentsAsAnnotations() throws Exception {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, NONE);
		doc.close(doc.open(p, XML$Tag.ANNOTATION, props(CommonProperty.ANNOTATION_TYPE, "Word.Bookmark.Start", CommonProperty.ID, "1",
				CommonProperty.ANNOTATION_NAME, "mark")));
		doc.text(p, "Marked", NONE);
		doc.close(doc.open(p, XML$Tag.ANNOTATION, props(CommonProperty.ANNOTATION_TYPE, "Word.Bookmark.End", CommonProperty.ID, "1")));
		Element comment = doc.open(p, XML$Tag.ANNOTATION, props(CommonProperty.ANNOTATION_TYPE, "Word.Comment", CommonProperty.ID, "2",
				CommonProperty.AUTHOR, "Kim", CommonProperty.INITIALS, "K", CommonProperty.Je, "2004-03-05T10:20:30"));
		doc.text(comment, "\u0005", props(StyleProperty.RUN_TYPE, 15));
		paragraph(comment, "A remark.");
		doc.close(comment);
		doc.text(p, " text", NONE);
		doc.close(p);
		assertEquals("<wx:sect><w:p><aml:annotation aml:id=\"1\" w:type=\"Word.Bookmark.Start\" w:name=\"mark\"/><w:r><w:t>Marked</w:t></w:r>"
				+ "<aml:annotation aml:id=\"1\" w:type=\"Word.Bookmark.End\"/><w:r><aml:annotation aml:id=\"2\" aml:author=\"Kim\" "
				+ "aml:createdate=\"2004-03-05T10:20:30\" w:type=\"Word.Comment\" w:initials=\"K\"><aml:content><w:p><w:r><w:t>A remark.</w:t></w:r></w:p>"
				+ "</aml:content></aml:annotation></w:r><w:r><w:t> text</w:t></w:r></w:p><w:sectPr/></wx:sect>", body());
	}

	@Test
	public void failsOnACommentDateThatIsNoDate() throws Exception {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, NONE);
		doc.close(doc.open(p, XML$Tag.ANNOTATION, props(CommonProperty.ANNOTATION_TYPE, "Word.Comment", CommonProperty.Je, "5 March")));
		doc.close(p);
		try {
			export(doc);
			fail();
		} catch (IOException e) {
			assertTrue(e.getCause().getCause() instanceof NumberFormatException);
		}
	}

	@Test
	public void writesAFieldAsFieldCharactersAndInstructionText() throws Exception {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, NONE);
		doc.field(p, " PAGE ", "7", NONE);
		doc.close(p);
		assertContains(body(), "<w:p><w:r><w:fldChar w:fldCharType=\"begin\"/></w:r><w:r><w:instrText> PAGE </w:instrText></w:r>"
				+ "<w:r><w:fldChar w:fldCharType=\"separate\"/></w:r><w:r><w:t>7</w:t></w:r><w:r><w:fldChar w:fldCharType=\"end\"/></w:r></w:p>");
	}

	private void shapeRun(Element parent, ShapeNode shape) {
		doc.text(parent, "\ufffc", props(StyleProperty.RUN_TYPE, 2, StyleProperty.SHAPE, shape));
	}

	@Test
	public void writesPicturesAndGroupsAsVmlWithTheirTextBoxes() throws Exception {
		byte[] png = { (byte) 0x89, 'P', 'N', 'G', 1, 2, 3 };
		ShapeObject picture = new ShapeObject(75, new Rectangle(0, 0, 2880, 1440), null, png);
		ShapeObject rect = new ShapeObject(1, new Rectangle(0, 0, 1000, 500), Color.RED, null);
		ShapeObject box = new ShapeObject(202, new Rectangle(1000, 0, 1000, 500), null, null);
		ShapeObject inner = new ShapeObject(75, new Rectangle(0, 0, 100, 100), null, png);
		GroupShapeObject nested = new GroupShapeObject(new Rectangle(0, 500, 100, 100), new ShapeNode[] { inner });
		GroupShapeObject group = new GroupShapeObject(new Rectangle(0, 0, 2000, 600), new ShapeNode[] { rect, box, nested });
		Element p = doc.open(section, XML$Tag.PARAGRAPH, NONE);
		Element shape = doc.open(p, XML$Tag.SHAPE, NONE);
		shapeRun(shape, picture);
		doc.close(shape);
		shapeRun(p, group);
		for (ShapeObject s : new ShapeObject[] { rect, box }) {
			shape = doc.open(p, XML$Tag.SHAPE, NONE);
			shapeRun(shape, s);
			doc.close(shape);
		}
		Element text = doc.open(p, XML$Tag.TEXTBOX, NONE);
		paragraph(text, "Boxed");
		doc.close(text);
		shapeRun(p, nested);
		shape = doc.open(p, XML$Tag.SHAPE, NONE);
		shapeRun(shape, inner);
		doc.close(shape);
		doc.close(p);
		String data = Base64.getEncoder().encodeToString(png);
		int id = picture.getId();
		assertEquals("<wx:sect><w:p><w:r><w:pict><w:binData w:name=\"wordml://" + id + ".png\">" + data + "</w:binData>"
				+ "<v:shape id=\"" + id + "\" style=\"width:144.0pt;height:72.0pt\" o:spt=\"75\" filled=\"f\"><v:imagedata src=\"wordml://" + id + ".png\"/>"
				+ "</v:shape></w:pict></w:r><w:r><w:pict><w:binData w:name=\"wordml://" + inner.getId() + ".png\">" + data + "</w:binData>"
				+ "<v:group id=\"" + group.getId() + "\" style=\"width:100.0pt;height:30.0pt\" coordsize=\"2000,600\">"
				+ "<v:rect id=\"" + rect.getId() + "\" style=\"position:absolute;left:0;top:0;width:1000;height:500\" o:spt=\"1\" fillcolor=\"#FF0000\"/>"
				+ "<v:rect id=\"" + box.getId() + "\" style=\"position:absolute;left:1000;top:0;width:1000;height:500\" o:spt=\"202\" filled=\"f\">"
				+ "<v:textbox><w:txbxContent><w:p><w:r><w:t>Boxed</w:t></w:r></w:p></w:txbxContent></v:textbox></v:rect>"
				+ "<v:group id=\"" + nested.getId() + "\" style=\"position:absolute;left:0;top:500;width:100;height:100\" coordsize=\"100,100\">"
				+ "<v:shape id=\"" + inner.getId() + "\" style=\"position:absolute;left:0;top:0;width:100;height:100\" o:spt=\"75\" filled=\"f\">"
				+ "<v:imagedata src=\"wordml://" + inner.getId() + ".png\"/></v:shape></v:group></v:group></w:pict></w:r></w:p><w:sectPr/></wx:sect>", body());
	}

	@Test
	public void failsOnATextBoxAfterARunWithoutAPicture() throws Exception {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, NONE);
		doc.text(p, "text", NONE);
		Element text = doc.open(p, XML$Tag.TEXTBOX, NONE);
		paragraph(text, "Boxed");
		doc.close(text);
		doc.close(p);
		try {
			export(doc);
			fail();
		} catch (IOException e) {
			assertEquals("Invalid text box model structure", e.getMessage());
		}
	}
}
