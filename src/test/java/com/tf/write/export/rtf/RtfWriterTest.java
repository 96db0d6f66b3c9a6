/*
 * Exercises RtfWriter end to end: each test builds a small XMLDocument through open, text, field
 * and close, writes it to a StringWriter and checks exact RTF fragments. The helpers share one
 * document and one section per test instance, so every element a test opens lands in that section
 * in call order. body() cuts the output to what follows \sectd, so tests can compare the section's
 * whole content with assertEquals, while header parts such as the font, colour and style tables
 * are matched with contains.
 */
package com.tf.write.export.rtf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tf.write.export.ExportExample;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.CustomProperty;
import com.tf.write.model.Element;
import com.tf.write.model.Measure;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.TableGrid;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;
import com.tf.write.viewer.ui.control.ruler.TabInfo;
import com.tf.write.viewer.ui.control.ruler.TabInfoList;

import java.awt.Color;
import java.io.IOException;
import java.io.StringWriter;

import org.junit.Test;

public class RtfWriterTest {
	/**
	 * JUnit creates a new instance for each test method, so each test gets a fresh document, and
	 * the section is opened before any test code runs.
	 */
	private final XMLDocument doc = new XMLDocument("t.doc");
	private final Element section = doc.open(doc.getRootElement(0), XML$Tag.SECTION, new PropertyMap());

	/**
	 * Builds a one-entry property map; the chaining relies on put returning the map.
	 */
	private static PropertyMap map(Object key, Object value) {
		return new PropertyMap().put(key, value);
	}

	/**
	 * Opens a paragraph under parent, adds one plain run and closes it, returning the closed
	 * element.
	 */
	private Element paragraph(Element parent, String text, PropertyMap props) {
		Element p = doc.open(parent, XML$Tag.PARAGRAPH, props);
		doc.text(p, text, new PropertyMap());
		doc.close(p);
		return p;
	}

	/** A table of the grid, one row per array, one cell per map, each cell holding its name. */
	private void table(PropertyMap props, int[] grid, PropertyMap[][] cells) {
		// The grid goes into the table's own properties, and the writer derives each \cellx edge
		// from these column widths.
		Element table = doc.open(section, XML$Tag.TABLE, props.put(StyleProperty.TABLE_GRID, new TableGrid(grid)));
		for (int r = 0; r < cells.length; r++) {
			Element row = doc.open(table, XML$Tag.ROW, new PropertyMap());
			// Each cell's text is its column letter and row number, so A1 is the first cell of the
			// first row and B2 the second cell of the second row.
			for (int c = 0; c < cells[r].length; c++)
				paragraph(doc.open(row, XML$Tag.CELL, cells[r][c]), "" + (char) ('A' + c) + (r + 1), new PropertyMap());
		}
	}

	/**
	 * Writes the whole document and returns the RTF text.
	 */
	private static String rtf(XMLDocument d) throws IOException {
		StringWriter out = new StringWriter();
		new RtfWriter(out, d).write();
		return out.toString();
	}

	/** The body: what follows \sectd, without the document's closing brace. */
	private String body() throws IOException {
		String rtf = rtf(doc);
		// Skips the six characters of \sectd itself and drops the last character, which is the
		// closing brace of the document group.
		return rtf.substring(rtf.indexOf("\\sectd") + 6, rtf.length() - 1);
	}

