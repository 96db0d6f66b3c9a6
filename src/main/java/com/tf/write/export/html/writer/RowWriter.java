/*
 * Renders a table-row element as a tr tag. Height and no-split rules become CSS on the row. A
 * header row is enclosed in its own thead. Leading and trailing widths become placeholder cells
 * written before and after the row's own cells, which writeChildren emits in between.
 */
package com.tf.write.export.html.writer;

import com.tf.write.debug.Debug;
import com.tf.write.export.html.HtmlCssUtil;
import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.Measure;
import com.tf.write.model.PropertyMap;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;

public class RowWriter extends BaseElementWriter {

	@Override
	public void writeElement(final Element rowElement, final Writer out, final HtmlExporter exporter, final int indent) throws IOException {
		if (rowElement != null && rowElement.getName() == XML$Tag.ROW.getName()) {
			final PropertyMap atts = rowElement.getProperties();
			final HashMap<String, String> trAtts = new HashMap<String, String>();
			final StringWriter styleBuffer = new StringWriter();

			// height, prevents page break 
			boolean hasHeader = false;
			final int height = StyleProperty.getRowHeight(atts);
			// Row height is only written when nonzero, and it is converted with twipsToCentimeters
			// but given the "cm" suffix.
			if(height != 0) {
				HtmlTagWriter.writeCssProperty(styleBuffer, "height", HtmlCssUtil.twipsToCentimeters(height) + "cm"); // mso.specific
			}
			if(StyleProperty.isCantSplit(atts)) {
				HtmlTagWriter.writeCssProperty(styleBuffer, "page-break-inside", "avoid"); // mso.specific
			}
			// generate thead
			if (StyleProperty.isHeaderRow(atts)) {
				HtmlTagWriter.writeNewLine(out);
				HtmlTagWriter.writeOpenTag(out, "thead", indent);
				hasHeader = true;
			}
			
			// write row
			final int rspace = hasHeader ? indent + 2 : indent;
			// Unlike the cell writer, the row always gets a style attribute, even an empty one
			// when neither height nor no-split applies.
			trAtts.put("style", styleBuffer.toString());
			HtmlTagWriter.writeNewLine(out);
			HtmlTagWriter.writeOpenTagWithAttributes(out, "tr", rspace, trAtts, false);
			
			// write space at the start
			Measure measure = StyleProperty.getWidthBefore(atts);
			if (measure.getValue() > 0) {
				writePlaceholderCell(out, rspace + 2/* depth */, HtmlCssUtil.twipsToPixels(measure.getValue()));
			}
			writeChildren(rowElement, out, exporter, rspace + 2/* depth */);
			// write space at the end
			measure = StyleProperty.getWidthAfter(atts);
			if (measure.getValue() > 0) {
				writePlaceholderCell(out, rspace + 2/* depth */, HtmlCssUtil.twipsToPixels(measure.getValue()));
			}
			// end row
			HtmlTagWriter.writeNewLine(out);
			HtmlTagWriter.writeCloseTagBreakable(out, "tr", rspace, false);
			if (hasHeader) {
				HtmlTagWriter.writeNewLine(out);
				HtmlTagWriter.writeCloseTag(out, "thead", indent);
			}
		} else {
			if (Debug.ENABLED) {
				Debug.check(false, "넘어온 인자가 null이거나 table row 객체가 아니기 때문에 쓸 수가 없습니다.");
			}
		}
	}
	
	/**
	 * Writes an empty td of the given pixel width, holding two spaces. Its style marks it as a
	 * placeholder, uses the first BORDER_VALUES entry and sets zero padding on all four sides, so
	 * it takes up space without adding visible spacing of its own.
	 */
	private void writePlaceholderCell(final Writer out, final int indent, final int width) throws IOException {
		final HashMap<String, String> tdAtts = new HashMap<String, String>();
		final StringWriter styleBuf = new StringWriter();
		HtmlTagWriter.writeCssProperty(styleBuf, "mso-cell-special", "placeholder"); // mso.specific
		HtmlTagWriter.writeCssProperty(styleBuf, "border", BORDER_VALUES[0]); // mso.specific
		HtmlTagWriter.writeCssProperty(styleBuf, "padding", "0cm 0cm 0cm 0cm");
		tdAtts.put("style", styleBuf.toString());
		tdAtts.put("width", width + "");
		HtmlTagWriter.writeNewLine(out);
		HtmlTagWriter.writeOpenTagWithAttributes(out, "td", indent, tdAtts, true);
		HtmlTagWriter.writeText(out, "  ");
		// The closing tag is written with indent 0, so it follows the cell's content on the same
		// line.
		HtmlTagWriter.writeCloseTagBreakable(out, "td", 0, false);
	}


}
