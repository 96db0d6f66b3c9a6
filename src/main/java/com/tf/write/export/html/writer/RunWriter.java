/*
 * Turns a run element (name "w:r") into inline HTML. writeElement opens b, i, u, s and sup or sub
 * tags as the run's properties require, then opens a span. writeOpenTagFull calls back into
 * writeAttributes for the span's class and style. The run's content goes inside the span: an image
 * for run type 2, text for type 0, a br for types 4 to 6. The tags are closed innermost first.
 * writeAttributes reads only properties explicitly present in the map (atts.has), while
 * writeElement relies on StyleProperty getters, so both the tags and the span's CSS can express
 * the same formatting.
 */
package com.tf.write.export.html.writer;

import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.ShapeNode;
import com.tf.write.debug.Debug;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.html.HtmlCssUtil;
import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.Element;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.PropertyMap;
import com.tf.writefilter.UnitConverter;
import com.tf.writefilter.drawing.Picture;

import java.awt.Color;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

public class RunWriter extends BaseElementWriter implements ElementWriter {
	
	/**
	 * Writes the span's attributes straight to out: a class taken from the owning style's base
	 * name, then a style attribute. Each declaration comes from one property that is present; an
	 * absent property writes nothing. The attribute is left out only when the buffer ends up
	 * empty.
	 */
	public void writeAttributes(final Writer out, final Element content) throws IOException {
		if (content != null && content.getName().equals("w:r")) {
			final PropertyMap atts = content.getProperties();
			if (atts.getOwner() instanceof Style) {
				final Style style = (Style) atts.getOwner();
				if (style != null) {
					HtmlTagWriter.writeAttribute(out, "class", ExportUtil.baseName(style.getName()));
				}
			}
			StringWriter cssBuffer = new StringWriter();
			// font-family is always written, unlike the mso font families after it, which need
			// their own property.
			HtmlTagWriter.writeCssProperty(cssBuffer, "font-family", StyleProperty.getFontFamily(atts));
			
			if (atts.has(StyleProperty.ASCII_FONT)) {
				HtmlTagWriter.writeCssProperty(cssBuffer, "mso-ascii-font-family", (String)atts.get(StyleProperty.ASCII_FONT));
			}

			if (atts.has(StyleProperty.HANSI_FONT)) {
				HtmlTagWriter.writeCssProperty(cssBuffer, "mso-hansi-font-family", (String)atts.get(StyleProperty.HANSI_FONT));
			}
			
			if (atts.has(StyleProperty.FAREAST_FONT)) {
				HtmlTagWriter.writeCssProperty(cssBuffer, "mso-fareast-font-family", (String)atts.get(StyleProperty.FAREAST_FONT));
			}
			
			if (atts.has(StyleProperty.FONT_SIZE)) {
				// FONT_SIZE is stored in half-points, so 24 becomes 12pt and 21 becomes 10.5pt.
				HtmlTagWriter.writeCssProperty(cssBuffer, "font-size", HtmlCssUtil.halfPointsToCss(ExportUtil.toInteger(atts.get(StyleProperty.FONT_SIZE))));
			}
			
			// textDecoration gathers one word from the underline decision and one from the strike
			// decision. If neither property is present it stays empty and no text-decoration is
			// written.
			String textDecoration = "";
			if (atts.has(StyleProperty.UNDERLINE)) {
				String underline = "";
				// text-underline carries the line style, or UNDERLINE_TYPES[0] when underline is
				// off. The underline attribute, converted to centimeters, follows after a space
				// when it is set.
				if (ExportUtil.toBoolean(atts.get(StyleProperty.UNDERLINE))) {
					underline += HtmlCssUtil.lineStyleToCss(StyleProperty.getUnderlineType(atts));
					textDecoration += "underline ";
				} else {
					underline += UNDERLINE_TYPES[0];
					textDecoration += "none ";
				}

				if (atts.has(StyleProperty.UNDERLINE_ATTRIBUTE)) {
					underline += " " + HtmlCssUtil.twipsToCentimeters(StyleProperty.getUnderlineAttribute(atts));
				}
				HtmlTagWriter.writeCssProperty(cssBuffer, "text-underline", underline);
			}
			Object strikeBoolean = null;
			Object doubleStrikeBoolean = null;
			if (atts.has(StyleProperty.STRIKE)) {
				strikeBoolean = atts.get(StyleProperty.STRIKE);
			}
			if (atts.has(StyleProperty.DOUBLE_STRIKE)) {
				doubleStrikeBoolean = atts.get(StyleProperty.DOUBLE_STRIKE);
			}
			// A true single strike wins over double strike. If neither is true, the third
			// LINE_THROUGH_VALUES entry and "none" are written, for example when STRIKE is present
			// but false and DOUBLE_STRIKE is absent.
			if (strikeBoolean != null || doubleStrikeBoolean != null) {
				if (strikeBoolean != null && ExportUtil.toBoolean(strikeBoolean)) {
					HtmlTagWriter.writeCssProperty(cssBuffer,"text-line-through", LINE_THROUGH_VALUES[0]);
					textDecoration += "line-through"; 
				} else if (doubleStrikeBoolean != null && ExportUtil.toBoolean(doubleStrikeBoolean)) {
					HtmlTagWriter.writeCssProperty(cssBuffer,"text-line-through", LINE_THROUGH_VALUES[1]);
					textDecoration += "line-through"; 
				} else {
					HtmlTagWriter.writeCssProperty(cssBuffer,"text-line-through", LINE_THROUGH_VALUES[2]);
					textDecoration += "none"; 
				}
			}
			if (textDecoration.length() > 0) {
				// "none" stands alone: beside a line it is left out, so "none line-through" gives
				// "line-through", and "none none" gives "none".
				if (textDecoration.indexOf("none") != -1) {
					String lines = textDecoration.replace("none", "").trim();
					textDecoration = lines.length() > 0 ? lines : "none";
				}
				HtmlTagWriter.writeCssProperty(cssBuffer, "text-decoration", textDecoration);
			}
			
			if (atts.has(StyleProperty.VERTICAL_ALIGN)) {
				// Value 1 maps to VERTICAL_ALIGN_TYPES[5] and 2 to [4], the same values
				// writeElement turns into sup and sub; other values above 2 only raise a debug
				// check.
				switch (ExportUtil.toInteger(atts.get(StyleProperty.VERTICAL_ALIGN))) {
				case 0 :
					HtmlTagWriter.writeCssProperty(cssBuffer, "vertical-align", VERTICAL_ALIGN_TYPES[0]);
					break;
				case 1 :
					HtmlTagWriter.writeCssProperty(cssBuffer, "vertical-align", VERTICAL_ALIGN_TYPES[5]);
					break;
				case 2 :
					HtmlTagWriter.writeCssProperty(cssBuffer, "vertical-align", VERTICAL_ALIGN_TYPES[4]);
					break;
				default :
					if (Debug.ENABLED) {
						Debug.check(false, "invalid vertical align value!!!");
					}
					break;
				}
			}
			
			if (atts.has(StyleProperty.EMPHASIS_MARK)) {
				// The EMPHASIS_MARK value is used directly as an array index, so it must lie within
				// EMPHASIS_TYPES.
				HtmlTagWriter.writeCssProperty(cssBuffer, "font-emphasize", EMPHASIS_TYPES[ExportUtil.toInteger(atts.get(StyleProperty.EMPHASIS_MARK))]);
			}

			if (atts.has(StyleProperty.BOLD)) {
				if (ExportUtil.toBoolean(atts.get(StyleProperty.BOLD))) {
					HtmlTagWriter.writeCssProperty(cssBuffer, "font-weight", "bold");
				} else {
					HtmlTagWriter.writeCssProperty(cssBuffer, "font-weight", "normal");
				}
			}

			if (atts.has(StyleProperty.ITALIC)) {
				if (ExportUtil.toBoolean(atts.get(StyleProperty.ITALIC))) {
					HtmlTagWriter.writeCssProperty(cssBuffer, "font-style", "italic");
				} else {
					HtmlTagWriter.writeCssProperty(cssBuffer, "font-style", "normal");
				}
			}
			
			if (atts.has(StyleProperty.HIDDEN)) {
				if(ExportUtil.toBoolean(atts.get(StyleProperty.HIDDEN))) {
					// A hidden run gets both display:none and mso-hide:all; a run explicitly not
					// hidden gets only mso-hide:none.
					HtmlTagWriter.writeCssProperty(cssBuffer, "display", "none");
					HtmlTagWriter.writeCssProperty(cssBuffer, "mso-hide", "all"); // mso.specific
				} else {
					HtmlTagWriter.writeCssProperty(cssBuffer, "mso-hide", "none"); // mso.specific
				}
			}
			
			if (atts.has(StyleProperty.CAPS)) {
				if (ExportUtil.toBoolean(atts.get(StyleProperty.CAPS))) {
					HtmlTagWriter.writeCssProperty(cssBuffer, "text-transform", "uppercase");
				} else {
					HtmlTagWriter.writeCssProperty(cssBuffer, "text-transform", "none");
				}
			}

			if (atts.has(StyleProperty.COLOR)) {
				// The COLOR value must be a java.awt.Color, or this cast throws.
				final Color textColor = (Color) atts.get(StyleProperty.COLOR);
				HtmlTagWriter.writeCssProperty(cssBuffer, "color", HtmlCssUtil.colorToCss(textColor));
			}
			if (cssBuffer.getBuffer().length() > 0) {
				HtmlTagWriter.writeAttribute(out, "style", cssBuffer.toString());
			}
		} else {
			if (Debug.ENABLED) {
				Debug.check(false, "w:r Element가 들어와야 합니다!!!");
			}
		}
	}
	