	@Test
	public void writesTheExampleDocument() throws IOException {
		// The ExportExample document covers runs, styles, bookmarks, a footnote, a text box and a
		// table in one pass.
		String rtf = rtf(ExportExample.createDocument());
		assertTrue(rtf.startsWith("{\\rtf1\\ansi\\ansicpg1252\n{\\colortbl;"));
		assertTrue(rtf.endsWith("\\pard\\plain{End of report.}\\par\n}"));
		// Walks the output counting group braces; a backslash skips the character after it, so
		// escaped braces do not count, and the depth must never drop below zero and must end at
		// zero.
		int depth = 0;
		for (int i = 0; i < rtf.length(); i++) {
			char c = rtf.charAt(i);
			if (c == '\\')
				i++;
			else if (c == '{' || c == '}')
				depth += c == '{' ? 1 : -1;
			assertTrue(depth >= 0);
		}
		assertEquals(0, depth);
		// The first paragraph uses paragraph style s1 and character style cs2, and the footnote
		// follows the bookmark end as a superscript mark plus a nested \footnote group.
		assertTrue(rtf.contains("\\sectd\\pard\\plain\\s1\\sa120\\fs22{\\*\\bkmkstart sales}{Sales grew }"
				+ "{\\cs2\\fs22\\b\\cf1 twelve percent}{ this quarter.}{\\*\\bkmkend sales}"
				+ "{\\super\\chftn}{\\footnote{\\super\\chftn}\\pard\\plain{Compared with the same quarter last year.}\n}\\par\n"));
		assertTrue(rtf.contains("{\\shptxt\\pard\\plain{Sales up 12%}\n}}{\\shprslt}}\\par\n\\pard\\plain{End of report.}"));
		// An empty cell still gets \pard\plain\intbl and \cell, just without a text group.
		assertTrue(rtf.contains("\\pard\\plain\\intbl{South}\\cell\n\\pard\\plain\\intbl{80}\\cell\n\\pard\\plain\\intbl\\cell\n\\row\n"));
		// A last row with one cell spanning the table ends at \cellx6292.
		assertTrue(rtf.contains("\\cellx6292\n\\pard\\plain\\intbl{Total: 200}\\cell\n\\row\n"));
	}

