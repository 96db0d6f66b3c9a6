/*
 * Renders one table-cell element as an HTML td tag, or writes nothing for cells with run type 7 or
 * vertical-merge value 0. Attributes are collected in tdAtts and CSS declarations in styleBuffer,
 * and the tag is written only after both are complete. For a cell with vertical-merge value 1, the
 * parent row and its parent table are walked to count a rowspan. The cell's children are then
 * written through writeChildren, nested two spaces deeper than the td.
 */
package com.tf.write.export.html.writer;

import com.tf.write.debug.Debug;
import com.tf.write.export.html.HtmlCssUtil;
import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.Measure;
import com.tf.write.model.Shading;
import com.tf.write.model.PropertyMap;
import com.tf.writefilter.html.ShadingUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;

public class CellWriter extends BaseElementWriter {
	
	@Override
	public void writeElement(final Element cellElement, final Writer out, final HtmlExporter exporter, final int indent) throws IOException {
		if (cellElement != null && cellElement.getName() == XML$Tag.CELL.getName()) {
			final PropertyMap atts = cellElement.getProperties();
			final HashMap<String, String> tdAtts = new HashMap<String, String>();
			final StringWriter styleBuffer = new StringWriter();
			// cell이 없으면 tag를 안 쓴다.
			if ((StyleProperty.getRunType(atts) == 7)) {
				return;
			}
			// Vertical-merge value 0 marks a cell that the rowspan scan below counts as part of an
			// earlier cell's span, so it gets no td of its own.
			if (StyleProperty.getVerticalMerge(atts) == 0) {
				return;
			}
			final Measure cellWidth = StyleProperty.getCellWidth(atts);
			// A width of zero or less, or one whose type is neither 1 nor 2, adds no width at all.
			if (cellWidth.getValue() > 0) {
				// Type 2 gives an absolute width written as both a td width and a CSS width; type
				// 1 gives a percentage.
				if (cellWidth.getType() == 2) {
					tdAtts.put("width", HtmlCssUtil.twipsToPixels(cellWidth.getValue()) + "");
					HtmlTagWriter.writeCssProperty(styleBuffer, "width", HtmlCssUtil.twipsToCentimeters(cellWidth.getValue()) + "cm"); // mso.specific
				} else if (cellWidth.getType() == 1) {
					tdAtts.put("width", cellWidth.getValue() + "%");
					HtmlTagWriter.writeCssProperty(styleBuffer, "width", cellWidth.getValue() + "%"); // mso.specific
				}
			}
			// vertical alignment
			if (atts.has(StyleProperty.CELL_VERTICAL_ALIGN)) {
				// Values 0 to 3 index TABLE_VERTICAL_ALIGN_TYPES directly; any other value leaves
				// valign unset.
				switch (StyleProperty.getCellVerticalAlign(atts)) {
					case 0 :
						tdAtts.put("valign", TABLE_VERTICAL_ALIGN_TYPES[0]); 
						break;
					case 1 :
						tdAtts.put("valign", TABLE_VERTICAL_ALIGN_TYPES[1]); 
						break;
					case 2 :
						tdAtts.put("valign", TABLE_VERTICAL_ALIGN_TYPES[2]); 
						break;
					case 3 :
						tdAtts.put("valign", TABLE_VERTICAL_ALIGN_TYPES[3]);
						break;
					default :
						break;
				}
			}
			// fit text
			if (atts.has(StyleProperty.CELL_FIT_TEXT)) {
				if (StyleProperty.isCellFitText(atts)) {
					HtmlTagWriter.writeCssProperty(styleBuffer, "text-fit", "100%"); // mso.specific
				}
			}
			// shading
			if (atts.has(StyleProperty.CELL_SHADING)) {
				final Shading shading = StyleProperty.getCellShading(atts);
				styleBuffer.write(HtmlCssUtil.shadingToCss(shading));
				// Shading is written twice: as the CSS from shadingToCss, and as a bgcolor holding
				// the single color ShadingUtil derives from the foreground, background and
				// pattern.
				tdAtts.put("bgcolor", HtmlCssUtil.colorToCss(ShadingUtil.toColor(shading.foregroundColor, shading.backgroundColor, shading.pattern)));
			}
			// colspan
			final int gridSpan = StyleProperty.getGridSpan(atts);
			if (gridSpan > 1) {
				tdAtts.put("colspan", gridSpan + "");
			}
			// check rowspan
			final Element rowElement = cellElement.getParent();
			final Element tableElement = rowElement.getParent();
			final int rowIndex = tableElement.indexOf(rowElement);
			final int cellIndex = rowElement.indexOf(cellElement);
			final int rowIndexSize = tableElement.getChildCount();
			final int colIndexSize = rowElement.getChildCount() - 1; 
			// Rowspan is counted by grid column, not by cell index, because earlier cells may span
			// several columns. For example, if the two preceding cells span 1 and 2 columns,
			// originalX is 3. Each later row is then searched for the cell starting at column 3. A
			// merge value of 0 there adds one to rowspan; any other value ends the scan.
			if (StyleProperty.getVerticalMerge(atts) == 1) {
				boolean spanEnd = false;
				int originalX = 0;
				for(int _cellIndex = 0; _cellIndex < cellIndex; ++_cellIndex) {
					final Element cell = rowElement.getChild(_cellIndex);
					originalX += StyleProperty.getGridSpan(cell.getProperties()); 
				}
				int rowspan = 1;
				for(int _rowIndex = rowIndex + 1; _rowIndex < rowIndexSize && !spanEnd; ++_rowIndex) {
					final Element row = tableElement.getChild(_rowIndex);
					int nextCellX = 0;
					
					final int cellIndexSize = row.getChildCount();
					for(int _cellIndex = 0; _cellIndex < cellIndexSize && !spanEnd; ++_cellIndex) {
						final Element cell = row.getChild(_cellIndex);
						// Only a cell that starts exactly at originalX is examined. A row with no
						// cell starting there leaves rowspan unchanged, and the scan moves on to
						// the next row.
						if (originalX == nextCellX) {
							if (StyleProperty.getVerticalMerge(cell.getProperties()) == 0) {
								++rowspan;
							} else {
								spanEnd = true;
							}
							// One match per row is enough, so the inner loop stops here whether or
							// not the span continued.
							break;
						}
						nextCellX += StyleProperty.getGridSpan(cell.getProperties());
					}
				}
				tdAtts.put("rowspan", rowspan + "");
			}
			
			// border
			HtmlTagWriter.writeCssProperty(styleBuffer, "border-top", HtmlCssUtil.borderToCss(StyleProperty.getCellBorder(atts, 2)));
			HtmlTagWriter.writeCssProperty(styleBuffer, "border-left", HtmlCssUtil.borderToCss(StyleProperty.getCellBorder(atts, 0)));
			HtmlTagWriter.writeCssProperty(styleBuffer, "border-bottom", HtmlCssUtil.borderToCss(StyleProperty.getCellBorder(atts, 3)));
			HtmlTagWriter.writeCssProperty(styleBuffer, "border-right", HtmlCssUtil.borderToCss(StyleProperty.getCellBorder(atts, 1)));
			// margin
			HtmlTagWriter.writeCssProperty(styleBuffer, "padding", HtmlCssUtil.marginsToCss(StyleProperty.getCellMargins(atts)));

			// add style attr
			if (styleBuffer.getBuffer().length() > 0) {
				tdAtts.put("style", styleBuffer.toString());
			}

			// write data
			HtmlTagWriter.writeNewLine(out);
			HtmlTagWriter.writeOpenTagWithAttributes(out, "td", indent, tdAtts, true);
			writeChildren(cellElement, out, exporter, indent + 2/* depth */);			
			HtmlTagWriter.writeNewLine(out);
			HtmlTagWriter.writeCloseTagBreakable(out, "td", indent, false);
		} else {
			if (Debug.ENABLED) {
				Debug.check(false, "넘어온 인자가 null이거나 table cell 객체가 아니기 때문에 쓸 수가 없습니다.");
			}
		}
	}

}
