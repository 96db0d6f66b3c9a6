/*
 * Builds a sample XMLDocument and writes it four times: as text, HTML, RTF and XML, each to its
 * own UTF-8 file in one folder. createDocument nests every element by calling open on a parent and
 * close on the child, and adds runs with text and field. Each helper closes the elements it opens.
 * main builds the document once and hands the same instance to each writer in turn.
 */
package com.tf.write.export;

import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.ShapeNode;
import com.tf.drawing.ShapeObject;
import com.tf.write.export.html.HtmlExporter;
import com.tf.write.export.rtf.RtfWriter;
import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.BorderSpec;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.CustomProperty;
import com.tf.write.model.Element;
import com.tf.write.model.ListDefinition;
import com.tf.write.model.ListLevel;
import com.tf.write.model.ListReference;
import com.tf.write.model.Measure;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.Shading;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.TableGrid;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;
import com.tf.write.viewer.ui.control.ProgressPanel;
import com.tf.writefilter.drawing.ShapeAttributes;
import com.tf.writefilter.drawing.ShapeWrapping;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.imageio.ImageIO;

/**
 * Builds one document through the model's construction API and writes it with each exporter into
 * the folder given as the first argument.
 */
public class ExportExample {
	public static void main(String[] args) throws IOException {
		// The folder argument is required; with no arguments this throws
		// ArrayIndexOutOfBoundsException. mkdirs also creates missing parent folders and leaves an
		// existing folder as it is.
		File dir = new File(args[0]);
		dir.mkdirs();
		XMLDocument doc = createDocument();
		new TextWriter(open(new File(dir, "sample.txt")), doc).write();
		// Given the HTML file's name (as its title), the exporter puts the images in sample_files/.
		File html = new File(dir, "sample.html");
		new HtmlExporter(open(html), doc, html.getPath(), new ProgressPanel()).write();
		new RtfWriter(open(new File(dir, "sample.rtf")), doc).write();
		new ExportContext(open(new File(dir, "sample.xml")), doc).write();
	}