	@Test
	public void writesParagraphAndCharacterWords() throws IOException {
		// Alignment 1 is written as \qc, space before 120 as \sb120, the indents as \li720 and
		// \fi-360, and the tab as leader, kind and position words ahead of the line spacing words.
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap().put(StyleProperty.ALIGNMENT, Integer.valueOf(1))
				.put(StyleProperty.SPACE_BEFORE, Integer.valueOf(120)).put(StyleProperty.LEFT_INDENT, Integer.valueOf(720))
				.put(StyleProperty.FIRST_LINE_INDENT, Integer.valueOf(-360)).put(StyleProperty.LINE_SPACING, Integer.valueOf(360))
				.put(StyleProperty.TABS, new TabInfoList(new TabInfo[] { new TabInfo(720, 3, 6) }, new TabInfo[0])));
		// Blue is the only colour, so it is entry 1 of the colour table and becomes \cf1, and
		// Arial becomes font 1.
		doc.text(p, "big", new PropertyMap().put(StyleProperty.BOLD, Boolean.TRUE).put(StyleProperty.ITALIC, Boolean.TRUE)
				.put(StyleProperty.FONT_SIZE, Integer.valueOf(28)).put(StyleProperty.COLOR, Color.BLUE)
				.put(StyleProperty.UNDERLINE, Boolean.TRUE).put(StyleProperty.ASCII_FONT, "Arial"));
		doc.text(p, "up", new PropertyMap().put(StyleProperty.VERTICAL_ALIGN, Integer.valueOf(1))
				.put(StyleProperty.STRIKE, Boolean.TRUE).put(StyleProperty.BOLD, Boolean.FALSE).put(StyleProperty.UNDERLINE, Boolean.FALSE));
		doc.close(p);
		// Line rule 1 makes the spacing exact: 240 is written as \sl-240 with \slmult0, unlike
		// \sl360\slmult1 in the paragraph above, and alignment 3 writes \qj.
		paragraph(section, "exact", new PropertyMap().put(StyleProperty.LINE_RULE, Integer.valueOf(1))
				.put(StyleProperty.LINE_SPACING, Integer.valueOf(240)).put(StyleProperty.ALIGNMENT, Integer.valueOf(3)));
		String rtf = rtf(doc);
		// font 0 stays the default for the runs that name no font
		assertTrue(rtf.contains("{\\fonttbl{\\f0\\fnil Times New Roman;}{\\f1\\fnil Arial;}}\n{\\colortbl;\\red0\\green0\\blue255;}"));
		assertTrue(rtf.contains("\\sectd\\pard\\plain\\qc\\sb120\\li720\\fi-360\\tlmdot\\tqdec\\tx720\\sl360\\slmult1"
				+ "{\\b\\i\\fs28\\cf1\\ul\\f1 big}{\\super\\strike\\b0\\ulnone up}\\par\n"
				+ "\\pard\\plain\\qj\\sl-240\\slmult0{exact}\\par\n}"));
	}

	@Test
	public void writesTheStyleSheetAndRefersToItsStyles() throws IOException {
		// Styles are numbered in the order they are added: Body is s1, Heading s2 and Emphasis
		// cs3.
		Style body = new Style("Body", "paragraph");
		body.put(StyleProperty.SPACE_AFTER, Integer.valueOf(120)).put(StyleProperty.TABS, new TabInfoList(
				new TabInfo[] { new TabInfo(1440, 1, 0), new TabInfo(5000, 2, 1) }, new TabInfo[0]));
		Style heading = new Style("Heading", "paragraph");
		// Heading is based on Body and names it as its next style, so it carries Body's spacing
		// and tabs and writes \sbasedon1\snext1.
		heading.put(StyleProperty.BASED_ON, body).put(StyleProperty.FONT_SIZE, Integer.valueOf(32)).put(XML$Tag.NEXT, "Body");
		Style emphasis = new Style("Emphasis", "character");
		emphasis.put(StyleProperty.ITALIC, Boolean.TRUE).put(CommonProperty.QUICK_FORMAT, "on");
		doc.getStyleTable().addStyle(body);
		doc.getStyleTable().addStyle(heading);
		doc.getStyleTable().addStyle(emphasis);
		Element p = doc.open(section, XML$Tag.PARAGRAPH, map(StyleProperty.STYLE, heading));
		doc.text(p, "Title ", map(StyleProperty.STYLE, emphasis));
		// ITALIC false on a run with no style writes \i0.
		doc.text(p, "plain", map(StyleProperty.ITALIC, Boolean.FALSE));
		doc.close(p);
		String rtf = rtf(doc);
		// the style after one with a next style has none of its own (\snext is not carried over)
		assertTrue(rtf.contains("{\\stylesheet\n{\\s1\\sa120\\tqc\\tx1440\\tldot\\tqr\\tx5000\\fs20 Body;}\n{\\s2\\sa120\\tqc\\tx1440\\tldot\\tqr\\tx5000\\fs32\\sbasedon1\\snext1 Heading;}\n"
				+ "{\\*\\cs3\\i\\sqformat Emphasis;}}\n"));
		// a paragraph and a run repeat their style's words after its number, and their own after those
		assertTrue(rtf.contains("\\sectd\\pard\\plain\\s2\\sa120\\tqc\\tx1440\\tldot\\tqr\\tx5000\\fs32{\\cs3\\i Title }{\\i0 plain}\\par\n}"));
	}

	@Test
	public void writesATableRowByRowWithCellEdgesFromTheGrid() throws IOException {
		PropertyMap none = new PropertyMap();
		table(new PropertyMap(), new int[] { 2000, 3000 }, new PropertyMap[][] { { none, none }, { none, none } });
		// Each row repeats the same row definition; with widths 2000 and 3000 and a left offset of
		// -108, the edges are 2000 - 108 = 1892 and 5000 - 108 = 4892.
		String row = "\\trowd\\trautofit1\\trgaph99\\trleft-108\\cellx1892\\cellx4892\n";
		assertEquals(row + "\\pard\\plain\\intbl{A1}\\cell\n\\pard\\plain\\intbl{B1}\\cell\n\\row\n"
				+ row + "\\pard\\plain\\intbl{A2}\\cell\n\\pard\\plain\\intbl{B2}\\cell\n\\row\n", body());
	}

	@Test
	public void writesMergedCells() throws IOException {
		PropertyMap none = new PropertyMap();
		// Row one holds a cell spanning two columns and a cell starting a vertical merge; row two
		// holds three plain cells, the third continuing the merge.
		table(new PropertyMap(), new int[] { 1000, 2000, 3000 }, new PropertyMap[][] {
				{ map(StyleProperty.GRID_SPAN, Integer.valueOf(2)), map(StyleProperty.VERTICAL_MERGE, Integer.valueOf(1)) },
				{ none, none, map(StyleProperty.VERTICAL_MERGE, Integer.valueOf(0)) } });
		String body = body();
		// The span joins the first two widths, giving 3000 - 108 = 2892, and the merge-starting
		// cell ends at 6000 - 108 = 5892 with \clvmgf.
		assertTrue(body.contains("\\trleft-108\\cellx2892\\clvmgf\\cellx5892\n"));
		// Without a span, the second row's edges are 892, 2892 and 5892, and the continuing cell
		// writes \clvmrg.
		assertTrue(body.contains("\\trleft-108\\cellx892\\cellx2892\\clvmrg\\cellx5892\n"));
	}

	@Test
	public void writesTableStylesAndEachTablesOwnSpacing() throws IOException {
		Style grid = new Style("Grid", "table");
		// The stylesheet writes this top border as \trbrdrt\brdrs\brdrw20 inside a \*\ts1 entry.
		grid.put(StyleProperty.TABLE_BORDER_TOP, new com.tf.write.model.BorderSpec(1, null, 8, 0));
		doc.getStyleTable().addStyle(grid);
		PropertyMap[][] cell = { { new PropertyMap() } };
		// Only the first table has a style and cell spacing; the second has neither.
		table(new PropertyMap().put(StyleProperty.STYLE, grid).put(StyleProperty.TABLE_CELL_SPACING, new Measure(20, Measure.TWIPS)),
				new int[] { 2000 }, cell);
		paragraph(section, "between", new PropertyMap());
		table(new PropertyMap(), new int[] { 2000 }, cell);
		String rtf = rtf(doc);
		assertTrue(rtf.contains("{\\*\\ts1\\tsrowd\\trbrdrt\\brdrs\\brdrw20\\fs20 Grid;}"));
		// Spacing 20 on all four sides writes \trspd words with unit 3 and moves the row offset
		// from -108 to -158, so the edge becomes 2000 - 158 = 1842, and the cell paragraph names
		// the table style with \yts1.
		assertTrue(rtf.contains("\\sectd\\trowd\\trbrdrt\\brdrs\\brdrw20\\trautofit1\\ts1"
				+ "\\trspdt20\\trspdl20\\trspdb20\\trspdr20\\trspdft3\\trspdfl3\\trspdfb3\\trspdfr3\\trgaph99\\trleft-158\\cellx1842\n"
				+ "\\pard\\plain\\intbl\\yts1{A1}\\cell\n"));
		// The second table starts at -108 again, so spacing and style do not carry from one table
		// to the next.
		assertTrue(rtf.contains("{between}\\par\n\\trowd\\trautofit1\\trgaph99\\trleft-108\\cellx1892\n"));
	}

	@Test
	public void writesFootnotesBookmarksAndFieldsInTheirParagraph() throws IOException {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());
		// The bookmark start carries the name and the end only the id; the writer matches them by
		// id 7 to write \bkmkend here.
		doc.close(doc.open(p, XML$Tag.ANNOTATION, new PropertyMap().put(CommonProperty.ANNOTATION_TYPE, "Word.Bookmark.Start")
				.put(CommonProperty.ANNOTATION_NAME, "here").put(CommonProperty.ID, "7")));
		doc.text(p, "Page ", new PropertyMap());
		doc.field(p, " PAGE ", "3", map(StyleProperty.BOLD, Boolean.TRUE));
		doc.close(doc.open(p, XML$Tag.ANNOTATION, new PropertyMap().put(CommonProperty.ANNOTATION_TYPE, "Word.Bookmark.End")
				.put(CommonProperty.ID, "7")));
		Element note = doc.open(p, XML$Tag.FOOTNOTE, new PropertyMap());
		paragraph(note, "A note.", new PropertyMap());
		doc.close(note);
		doc.text(p, " more", new PropertyMap());
		doc.close(p);
		// The field instruction and result both carry the field's bold run properties, and the
		// instruction keeps its own spaces after the \b word.
		assertEquals("\\pard\\plain{\\*\\bkmkstart here}{Page }{\\field{\\*\\fldinst{\\b  PAGE }}{\\fldrslt{\\b 3}}}"
				+ "{\\*\\bkmkend here}{\\super\\chftn}{\\footnote{\\super\\chftn}\\pard\\plain{A note.}\n}{ more}\\par\n", body());
	}

	@Test
	public void writesTheDocumentInformationAndCustomProperties() throws IOException {
		// Summary properties map to \info groups and pages becomes \nofpages; a revision time is
		// written although none is set, so only its \yr word is checked.
		doc.getSummaryProperties().put(StyleProperty.TITLE, "Report").put(StyleProperty.AUTHOR, "Kim")
				.put(StyleProperty.CREATED_DATE, "2026-01-15T12:00:00").put(StyleProperty.PAGES, Integer.valueOf(3));
		// The third argument picks the property type: 0 writes \proptype30, 1 writes \proptype64
		// and 3 writes \proptype11.
		doc.getCustomProperties().put("Dept", new CustomProperty("Dept", "Sales", 0))
				.put("Due", new CustomProperty("Due", "2026-02-01T00:00:00Z", 1)).put("Start", new CustomProperty("Start", null, 1))
				.put("Done", new CustomProperty("Done", "1", 3));
		String rtf = rtf(doc);
		assertTrue(rtf.contains("{\\info{\\title Report}{\\author Kim}{\\creatim\\yr2026\\mo1\\dy15\\hr"));
		assertTrue(rtf.contains("{\\nofpages3}{\\revtim\\yr"));
		// A date value keeps only its date part, and a null value writes an empty \staticval.
		assertTrue(rtf.contains("{\\*\\userprops\n{\\propname Dept}\\proptype30{\\staticval Sales}\n"
				+ "{\\propname Due}\\proptype64{\\staticval 2026-02-01}\n{\\propname Start}\\proptype64{\\staticval }\n{\\propname Done}\\proptype11{\\staticval 1}}\n"));
	}

	@Test
	public void writesTheCompatibilityAndFormatOptions() throws IOException {
		// The default tab of 720 ends the options line as \deftab720.
		doc.getCompatibilityOptions().put(XML$Tag.NO_SPACE_FOR_UL, Boolean.TRUE).put(XML$Tag.WRAP_TRSP, Boolean.TRUE);
		doc.getFormatOptions().put(StyleProperty.DEFAULT_TAB, Integer.valueOf(720)).put(StyleProperty.FORM_SHADE, Boolean.TRUE)
				.put(StyleProperty.CHARSET_NAME, "windows-1251");
		String rtf = rtf(doc);
		// The charset name windows-1251 gives \ansicpg1251 in the header, in place of the 1252
		// seen for the example document.
		assertTrue(rtf.startsWith("{\\rtf1\\ansi\\ansicpg1251\n"));
		// an option that is true in the model turns off the word Word writes by default
		assertTrue(rtf.contains("\n\\nolnhtadjtbl\\alntblind\\dntblnsbdb\\expshrtn\\noultrlspc\\noxlattoyen\\splytwnine"
				+ "\\ftnlytwnine\\htmautsp\\useltbaln\\lytcalctblwd\\lyttblrtgr\\lnbrkrule\\allowfieldendsel\\newtblstyruls"
				+ "\\wraptrsp\\ftnbj\\nojkernpunct\\hyphcaps\\deftab720\n"));
	}

	@Test
	public void escapesTextAndWritesTabsBreaksAndUnicode() throws IOException {
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());
		doc.text(p, "a\\b{c}\td \u00e9\ud55c", new PropertyMap());
		doc.text(p, "\t", map(StyleProperty.RUN_TYPE, Integer.valueOf(3)));
		doc.text(p, "\n", map(StyleProperty.RUN_TYPE, Integer.valueOf(6)));
		doc.close(p);
		// The accented e is 233; the Hangul character is 54620, which does not fit a signed 16-bit
		// value and is written as 54620 - 65536 = -10916. Run type 3 writes a lone \tab and run
		// type 6 a \line.
		assertEquals("\\pard\\plain{a\\\\b\\{c\\}\\tab d \\u233?\\u-10916?}{\\tab}{\\line}\\par\n", body());
		// When no run names a font, no font table is written at all.
		assertFalse(rtf(doc).contains("\\fonttbl"));
	}
}