	@Override
	public void writeElement(final Element run, final Writer out, final HtmlExporter exporter, final int indent) throws IOException {
		final PropertyMap atts = run.getProperties();
		if (run != null && atts != null && run.getName().equals("w:r")) {
			boolean hasBold = false;
			boolean hasItalic = false;
			boolean hasUnderline = false;
			boolean hasStrike = false;
			boolean hasSuperscript = false;
			boolean hasSubscript = false;
			final Map<String, String> imgAtts = new HashMap<String, String>();
			// The run's style is registered with the exporter's style writer so its CSS class is
			// written; the same class name also goes on any img written below.
			if (atts.getOwner() instanceof Style) {
				final Style style = (Style) atts.getOwner();
				if (style != null) {
					exporter.getStyleWriter().addStyle(style);
					imgAtts.put("class", ExportUtil.baseName(style.getName()));
				}
			}
			// bold
			if (StyleProperty.getBold(atts)) {
				HtmlTagWriter.writeOpenTagBreakable(out, "b", 0, false);
				hasBold = true;
			}
			// italic
			if (StyleProperty.getItalic(atts)) {
				HtmlTagWriter.writeOpenTagBreakable(out, "i", 0, false);
				hasItalic = true;
			}
			// underline
			if (StyleProperty.isUnderline(atts)) {
				HtmlTagWriter.writeOpenTagBreakable(out, "u", 0, false);
				hasUnderline = true;
			}
			// strike through
			if (StyleProperty.isStrike(atts) || StyleProperty.isDoubleStrike(atts)) {
				// The s tag carries text-line-through as an HTML attribute, chosen with the same
				// strike-over-double-strike rule as the span's CSS.
				HashMap<String, String> attMap = new HashMap<String, String>();
				// A double strike is only reached when single strike is off, the same precedence
				// writeAttributes uses.
				if (StyleProperty.isStrike(atts)) {
					attMap.put("text-line-through", LINE_THROUGH_VALUES[0]);
				} else if (StyleProperty.isDoubleStrike(atts)) {
					attMap.put("text-line-through", LINE_THROUGH_VALUES[1]);
				} else {
					attMap.put("text-line-through", LINE_THROUGH_VALUES[2]);
				}
				HtmlTagWriter.writeOpenTagWithAttributes(out, "s", 0, attMap, false);
				hasStrike = true; 
			}
			// super script
			final int superOrSub = StyleProperty.getVerticalAlign(atts);
			if (superOrSub == 1) {
				HtmlTagWriter.writeOpenTagBreakable(out, "sup", 0, false);
				hasSuperscript = true;
			}
			// sub script
			else if (superOrSub == 2) {
				HtmlTagWriter.writeOpenTagBreakable(out, "sub", 0, false);
				hasSubscript = true;
			}
			
			// Passing this makes the span's attributes come from writeAttributes.
			HtmlTagWriter.writeOpenTagFull(out, "span", 0, this, run, false);
			// 여기에 본격적으로 내용이 써진다.
			final int runType = StyleProperty.getRunType(atts); 
			// Any run type other than 0, 2, 4, 5 and 6 leaves the span empty.
			if (runType == 2) {
				// 그림이 들어감
				ShapeNode sn = (ShapeNode) atts.get(StyleProperty.SHAPE);
				Element pElement = run.getParent();
				int orgIndex = pElement.indexOf(run);
				pElement.getChild(orgIndex + 1);
				// a group's member is painted in the group's image
				if (!sn.isEmpty() && !(sn.getContainer() instanceof GroupShapeObject)) {
					imgAtts.put("src", exporter.getImageExporter().getFileName(sn));
					Picture picture = (Picture) sn.getData();
					int width = picture.getWidth();
					int height = picture.getHeight();
					// The picture's width and height are converted with UnitConverter and
					// truncated to whole numbers for the img attributes.
					imgAtts.put("width", Integer.toString((int) (UnitConverter.convert(0, width, 3))));
					imgAtts.put("height", Integer.toString((int) (UnitConverter.convert(0, height, 3))));
					HtmlTagWriter.writeOpenTagWithAttributes(out, "img", 0, imgAtts, false); 
				}
			} else if (runType == 0) {
				// text가 들어감
				String text = exporter.getText(run);
				HtmlTagWriter.writeText(out, text);
			} else if (runType == 4 || runType == 5 || runType == 6) {
				HtmlTagWriter.writeOpenTag(out, "br", 0);
			}
			HtmlTagWriter.writeCloseTagBreakable(out, "span", 0, false);
			
			// tag를 닫아준다.
			if (hasSubscript) {
				HtmlTagWriter.writeCloseTagBreakable(out, "sub", 0, false);
			}
			if (hasSuperscript) {
				HtmlTagWriter.writeCloseTagBreakable(out, "sup", 0, false);
			}
			if (hasStrike) {
				HtmlTagWriter.writeCloseTagBreakable(out, "s", 0, false);
			}
			if (hasUnderline) {
				HtmlTagWriter.writeCloseTagBreakable(out, "u", 0, false);
			}
			if (hasItalic) {
				HtmlTagWriter.writeCloseTagBreakable(out, "i", 0, false);
			}
			if (hasBold) {
				HtmlTagWriter.writeCloseTagBreakable(out, "b", 0, false);
			}
		} else {
			if (Debug.ENABLED) {
				Debug.check(false, "w:r Element가 들어와야 합니다!!!");
			}
		}
	}
}
