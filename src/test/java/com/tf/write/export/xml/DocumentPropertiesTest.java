/*
 * Builds a one-paragraph document with summary properties, five custom properties and one
 * compatibility option, exports it through ExportContext, and checks the three XML blocks that
 * hold them. The user.name system property is pinned during the export and restored afterwards.
 */
package com.tf.write.export.xml;

import static org.junit.Assert.assertTrue;

import com.tf.write.model.CustomProperty;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.XMLDocument;

import java.io.StringWriter;

import org.junit.Test;

public class DocumentPropertiesTest {
	private static void custom(XMLDocument doc, String name, String value, int type) {
		doc.getCustomProperties().put(name, new CustomProperty(name, value, type));
	}

	@Test
	public void writesPropertiesCustomPropertiesAndSettings() throws Exception {
		XMLDocument doc = new XMLDocument("test.doc");
		Element section = doc.open(doc.getRootElement(0), XML$Tag.SECTION, new PropertyMap());
		Element p = doc.open(section, XML$Tag.PARAGRAPH, new PropertyMap());
		doc.text(p, "Text", new PropertyMap());
		doc.close(p);
		// The puts are chained in a different order from the expected elements, so the test also
		// shows that the output order comes from the exporter and not from insertion order.
		// Created gains a trailing Z in the output.
		doc.getSummaryProperties().put(StyleProperty.COMPANY, "Example Ltd").put(StyleProperty.TITLE, "Report")
				.put(StyleProperty.AUTHOR, "Sales team").put(StyleProperty.CREATED_DATE, "2026-01-15T09:30:00")
				.put(StyleProperty.PAGES, Integer.valueOf(3)).put(StyleProperty.SUBJECT, "Sales");
		custom(doc, "Department", "Sales", 0);
		// The expected output turns this date-only value into 2026-02-01T00:00:00Z and writes the
		// space in the name as _x0020_.
		custom(doc, "Due date", "2026-02-01", 1);
		// The expected custom block has no Kind element between Department and Budget, so a type-7
		// entry is not written. Types 0 to 3 map to string, dateTime.tz, float and boolean.
		custom(doc, "Kind", "x", 7);
		custom(doc, "Budget", "1250.5", 2);
		custom(doc, "Approved", "1", 3);
		doc.getCompatibilityOptions().put(XML$Tag.Kb, Boolean.TRUE);

		String user = System.getProperty("user.name");
		// The fixed value makes the expected LastAuthor equal to tester. The finally block puts
		// back the JVM-wide setting even if the export throws.
		System.setProperty("user.name", "tester");
		StringWriter out = new StringWriter();
		try {
			new ExportContext(out, doc).write();
		} finally {
			System.setProperty("user.name", user);
		}
		// LastSaved holds the export time, so any UTC timestamp of that shape is replaced by now
		// before comparing.
		String xml = out.toString().replaceAll("<o:LastSaved>\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\dZ<", "<o:LastSaved>now<");
		assertTrue(xml, xml.contains("<o:DocumentProperties><o:Title>Report</o:Title><o:Subject>Sales</o:Subject>"
				+ "<o:Author>Sales team</o:Author><o:LastAuthor>tester</o:LastAuthor>"
				+ "<o:Created>2026-01-15T09:30:00Z</o:Created><o:LastSaved>now</o:LastSaved><o:Pages>3</o:Pages>"
				+ "<o:Company>Example Ltd</o:Company></o:DocumentProperties>"));
		assertTrue(xml, xml.contains("<o:CustomDocumentProperties><o:Department dt:dt=\"string\">Sales</o:Department>"
				+ "<o:Due_x0020_date dt:dt=\"dateTime.tz\">2026-02-01T00:00:00Z</o:Due_x0020_date>"
				+ "<o:Budget dt:dt=\"float\">1250.5</o:Budget><o:Approved dt:dt=\"boolean\">1</o:Approved>"
				+ "</o:CustomDocumentProperties>"));
		assertTrue(xml, xml.contains("<w:docPr><w:compat><w:Kb w:val=\"on\"/></w:compat></w:docPr><w:body>"));
	}
}