	/** Builds the sample document. */
	public static XMLDocument createDocument() {
		// Style properties are chained, since put returns the style itself.
		XMLDocument d = new XMLDocument("sample.doc");
		PropertyMap none = new PropertyMap();
		Style body = new Style("BodyText", "paragraph");
		body.put(StyleProperty.SPACE_AFTER, Integer.valueOf(120)).put(StyleProperty.FONT_SIZE, Integer.valueOf(22));
		Style strong = new Style("Strong", "character");
		strong.put(StyleProperty.FONT_SIZE, Integer.valueOf(22)).put(StyleProperty.BOLD, Boolean.TRUE).put(StyleProperty.COLOR, new Color(0x1f, 0x4e, 0x79));
		body.put(XML$Tag.NEXT, "BodyText");
		d.getStyleTable().addStyle(body);
		d.getStyleTable().addStyle(strong);
		PropertyMap bodyText = new PropertyMap().put(StyleProperty.STYLE, body);
		// The created date is in the form DateUtil.parseDate reads, "yyyy-MM-ddTHH:mm:ss".
		d.getSummaryProperties().put(StyleProperty.TITLE, "Quarterly report").put(StyleProperty.AUTHOR, "Sales team")
				.put(StyleProperty.CREATED_DATE, "2026-01-15T09:30:00");
		d.getCustomProperties().put("Department", new CustomProperty("Department", "Sales", 0));
		d.getCompatibilityOptions().put(XML$Tag.WRAP_TRSP, Boolean.TRUE);
		d.getFormatOptions().put(StyleProperty.DEFAULT_TAB, Integer.valueOf(720));
		// List 1 has two levels, and a paragraph picks one with ListReference(1, level): level 0
		// is the bullet, level 1 is "o".
		d.getListTable().put(1, new ListDefinition(new ListLevel[] { new ListLevel(23, "\u2022"), new ListLevel(23, "o") }));
		// The section sits under root element 0. Every later element nests inside it, and it is
		// closed last, just before the document is returned.
		Element section = d.open(d.getRootElement(0), XML$Tag.SECTION, none);

		Element header = d.open(section, XML$Tag.HEADER, none);
		paragraph(d, header, "Quarterly report");
		d.close(header);

		Element p = d.open(section, XML$Tag.PARAGRAPH, bodyText);
		// The start and end bookmarks bracket the three runs and share the name "sales" and id
		// "0", so they pair up. The later HYPERLINK \l "sales" field points at this range.
		bookmark(d, p, WordMarkerNames.BOOKMARK_START);
		d.text(p, "Sales grew ", none);
		d.text(p, "twelve percent", new PropertyMap().put(StyleProperty.STYLE, strong));
		d.text(p, " this quarter.", none);
		bookmark(d, p, WordMarkerNames.BOOKMARK_END);
		// The footnote is opened inside the paragraph and closed before it, so its note belongs to
		// this paragraph.
		Element note = d.open(p, XML$Tag.FOOTNOTE, none);
		paragraph(d, note, "Compared with the same quarter last year.");
		d.close(note);
		d.close(p);

		p = d.open(section, XML$Tag.PARAGRAPH, bodyText);
		d.text(p, "Details are on ", none);
		d.field(p, " HYPERLINK \"http://example.com/report\" ", "the report page", none);
		d.text(p, ".", none);
		d.close(p);

		p = d.open(section, XML$Tag.PARAGRAPH, none);
		d.text(p, "Figures are ", none);
		d.text(p, "before tax", new PropertyMap().put(StyleProperty.ITALIC, Boolean.TRUE));
		d.text(p, " and ", none);
		d.text(p, "not audited", new PropertyMap().put(StyleProperty.UNDERLINE, Boolean.TRUE).put(StyleProperty.COLOR, Color.RED));
		d.text(p, "1", new PropertyMap().put(StyleProperty.VERTICAL_ALIGN, Integer.valueOf(1)));
		d.text(p, "; see ", none);
		d.field(p, " HYPERLINK \\l \"sales\" ", "the sales figures", none);
		d.text(p, ".", none);
		d.close(p);

		// Each item is a level index as a string, then its text. For example, "1" becomes
		// ListReference(1, 1), the "o" level.
		String[][] items = { { "0", "North opened two stores" }, { "1", "both in the capital" }, { "0", "South held steady" } };
		for (int i = 0; i < items.length; i++) {
			p = d.open(section, XML$Tag.PARAGRAPH, new PropertyMap().put(StyleProperty.LIST_REFERENCE,
					new ListReference(1, Integer.parseInt(items[i][0]))));
			d.text(p, items[i][1], none);
			d.close(p);
		}

		BorderSpec line = new BorderSpec(1, Color.BLACK, 4, 0);
		// The grid has three columns, 2000 + 1400 + 3000 = 6400 wide in all; a single BorderSpec
		// is shared by every table and cell edge.
		Element table = d.open(section, XML$Tag.TABLE, new PropertyMap()
				.put(StyleProperty.TABLE_GRID, new TableGrid(new int[] { 2000, 1400, 3000 }))
				.put(StyleProperty.TABLE_BORDER_TOP, line).put(StyleProperty.TABLE_BORDER_LEFT, line)
				.put(StyleProperty.TABLE_BORDER_BOTTOM, line).put(StyleProperty.TABLE_BORDER_RIGHT, line));
		// The last row has one cell, which GRID_SPAN 3 stretches across all three grid columns.
		String[][] cells = { { "Region", "Sales", "Note" }, { "North", "120", "Both regions grew" }, { "South", "80", "" },
				{ "Total: 200" } };
		for (int r = 0; r < cells.length; r++) {
			Element row = d.open(table, XML$Tag.ROW, new PropertyMap().put(StyleProperty.ROW_HEADER, Boolean.valueOf(r == 0)));
			for (int c = 0; c < cells[r].length; c++) {
				PropertyMap cellProps = new PropertyMap().put(StyleProperty.CELL_BORDER_TOP, line)
						.put(StyleProperty.CELL_BORDER_LEFT, line).put(StyleProperty.CELL_BORDER_BOTTOM, line)
						.put(StyleProperty.CELL_BORDER_RIGHT, line);
				if (r == 0)
					cellProps.put(StyleProperty.CELL_SHADING, new Shading(0, null, new Color(0xd9, 0xe2, 0xf3)));
				// In the Note column, row 1 gets VERTICAL_MERGE 1 and row 2, whose text is empty,
				// gets 0, so the two cells are marked as one merge.
				if (c == 2 && (r == 1 || r == 2))
					cellProps.put(StyleProperty.VERTICAL_MERGE, Integer.valueOf(r == 1 ? 1 : 0));
				if (r == 3)
					cellProps.put(StyleProperty.GRID_SPAN, Integer.valueOf(3));
				// put returns the map, so the width is added within the open call; Measure(0,
				// AUTO) is used for every cell.
				Element cell = d.open(row, XML$Tag.CELL, cellProps.put(StyleProperty.CELL_WIDTH, new Measure(0, Measure.AUTO)));
				paragraph(d, cell, cells[r][c]);
				d.close(cell);
			}
			d.close(row);
		}
		d.close(table);

		p = d.open(section, XML$Tag.PARAGRAPH, none);
		// The picture frame (type 75, 2880 by 1440 twips) has image data, so ShapeObject sets its
		// BLIP to the shape's id. It keeps the inline wrapping every shape starts with.
		shape(d, d.open(p, XML$Tag.SHAPE, none), new ShapeObject(75, new Rectangle(0, 0, 2880, 1440), null, chart()));
		d.close(p);

		// Floating below the text of their paragraph: a rectangle, a group of two rectangles (a group's
		// run comes before its members' runs, which, like a lone shape's, sit in a SHAPE element) and a
		// text box that holds a paragraph.
		p = d.open(section, XML$Tag.PARAGRAPH, none);
		d.text(p, "Shapes:", none);
		shape(d, d.open(p, XML$Tag.SHAPE, none), floating(new ShapeObject(1, new Rectangle(0, 360, 1440, 720), new Color(0xf4, 0xb1, 0x83), null)));
		ShapeNode[] members = { new ShapeObject(1, new Rectangle(0, 0, 900, 720), new Color(0x1f, 0x4e, 0x79), null),
				new ShapeObject(1, new Rectangle(1260, 0, 900, 720), new Color(0x9d, 0xc3, 0xe6), null) };
		// Member bounds are relative to the 2160 by 720 group, so the second member spans 1260 to
		// 2160, the group's full width.
		shape(d, p, floating(new GroupShapeObject(new Rectangle(1800, 360, 2160, 720), members)));
		// The members are not passed to floating; each gets its own SHAPE element.
		for (int i = 0; i < members.length; i++)
			shape(d, d.open(p, XML$Tag.SHAPE, none), members[i]);
		// The text box is shape type 202. The TEXTBOX element after it holds its paragraph.
		shape(d, d.open(p, XML$Tag.SHAPE, none), floating(new ShapeObject(202, new Rectangle(4320, 360, 2880, 720), null, null)));
		Element box = d.open(p, XML$Tag.TEXTBOX, none);
		paragraph(d, box, "Sales up 12%");
		d.close(box);
		d.close(p);

		paragraph(d, section, "End of report.");

		Element footer = d.open(section, XML$Tag.FOOTER, none);
		paragraph(d, footer, "Company confidential");
		d.close(footer);
		d.close(section);
		return d;
	}

