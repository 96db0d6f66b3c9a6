package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.o.CustomDocumentProperties;
import com.tf.writefilter.xmlmodel.o.DocumentProperties;
import com.tf.writefilter.xmlmodel.wx.SubSection;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * The root of a WordML 2003 document ({@code w:wordDocument}): the document properties and custom
 * properties, fonts, lists, styles, the document settings and the body sections. write(Writer)
 * writes the whole document; its prolog declares UTF-8, so the writer must encode UTF-8.
 */
public class WordDocument extends WordElement {
	private final WordElement fonts = new WordElement("w:fonts", NONE, true);
	private final WordElement lists = new WordElement("w:lists", new String[] {"w:listDef", "w:list"}, true);
	private final WordElement styles = new WordElement("w:styles", NONE, true);
	private final WordElement body = new WordElement("w:body");

	public WordDocument() {
		super("w:wordDocument", new String[] {"@xmlns:w", "@xmlns:v", "@xmlns:w10", "@xmlns:aml", "@xmlns:wx",
				"@xmlns:o", "@xmlns:dt", "@xml:space", "o:DocumentProperties", "o:CustomDocumentProperties",
				"w:fonts", "w:lists", "w:styles", "w:docPr", "w:body"}, false);
		set(0, "http://schemas.microsoft.com/office/word/2003/wordml");
		set(1, "urn:schemas-microsoft-com:vml");
		set(2, "urn:schemas-microsoft-com:office:word");
		set(3, "http://schemas.microsoft.com/aml/2001/core");
		set(4, "http://schemas.microsoft.com/office/word/2003/auxHint");
		set(5, "urn:schemas-microsoft-com:office:office");
		set(6, "uuid:C2F41010-65B3-11d1-A29F-00AA00C14882");
		set(7, "preserve");
		set(10, fonts);
		set(11, lists);
		set(12, styles);
		set(14, body);
		// Two separate lists keep every definition ahead of every instance, whatever order they
		// were added in.
		lists.set(0, new java.util.ArrayList());
		lists.set(1, new java.util.ArrayList());
	}

	/** Adds a font to the font table, once. */
	public void addFont(String name) {
		// The names are compared with equals, so two names that differ only in case are both
		// added.
		List content = fonts.getContent();
		for (int i = 0; i < content.size(); i++)
			if (((WordElement) content.get(i)).get(0).equals(name))
				return;
		WordElement font = new WordElement("w:font", new String[] {"@w:name"}, false);
		font.set(0, name);
		fonts.add(font);
	}

	public void addStyle(StyleModel style) {
		styles.add(style);
	}

	public void addList(ListDefinition definition) {
		((List) lists.get(0)).add(definition);
	}

	public void addList(ListInstance list) {
		((List) lists.get(1)).add(list);
	}

	public void addSection(SubSection section) {
		body.add(section);
	}

	/** Sets the document properties and the custom properties. */
	public void setProperties(DocumentProperties properties, CustomDocumentProperties customProperties) {
		set(8, properties);
		set(9, customProperties);
	}

	/** Sets the document settings, with the compatibility options in them. */
	public void setSettings(DocumentSettings settings, CompatibilityOptions compatibility) {
		// This changes the settings object that was passed in, so the caller's instance carries
		// the options too.
		settings.set(DocumentSettings.COMPATIBILITY, compatibility);
		set(13, settings);
	}

	/**
	 * Writes the document. The last section's properties close the body; those of an earlier
	 * section go in the properties of its last paragraph, as WordML marks a section break.
	 */
	public void write(Writer target) throws IOException {
		// One buffer is shared by the prolog and every nested write, so flush at the end sends it
		// all in order.
		Writer out = new BufferedWriter(target);
		List sections = body.getContent();
		for (int i = 0; i < sections.size(); i++) {
			SubSection section = (SubSection) sections.get(i);
			boolean last = i == sections.size() - 1;
			// Only the last section keeps w:sectPr at its end. The slot is rebuilt from the stored
			// properties on every write.
			section.set(1, last ? section.getSectionProperties() : null);
			if (!last) {
				List content = section.getContent();
				Object end = content.isEmpty() ? null : content.get(content.size() - 1);
				// A section that is empty or ends in a table gets an empty paragraph to carry its
				// properties. A second write reuses that paragraph, because it is then the last
				// item.
				if (!(end instanceof Paragraph)) {
					end = new Paragraph();
					section.add((Paragraph) end);
				}
				Paragraph paragraph = (Paragraph) end;
				// Properties are made only when absent, so the paragraph keeps any formatting it
				// already has.
				if (paragraph.getProperties() == null)
					paragraph.setProperties(new ParagraphProperties());
				paragraph.getProperties().set(ParagraphProperties.SECTION, section.getSectionProperties());
			}
		}
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n");
		out.write("<?mso-application progid=\"Word.Document\"?>\r\n");
		super.write(out);
		// This flushes but never closes the target; closing it is left to the caller.
		out.flush();
	}
}
