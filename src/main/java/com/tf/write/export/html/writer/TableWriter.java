/*
 * Renders a table element as HTML. Table properties are collected into attributes and one CSS
 * string. If the alignment is not 0, a div carrying that alignment is written first. Then come the
 * table tag, one col tag for each grid column that hasColumnContent finds used, and the rows
 * through writeChildren at two spaces deeper. The table is closed, and then the div if one was
 * opened.
 */
package com.tf.write.export.html.writer;

import com.tf.write.debug.Debug;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.html.HtmlCssUtil;
import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;
import com.tf.write.model.XML$Tag;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.Measure;
import com.tf.write.model.Shading;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.BorderSpec;
import com.tf.write.model.TablePosition;
import com.tf.writefilter.xmlmodel.w.TableAlignment;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class TableWriter extends BaseElementWriter{
	
	@Override
	public void writeElement(final Element tableElement, final Writer out, final HtmlExporter exporter, final int indent) throws IOException {
		if(tableElement != null && tableElement.getName() == XML$Tag.TABLE.getName()) {
			final Map<String, String> tblAtts = new HashMap<String, String>();
			final PropertyMap atts = tableElement.getProperties();
			final StringWriter styleBuffer = new StringWriter();
			boolean alignDivOpen = false;
			// write table style name(class)
			final Style style = (Style) atts.getOwner();
			if (style != null) {
				exporter.getStyleWriter().addStyle(style);
				tblAtts.put("class", ExportUtil.baseName(style.getName()));
			}
			final Measure tableWidth = StyleProperty.getTableWidth(atts);
			// A null width adds nothing; a width type other than 1 or 2 also adds nothing.
			if (tableWidth != null) {
				// Type 2 is an absolute width and type 1 a percentage.
				final int widthUnit = tableWidth.getType(); 
				if (widthUnit == 2) {
					tblAtts.put("width", HtmlCssUtil.twipsToPixels(tableWidth.getValue()) + "");
					HtmlTagWriter.writeCssProperty(styleBuffer, "width", HtmlCssUtil.twipsToCentimeters(tableWidth.getValue()) + "cm"); // mso.specific
				} else if (widthUnit == 1) {
					String width = tableWidth.getValue() + "%";
					tblAtts.put("width", width);
					HtmlTagWriter.writeCssProperty(styleBuffer, "width", width); // mso.specific
				}
			}
			// table alignment
			final int aln = StyleProperty.getTableAlignment(atts);
			// Any alignment other than 0 wraps the table in a div; alignDivOpen makes sure that div
			// is closed after the table.
			if(aln != 0) {
				alignDivOpen = true;
				final Map<String, String> divAtts = new HashMap<String, String>();
				// The alignment value indexes TableAlignment.VALUES directly, so it must be within
				// that array.
				divAtts.put("align", TableAlignment.VALUES[aln]);
				HtmlTagWriter.writeOpenTagWithAttributes(out, "div", indent, divAtts, true);
			} 

			// An indent is written as margin-left only when its type is 2, the absolute type;
			// other indent types are left out.
			if (atts.has(StyleProperty.TABLE_INDENT)) {
				final Measure leftIndent = StyleProperty.getTableIndent(atts);
				if (leftIndent.getType() == 2) {
					HtmlTagWriter.writeCssProperty(styleBuffer, "margin-left", HtmlCssUtil.twipsToPoints(leftIndent.getValue()) + "pt"); // mso.specific
				}
			}
			// shading
			if (atts.has(StyleProperty.TABLE_SHADING)) {
				final Shading shading = StyleProperty.getTableShading(atts);
				// Empty shading writes no CSS, unlike cells, where any present shading is written.
				if (!Shading.isEmpty(shading)) {
					styleBuffer.write(HtmlCssUtil.shadingToCss(shading));
				}
			}
			// cell spacing
			final Measure cellSpacing = StyleProperty.getTableCellSpacing(atts);
			// The stored spacing is doubled before conversion, so a value of 100 passes 200 to
			// both the pixel and the point converter. With no spacing the borders are collapsed
			// instead.
			if (cellSpacing.getValue() > 0) {
				tblAtts.put("cellspacing", HtmlCssUtil.twipsToPixels(cellSpacing.getValue() * 2) + "");
				HtmlTagWriter.writeCssProperty(styleBuffer, "mso-cellspacing", HtmlCssUtil.twipsToPoints(cellSpacing.getValue() * 2) + "pt"); //mso-specific
			} else {
				HtmlTagWriter.writeCssProperty(styleBuffer, "border-collapse", "collapse");
			}
			// margin
			HtmlTagWriter.writeCssProperty(styleBuffer, "mso-padding-alt", HtmlCssUtil.marginsToCss(StyleProperty.getTableCellMargins(atts)));
			tblAtts.put("cellpadding", "0");
			boolean topEmpty = false, bottomEmpty = false, leftEmpty = false, rightEmpty = false; 
			// border
			BorderSpec bSpec = null;
			bSpec = StyleProperty.getTableBorder(atts, 2);
			HtmlTagWriter.writeCssProperty(styleBuffer, "border-top", HtmlCssUtil.borderToCss(bSpec));
			topEmpty = (bSpec.style == 0);
			bSpec = StyleProperty.getTableBorder(atts, 0);
			HtmlTagWriter.writeCssProperty(styleBuffer, "border-left", HtmlCssUtil.borderToCss(bSpec));
			leftEmpty = (bSpec.style == 0);
			bSpec = StyleProperty.getTableBorder(atts, 3);
			HtmlTagWriter.writeCssProperty(styleBuffer, "border-bottom", HtmlCssUtil.borderToCss(bSpec));
			bottomEmpty = (bSpec.style == 0);
			bSpec = StyleProperty.getTableBorder(atts, 1);
			HtmlTagWriter.writeCssProperty(styleBuffer, "border-right", HtmlCssUtil.borderToCss(bSpec));
			rightEmpty = (bSpec.style == 0);
			// border="0" is written only when all four sides are empty; a single side with a style
			// gives border="1".
			if (topEmpty && bottomEmpty && leftEmpty && rightEmpty) {
				tblAtts.put("border", "0");
			} else {
				tblAtts.put("border", "1");
			}
			// mso-anchoring
			if (atts.has(StyleProperty.TABLE_POSITION)) {
				final TablePosition anchor = StyleProperty.getTablePosition(atts);
				if (anchor != null) {
					// The anchors and position alignments index ANCHOR_NAMES and POSITION_NAMES
					// directly. An absolute left or top is written in points instead of by name.
					HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-anchor-horizontal", TablePosition.ANCHOR_NAMES[anchor.getHorizontalAnchor()]); //mso-specific
					HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-anchor-vertical", TablePosition.ANCHOR_NAMES[anchor.getVerticalAnchor()]); //mso-specific
					if (anchor.hasAbsoluteLeft()) {
						HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-left", HtmlCssUtil.twipsToPoints(anchor.getLeft(true)) + "pt"); //mso-specific
					} else {
						HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-left", TablePosition.POSITION_NAMES[anchor.getHorizontalAlignment()]); //mso-specific
					}
					if (anchor.hasAbsoluteTop()) {
						HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-top", HtmlCssUtil.twipsToPoints(anchor.getTop(true)) + "pt"); //mso-specific
					} else {
						HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-top", TablePosition.POSITION_NAMES[anchor.getVerticalAlignment()]); //mso-specific
					}
					// Margins are read as [0] top, [1] bottom, [2] left, [3] right. Each is
					// written only when positive, as a CSS margin and as the matching mso-table
					// space.
					final int[] margins = anchor.getMargins();
					if (margins[0] > 0) {
						HtmlTagWriter.writeCssProperty(styleBuffer, "margin-top", HtmlCssUtil.twipsToPoints(margins[0]) + "pt");
						HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-tspace", HtmlCssUtil.twipsToPoints(margins[0]) + "pt");
					}
					if (margins[2] > 0) {
						HtmlTagWriter.writeCssProperty(styleBuffer, "margin-left", HtmlCssUtil.twipsToPoints(margins[2]) + "pt");
						HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-lspace", HtmlCssUtil.twipsToPoints(margins[2]) + "pt");
					}
					if (margins[1] > 0) {
						HtmlTagWriter.writeCssProperty(styleBuffer, "margin-bottom", HtmlCssUtil.twipsToPoints(margins[1]) + "pt");
						HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-bspace", HtmlCssUtil.twipsToPoints(margins[1]) + "pt");
					}
					if (margins[3] > 0) {
						HtmlTagWriter.writeCssProperty(styleBuffer, "margin-right", HtmlCssUtil.twipsToPoints(margins[3]) + "pt");
						HtmlTagWriter.writeCssProperty(styleBuffer, "mso-table-rspace", HtmlCssUtil.twipsToPoints(margins[3]) + "pt");
					}
				}
			}
			// write data
			tblAtts.put("style", styleBuffer.toString());
			HtmlTagWriter.writeNewLine(out);
			HtmlTagWriter.writeOpenTagWithAttributes(out, "table", indent, tblAtts, true);			
			// Columns are counted in grid units, the same units as the cells' grid spans. A column
			// whose cells are all empty gets no col tag.
			final int[] colWidths = StyleProperty.getTableGrid(atts).getColumnWidths();
			for(int i = 0; i < colWidths.length; i++) {
				if (hasColumnContent(tableElement, i, exporter)) {
					final HashMap<String, String> colAtts = new HashMap<String, String>();
					colAtts.put("width", HtmlCssUtil.twipsToPixels(colWidths[i]) + "");
					HtmlTagWriter.writeNewLine(out);
					HtmlTagWriter.writeOpenTagWithAttributes(out, "col", indent + 2, colAtts, false);
				}
			}
			writeChildren(tableElement, out, exporter, indent + 2);
			HtmlTagWriter.writeNewLine(out);
			HtmlTagWriter.writeCloseTag(out, "table", indent);
			if (alignDivOpen) {
				// The closing div matches the div opened for a nonzero alignment.
				HtmlTagWriter.writeCloseTag(out, "div", indent);
			}
		} else {
			if (Debug.ENABLED) {
				Debug.check(false, "넘어온 인자가 null이거나 table 객체가 아니기 때문에 쓸 수가 없습니다.");
			}
		}
	}
	
	/**
	 * Returns true as soon as any row either leaves the given grid column uncovered through its
	 * grid-before gap, or places a cell with content over it. It returns false for a table with no
	 * rows.
	 */
	private static boolean hasColumnContent(final Element tableElement, final int column, final HtmlExporter exporter) {
		final int rowSize = tableElement.getChildCount();
		for(int i = 0; i < rowSize; i++) {
			final Element row = tableElement.getChild(i);
			final PropertyMap atts = row.getProperties();
			// Columns before gridBefore have no cell in this row, and such a column counts as used
			// straight away.
			int currentColumn = StyleProperty.getGridBefore(atts);		
			if (column < currentColumn) {
				return true;
			}
			final int cellSize = row.getChildCount();
			for(int j = 0; j < cellSize; j++) {
				final Element cell = row.getChild(j);
				currentColumn += StyleProperty.getGridSpan(cell.getProperties());
				// This is the first cell whose span reaches the column. For example, with
				// gridBefore 1 and spans 2 and 1, column 2 is reached by the first cell, since 1 +
				// 2 = 3 > 2. Only that cell's content is checked before moving to the next row.
				if (column < currentColumn) {
					if (exporter.hasContent(cell)) {
						return true;
					}
					break;
				}
			}
		}
		return false;
	}
}
