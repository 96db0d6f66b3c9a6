package com.tf.write.export;

import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Builds one document through the model's construction API and writes it with each exporter into
 * the folder given as the first argument.
 */
public class ExportExample {
	public static void main(String[] args) throws IOException {
		File dir = new File(args[0]);
		dir.mkdirs();
		XMLDocument doc = createDocument();
		new TextWriter(open(new File(dir, "sample.txt")), doc).write();
	}

	/** Builds the sample document. */
	public static XMLDocument createDocument() {
		XMLDocument d = new XMLDocument("sample.doc");
		PropertyMap none = new PropertyMap();
		Element section = d.open(d.getRootElement(0), XML$Tag.SECTION, none);

		Element header = d.open(section, XML$Tag.HEADER, none);
		paragraph(d, header, "Quarterly report");
		d.close(header);

		Element p = d.open(section, XML$Tag.PARAGRAPH, none);
		d.text(p, "Sales grew ", none);
		d.text(p, "twelve percent", none);
		d.text(p, " this quarter.", none);
		Element note = d.open(p, XML$Tag.FOOTNOTE, none);
		paragraph(d, note, "Compared with the same quarter last year.");
		d.close(note);
		d.close(p);

		p = d.open(section, XML$Tag.PARAGRAPH, none);
		d.text(p, "Details are on ", none);
		d.field(p, " HYPERLINK \"http://example.com/report\" ", "the report page", none);
		d.text(p, ".", none);
		d.close(p);

		Element table = d.open(section, XML$Tag.TABLE, none);
		String[][] cells = { { "Region", "Sales" }, { "North", "120" } };
		for (int r = 0; r < cells.length; r++) {
			Element row = d.open(table, XML$Tag.ROW, none);
			for (int c = 0; c < cells[r].length; c++) {
				Element cell = d.open(row, XML$Tag.CELL, none);
				paragraph(d, cell, cells[r][c]);
				d.close(cell);
			}
			d.close(row);
		}
		d.close(table);

		paragraph(d, section, "End of report.");

		Element footer = d.open(section, XML$Tag.FOOTER, none);
		paragraph(d, footer, "Company confidential");
		d.close(footer);
		d.close(section);
		return d;
	}

	private static void paragraph(XMLDocument d, Element parent, String text) {
		Element p = d.open(parent, XML$Tag.PARAGRAPH, new PropertyMap());
		d.text(p, text, new PropertyMap());
		d.close(p);
	}

	private static Writer open(File file) throws IOException {
		return new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
	}
}
