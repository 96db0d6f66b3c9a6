/*
 * Builds documents in a fresh XMLDocument and checks the HTML that HtmlExporter writes: the head's
 * style rules, run and paragraph formatting, lists, tables, links, bookmarks and shapes saved as
 * PNG images. Most tests export to a StringWriter and compare the exact body text or fragments of
 * it, so line breaks and attribute order in the expected strings matter. Given an HTML file path,
 * images go to a folder named after that file; without one, they go to the system temporary
 * folder.
 */
package com.tf.write.export.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tf.drawing.ShapeObject;
import com.tf.write.export.ExportExample;
import com.tf.write.model.BorderSet;
import com.tf.write.model.BorderSpec;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.Element;
import com.tf.write.model.ListDefinition;
import com.tf.write.model.ListLevel;
import com.tf.write.model.ListReference;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Shading;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.TableGrid;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;
import com.tf.write.viewer.ui.control.ProgressPanel;

import java.awt.Color;
import java.awt.Rectangle;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HtmlExporterTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final XMLDocument doc = new XMLDocument("t.doc");
	private final Element section = doc.open(doc.getRootElement(0), XML$Tag.SECTION, new PropertyMap());

	/**
	 * Takes keys and values in turn; an odd number of arguments fails with an index out of bounds
	 * on the last key.
	 */
	private static PropertyMap props(Object... keysAndValues) {
		PropertyMap map = new PropertyMap();
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}

	private Element paragraph(Element parent, PropertyMap p, String text) {
		Element e = doc.open(parent, XML$Tag.PARAGRAPH, p);
		doc.text(e, text, new PropertyMap());
		doc.close(e);
		return e;
	}

	private String export() throws IOException {
		StringWriter out = new StringWriter();
		new HtmlExporter(out, doc).write();
		return out.toString();
	}

	/**
	 * Cuts the export to what lies between the body tag and the line break before its closing tag,
	 * so the result starts with the line break before the first block.
	 */
	private String body() throws IOException {
		String html = export();
		return html.substring(html.indexOf("<body>") + 6, html.indexOf("\r\n</body>"));
	}

	@Test
	public void exportsTheExampleWithItsImageBesideTheHtmlFile() throws IOException {
		File html = new File(folder.getRoot(), "report.html");
		StringWriter out = new StringWriter();
		// With an HTML file path, the image is saved in a folder named from it, report_files, next
		// to the file.
		new HtmlExporter(out, ExportExample.createDocument(), html.getPath(), new ProgressPanel()).write();
		String s = out.toString();
		assertTrue(s.startsWith("<html>\r\n<head>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"> \r\n<style>\r\n<!--"));
		for (String part : new String[] { "\r\np.BodyText, li.BodyText\r\n\t{margin-bottom:6.0pt;font-size:11pt;}",
				"<p style=\"margin:0cm;\" class=\"BodyText\"><a name=\"sales\" id=\"sales\">",
				"<a\r\n href=\"http://example.com/report\"><span style=\"font-family:Times New Roman;\">the report page</span></a>",
				"<u><span style=\"font-family:Times New Roman;text-underline:single;text-decoration:underline ;color:red;\">not audited</span></u>",
				"<ul style=\"list-style-type:disc;\" type=\"disc\"><li>", "<td rowspan=\"2\"", "<td colspan=\"3\"",
				"<img src=\"report_files/img_0.png\" width=\"192\"", "</table>\r\n<p", "\r\n</body>\r\n</html>" })
			assertTrue(part, s.contains(part));
		// The img width of 192 matches the saved PNG, which is 192 by 96 pixels.
		assertPng(new File(folder.getRoot(), "report_files/img_0.png"), 192, 96);
	}

	@Test
	public void writesStylesOnceAsClassRules() throws IOException {
		// The style name's part after the backslash, Body, becomes the class name in the rule and
		// on the paragraph.
		Style body = new Style("Normal\\Body", "paragraph");
		// Space after of 240 is written as 12.0pt in the rule (240 / 20), and alignment 3 as
		// justify.
		body.put(StyleProperty.SPACE_AFTER, Integer.valueOf(240)).put(StyleProperty.ALIGNMENT, Integer.valueOf(3));
		Style em = new Style("Em", "character");
		em.put(StyleProperty.BASED_ON, new Style("Plain", "character")).put(StyleProperty.ITALIC, Boolean.TRUE)
				.put(StyleProperty.UNDERLINE, Boolean.FALSE).put(StyleProperty.STRIKE, Boolean.FALSE);
		for (int i = 0; i < 2; i++) {
			Element p = doc.open(section, XML$Tag.PARAGRAPH, props(StyleProperty.STYLE, body));
			doc.text(p, "x", props(StyleProperty.STYLE, em));
			doc.close(p);
		}
		String html = export();
		String styles = html.substring(html.indexOf("<!--"), html.indexOf("-->"));
		// Both paragraphs use both styles, yet each rule is written once: splitting on the tab and
		// brace that open a rule gives three pieces for two rules.
		assertEquals(3, styles.split("\t\\{").length);
		assertTrue(styles.contains("\r\np.Body, li.Body\r\n\t{margin-bottom:12.0pt;text-align:justify;font-size:10pt;}"));
		// Based on another style, Em takes its font size from there; a false flag decorates nothing.
		assertTrue(styles.contains("\r\nspan.Em\r\n\t{text-underline:none;text-line-through:none;font-style:italic;}"));
		assertTrue(html.contains("<p style=\"margin:0cm;\" class=\"Body\"><span class=\"Em\" style=\"font-family:Times New Roman;\">x</span>"));
	}

	@Test
	public void wrapsFormattedRunsInTheirTags() throws IOException {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());
		// Colours with a CSS name are written by name, blue here and maroon for 0x80 red; the
		// others as hex, #123456.
		doc.text(p, "b", props(StyleProperty.BOLD, Boolean.TRUE, StyleProperty.COLOR, new Color(0, 0, 255)));
		doc.text(p, "iu", props(StyleProperty.ITALIC, Boolean.TRUE, StyleProperty.UNDERLINE, Boolean.TRUE,
				StyleProperty.COLOR, new Color(0x80, 0, 0)));
		// Vertical alignment 1 wraps the run in sup and 2 in sub; strike adds an s tag outside
		// them.
		doc.text(p, "2", props(StyleProperty.VERTICAL_ALIGN, Integer.valueOf(1), StyleProperty.COLOR, new Color(0x12, 0x34, 0x56)));
		doc.text(p, "s", props(StyleProperty.STRIKE, Boolean.TRUE, StyleProperty.VERTICAL_ALIGN, Integer.valueOf(2)));
		// A font size of 24 is written as 12pt, half of it, and the less-than sign in the text is
		// escaped.
		doc.text(p, "a<b", props(StyleProperty.ASCII_FONT, "Arial", StyleProperty.FONT_SIZE, Integer.valueOf(24)));
		doc.close(p);
		String f = "<span style=\"font-family:Times New Roman;";
		// Long tags are broken with a line break before an attribute, and the paragraph ends with
		// an empty span in the default font.
		assertEquals("\r\n<p style=\"margin:0cm;\"><b>" + f + "font-weight:bold;color:blue;\">b</span></b><i><u><span\r\n"
				+ " style=\"font-family:Times New Roman;text-underline:single;text-decoration:underline ;font-style:italic;color:maroon;\">iu</span></u></i><sup><span\r\n"
				+ " style=\"font-family:Times New Roman;vertical-align:super;color:#123456;\">2</span></sup><s text-line-through=\"single\"><sub><span\r\n"
				+ " style=\"font-family:Times New Roman;text-line-through:single;text-decoration:line-through;vertical-align:sub;\">s</span></sub></s><span\r\n"
				+ " style=\"font-family:Arial;mso-ascii-font-family:Arial;font-size:12pt;\">a&lt;b</span>" + f + "\"></span></p>", body());
	}

	@Test
	public void writesParagraphAlignmentSpacingBordersAndShading() throws IOException {
		// Written as a solid black 0.5pt line with 1pt padding, as the expected style shows.
		BorderSpec line = new BorderSpec(1, Color.BLACK, 4, 1);
		// Space before 120 becomes margin-top:6.0pt, alignment 1 becomes center both in the style
		// and in an align attribute, and the solid shading colour becomes the background.
		paragraph(section, props(StyleProperty.ALIGNMENT, Integer.valueOf(1), StyleProperty.SPACE_BEFORE, Integer.valueOf(120),
				StyleProperty.PARAGRAPH_BORDER, new BorderSet(line, line, line, line),
				StyleProperty.SHADING, new Shading(0, null, Color.YELLOW)), "c");
		// Only the second border of the set is given, so only the left side is drawn, the other
		// three are written as none, and only the left gets padding.
		paragraph(section, props(StyleProperty.PARAGRAPH_BORDER, new BorderSet(null, line, null, null),
				StyleProperty.SHADING, new Shading(25, Color.BLACK, Color.WHITE)), "d");
		String body = body();
		assertTrue(body, body.contains("<p style=\"margin-top:6.0pt;text-align:center;border:solid black 0.5pt;padding:1pt 1pt 1pt 1pt;"
				+ "background:yellow;\"\r\n align=\"center\">"));
		// A 25 pattern of black on white comes out as #bfbfbf, about 255 × 0.75 = 191 per channel,
		// with the pattern kept in the mso- properties.
		assertTrue(body, body.contains("<p style=\"margin:0cm;border-top:none;border-right:none;border-bottom:none;"
				+ "border-left:solid black 0.5pt;padding:0pt 0pt 0pt 1pt;background:#bfbfbf;mso-shading:black;mso-pattern:gray-25 white;\">"));
	}

	@Test
	public void opensAndClosesListsByLevelAndBeforeATable() throws IOException {
		doc.getListTable().put(1, new ListDefinition(new ListLevel[] { new ListLevel(23, "\u2022"), new ListLevel(23, "o") }));
		doc.getListTable().put(2, new ListDefinition(new ListLevel[] { new ListLevel(4, "%1.") }));
		// Each pair is a list number and a level: list 1 at levels 0, 1, 0, then list 2 at level
		// 0.
		int[][] refs = { { 1, 0 }, { 1, 1 }, { 1, 0 }, { 2, 0 } };
		for (int i = 0; i < refs.length; i++)
			paragraph(section, props(StyleProperty.LIST_REFERENCE, new ListReference(refs[i][0], refs[i][1])), "i" + i);
		paragraph(section, new PropertyMap(), "plain");
		paragraph(section, props(StyleProperty.LIST_REFERENCE, new ListReference(2, 0)), "again");
		Element table = doc.open(section, XML$Tag.TABLE, new PropertyMap());
		Element row = doc.open(table, XML$Tag.ROW, new PropertyMap());
		paragraph(doc.open(row, XML$Tag.CELL, new PropertyMap()), new PropertyMap(), "cell");
		paragraph(section, props(StyleProperty.LIST_REFERENCE, new ListReference(9, 0)), "unknown list");
		paragraph(section, props(StyleProperty.LIST_REFERENCE, new ListReference(1, 0)), "last");
		StringBuilder tags = new StringBuilder();
		Matcher m = Pattern.compile("</?(ul|ol|li|table|p)[ >]").matcher(body());
		while (m.find())
			tags.append(m.group().trim()).append(' ');
		// A deeper level opens a new list after the closing li rather than inside it, and going
		// back up closes it; a change of list, a plain paragraph or a table each close the open
		// list, and a reference to list 9, absent from the list table, gives a plain paragraph.
		assertEquals("<ul <li> <p </p> </li> <ul <li> <p </p> </li> </ul> <li> <p </p> </li> </ul> "
				+ "<ol <li> <p </p> </li> </ol> <p </p> <ol <li> <p </p> </li> </ol> <table <p </p> </table> "
				+ "<p </p> <ul <li> <p </p> </li> </ul> ", tags.toString());
		// List 2's level is written as an ordered list with lower-alpha numbering.
		assertTrue(body().contains("<ol style=\"list-style-type:lower-alpha;\" type=\"a\"><li>"));
	}

	@Test
	public void writesMergedCellsShadingAndColumnWidths() throws IOException {
		// Grid widths of 1500 and 3000 are written as columns 100 and 200 wide, a fifteenth of
		// each.
		Element table = doc.open(section, XML$Tag.TABLE, props(StyleProperty.TABLE_GRID, new TableGrid(new int[] { 1500, 3000 })));
		// Row 0 has one cell spanning two columns; row 1's first cell has merge value 1, written
		// with rowspan 2, and its second is shaded; row 2's first cell has merge value 0.
		Object[][] cells = { { props(StyleProperty.GRID_SPAN, Integer.valueOf(2)) },
				{ props(StyleProperty.VERTICAL_MERGE, Integer.valueOf(1)), props(StyleProperty.CELL_SHADING, new Shading(0, null, Color.GREEN)) },
				{ props(StyleProperty.VERTICAL_MERGE, Integer.valueOf(0)), new PropertyMap() } };
		for (int r = 0; r < cells.length; r++) {
			Element row = doc.open(table, XML$Tag.ROW, new PropertyMap());
			for (int c = 0; c < cells[r].length; c++)
				paragraph(doc.open(row, XML$Tag.CELL, (PropertyMap) cells[r][c]), new PropertyMap(), r + "," + c);
		}
		String body = body();
		assertTrue(body, body.startsWith("\r\n<table border=\"0\" cellpadding=\"0\" style=\"border-collapse:collapse;"
				+ "mso-padding-alt:0.0pt 0.0pt 0.0pt 0.0pt;border-top:none;border-left:none;border-bottom:none;border-right:none;\">"
				+ "\r\n  <col width=\"100\">\r\n  <col width=\"200\">\r\n  <tr style=\"\">\r\n    <td colspan=\"2\" style="));
		assertTrue(body, body.contains("\r\n    <td rowspan=\"2\" style="));
		// Color.GREEN is pure green, written by its CSS name lime both as bgcolor and as
		// background.
		assertTrue(body, body.contains("\r\n    <td bgcolor=\"lime\" style=\"background:lime;border-top:none;"));
		// Only four cells are written, one plus two plus one: the row 2 cell with merge value 0
		// lies under the rowspan above it and is left out, text and all.
		assertEquals(4, body.split("<td").length - 1);
		assertFalse(body.contains(">2,0<"));
	}

	@Test
	public void writesHyperlinkAndBookmarkAnchors() throws IOException {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());
		// A bookmark start and end around the text become one anchor carrying both name and id.
		doc.close(doc.open(p, XML$Tag.ANNOTATION, props(CommonProperty.ANNOTATION_TYPE, "Word.Bookmark.Start", CommonProperty.ANNOTATION_NAME, "bm")));
		doc.text(p, "here", new PropertyMap());
		doc.close(doc.open(p, XML$Tag.ANNOTATION, props(CommonProperty.ANNOTATION_TYPE, "Word.Bookmark.End", CommonProperty.ANNOTATION_NAME, "bm")));
		// Spaces around the instruction are ignored, and the o switch's text becomes the link
		// title.
		doc.field(p, " HYPERLINK \"http://a.example/x?y=1\" \\o \"tip\" ", "web", new PropertyMap());
		doc.field(p, "HYPERLINK \\l \"bm\"", "back", new PropertyMap());
		// A target with no scheme is written as a file URL.
		doc.field(p, "HYPERLINK report.doc", "file", new PropertyMap());
		// A REF field, even with its h switch, writes only its result, with no anchor.
		doc.field(p, "REF bm \\h", "ref", new PropertyMap());
		// A HYPERLINK with no target gives an anchor without an href.
		doc.field(p, "HYPERLINK", "bare", new PropertyMap());
		doc.close(p);
		String f = "<span style=\"font-family:Times New Roman;\">";
		String s = "<span\r\n style=\"font-family:Times New Roman;\">";
		assertEquals("\r\n<p style=\"margin:0cm;\"><a name=\"bm\" id=\"bm\">" + f + "here</span></a><a\r\n href=\"http://a.example/x?y=1\" title=\"tip\">"
				+ f + "web</span></a><a\r\n href=\"#bm\">" + f + "back</span></a><a href=\"file:///report.doc\">" + s
				+ "file</span></a>" + f + "ref</span><a>" + s + "bare</span></a>" + f + "</span></p>", body());
	}

	@Test
	public void savesEachShapeAsAPngBesideTheHtmlFileOrInTheTempFolder() throws IOException {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());
		// The object replacement character stands for a shape of run type 2, drawn from a 300 by
		// 150 rectangle.
		doc.text(p, "\ufffc", props(StyleProperty.RUN_TYPE, Integer.valueOf(2),
				StyleProperty.SHAPE, new ShapeObject(1, new Rectangle(0, 0, 300, 150), Color.BLUE, null)));
		doc.close(p);
		File html = new File(folder.getRoot(), "out.html");
		StringWriter out = new StringWriter();
		new HtmlExporter(out, doc, html.getPath(), new ProgressPanel()).write();
		// The 300 by 150 rectangle is written as 20 by 10, a fifteenth of each, as with the column
		// widths.
		assertTrue(out.toString().contains("<img src=\"out_files/img_0.png\" width=\"20\"\r\n height=\"10\">"));
		// The saved image is one pixel larger each way than the size in the img tag.
		assertPng(new File(folder.getRoot(), "out_files/img_0.png"), 21, 11);

		// Exported again with no file path, the image is saved under a writehtml name in the
		// temporary folder, and src holds that path with forward slashes.
		Matcher m = Pattern.compile("<img src=\"([^\"]+)\"").matcher(export());
		assertTrue(m.find());
		assertTrue(m.group(1), m.group(1).startsWith(new File(System.getProperty("java.io.tmpdir"), "writehtml").getPath().replace(File.separatorChar, '/')));
		assertPng(new File(m.group(1)), 21, 11);
	}

	@Test
	public void writesOnlyTheRangeGiven() throws IOException {
		paragraph(section, new PropertyMap(), "first");
		Element second = paragraph(section, new PropertyMap(), "second");
		paragraph(section, new PropertyMap(), "third");
		String expected = "<p style=\"margin:0cm;\"><span style=\"font-family:Times New Roman;\">second</span>";
		StringWriter byDocument = new StringWriter();
		new HtmlExporter(byDocument, doc, second.getStartOffset(), second.getEndOffset()).write();
		StringWriter byElement = new StringWriter();
		new HtmlExporter(byElement, section, second.getStartOffset(), second.getEndOffset()).write();
		for (String s : new String[] { byDocument.toString(), byElement.toString() }) {
			assertTrue(s, s.contains(expected));
			assertEquals(s, 1, s.split("<p ").length - 1);
		}
	}

	@Test(expected = IOException.class)
	public void passesAFailedWriteToTheCaller() throws IOException {
		paragraph(section, new PropertyMap(), "x");
		// Every write through this writer fails, since Writer's other write methods end in this
		// one; the exporter must pass the IOException on to the caller.
		new HtmlExporter(new java.io.Writer() {
			public void write(char[] c, int off, int len) throws IOException {
				throw new IOException("disk full");
			}

			public void flush() {
			}

			public void close() {
			}
		}, doc).write();
	}

	private static void assertPng(File file, int width, int height) throws IOException {
		byte[] data = Files.readAllBytes(file.toPath());
		// The first four bytes, read as ISO-8859-1, must be the start of the PNG signature.
		assertEquals("\u0089PNG", new String(data, 0, 4, "ISO-8859-1"));
		java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(file);
		assertEquals(width + "x" + height, image.getWidth() + "x" + image.getHeight());
	}
}