	/** Lets the shape float at its bounds (from the column and the paragraph), text above and below it. */
	private static ShapeNode floating(ShapeNode shape) {
		// This replaces the inline wrapping that the ShapeNode constructor gives every shape.
		shape.setProperty(ShapeAttributes.WRAPPING, new ShapeWrapping(true, false, false, 6, 0));
		return shape;
	}

	/** Appends the run of the shape. */
	private static void shape(XMLDocument d, Element parent, ShapeNode shape) {
		// One object replacement character stands for the shape in the text. The run's SHAPE
		// property carries the shape object itself.
		d.text(parent, "\ufffc", new PropertyMap().put(StyleProperty.RUN_TYPE, Integer.valueOf(2)).put(StyleProperty.SHAPE, shape));
	}

	private static void bookmark(XMLDocument d, Element paragraph, String type) {
		// The element is opened and closed at once: an empty annotation that carries only its
		// type, name and id.
		d.close(d.open(paragraph, XML$Tag.ANNOTATION, new PropertyMap().put(CommonProperty.ANNOTATION_TYPE, type)
				.put(CommonProperty.ANNOTATION_NAME, "sales").put(CommonProperty.ID, "0")));
	}

	/** Draws a small bar chart of the sales and returns it as a PNG file. */
	private static byte[] chart() {
		BufferedImage image = new BufferedImage(192, 96, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, 192, 96);
		g.setColor(new Color(0x1f, 0x4e, 0x79));
		// Both bars end at y 88 (16 + 72 and 40 + 48), and their heights of 72 and 48 are in the
		// 3:2 ratio of the table's sales, 120 and 80.
		g.fillRect(24, 16, 56, 72);
		g.fillRect(112, 40, 56, 48);
		// The graphics are disposed before the image is encoded.
		g.dispose();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", png);
		} catch (IOException e) {
			// The in-memory write is wrapped in an unchecked exception because createDocument
			// declares no checked exceptions.
			throw new IllegalStateException(e);
		}
		return png.toByteArray();
	}

	private static void paragraph(XMLDocument d, Element parent, String text) {
		Element p = d.open(parent, XML$Tag.PARAGRAPH, new PropertyMap());
		d.text(p, text, new PropertyMap());
		d.close(p);
	}

	private static Writer open(File file) throws IOException {
		// The encoding is given as UTF-8, so the output does not depend on the platform default
		// charset.
		return new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
	}
}
