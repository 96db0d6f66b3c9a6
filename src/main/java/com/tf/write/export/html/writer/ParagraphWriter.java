/*
 * Converts a paragraph element into a p tag, placed inside li, ul and ol tags when the paragraph
 * belongs to a list. writeElement registers the paragraph's style and builds inline CSS through
 * buildStyleAttribute. It compares the paragraph's list reference with the one the exporter holds
 * from the previous paragraph, opening or closing levels through writeListStart and writeListEnd,
 * then stores the new reference, so list tags stay open across paragraphs and paragraphs must be
 * written in document order. Children go to the exporter's writers, while field-code runs become a
 * tags through writeFieldBegin and writeFieldEnd, which share the exporter's field stack.
 */
package com.tf.write.export.html.writer;

import com.tf.write.debug.Debug;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.html.HtmlCssUtil;
import com.tf.write.export.html.HtmlExporter;
import com.tf.write.model.BadLocationException;
import com.tf.write.model.Element;
import com.tf.write.model.XMLDocument;
import com.tf.write.model.ListReference;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.Shading;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.field.FieldUtils;
import com.tf.write.model.FieldCharInfo;
import com.tf.write.model.ListTable;
import com.tf.write.model.ListDefinition;
import com.tf.write.model.BorderSet;
import com.tf.write.model.ListLevel;
import com.tf.write.model.ListLookup;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Paragraph element를 Html로 변환한다.
 */
public class ParagraphWriter extends BaseElementWriter {
    
    public ParagraphWriter() {
    }
   
	/** 
	 * parameter로 주어진 e를 정보에 맞게 w에 쓴다. 
	 */
	@Override
	public void writeElement(Element e, Writer w, 
	        HtmlExporter exporter, int indentLevel) 
	        throws IOException {
	    
	    // getProperties is called before the null check, so a null e throws here rather than
	    // returning.
	    PropertyMap propertyMap = e.getProperties();
	    if (e == null || propertyMap == null || !e.getName().equals("w:p")) {
	    	return;
	    }
		
	    int listItemOpen = 0;
		Map attributes = new HashMap();
		String className = null;
		// The class attribute is set only when the property map's owner is a Style; the style is
		// queued with the exporter's style writer and its base name becomes the class.
		if (propertyMap.getOwner() instanceof Style) {
			Style style = (Style)propertyMap.getOwner();
			if (style != null) {
				// add style to exporter
				exporter.getStyleWriter().addStyle(style);
				// get class name of a paragraph
				className = ExportUtil.baseName(style.getName());
				attributes.put("class", className);
			}
		}
		String css = buildStyleAttribute(e);
		// The style attribute is always present, and is an empty string when buildStyleAttribute
		// fails.
		attributes.put("style", css);
		
		if(propertyMap.has(StyleProperty.ALIGNMENT)) {
			attributes.put("align", 
					HtmlCssUtil.toAlignName(propertyMap.get(StyleProperty.ALIGNMENT)));
		}
		
		/**
		 * output list information
		 */
		ListTable pm = exporter.getDocument().getListTable();
		ListReference s = StyleProperty.getListReference(propertyMap, pm);
		ListReference os = exporter.getOpenList();
		ListDefinition nd = ListLookup.findDefinition(pm, s);
		ListDefinition old = ListLookup.findDefinition(pm, os);
		
		// Example: if the previous paragraph was at level 0 of a list and this one is at level 2
		// of the same list, levels 1 and 2 are opened; going back from level 2 to 0 closes levels
		// 2 and 1. Equal levels of one list open and close nothing, so consecutive items share one
		// ul or ol.
		if (s != null) {
			if(os != null) {
				if (s.getListId() == os.getListId()) {
					if (s.getLevel() > os.getLevel()) {
						/**
						 * open new list
						 */
						writeListStart(w, nd, os.getLevel() + 1, s.getLevel());
					} else if (s.getLevel() < os.getLevel()) {
						/**
						 * close lists
						 */
						writeListEnd(w, old, os.getLevel(), s.getLevel() + 1);
					}
				} else {
					/**
					 * close exporter's lists and open new list
					 */
					writeListEnd(w, old, os.getLevel(), 0);
					// The old list is closed down to level 0 with its own definition before the
					// new list's levels 0 through s's level are opened.
					writeListStart(w, nd, 0, s.getLevel());
				}
			} else {
			    /**
			     *  open new list
			     */
				writeListStart(w, nd, 0, s.getLevel());
			}
			/**
			 * <li> start tag
			 */
			HtmlTagWriter.writeOpenTag(w, "li", indentLevel);
			// Records that an li was opened, so its close follows the p; the ul or ol around it is
			// left open for the next paragraph.
			listItemOpen = 1;
		} else {
			// A paragraph outside any list closes every level still open from the previous one.
			if (os != null) {
				/**
				 * close last list
				 */
				writeListEnd(w, old, os.getLevel(), 0);
			}
		}
		// Stored even when null, so the next paragraph sees that no list is open.
		exporter.setOpenList(s);

		// <p> 사이에 내용이 없는 (<p><param>...</param></p>) 줄이 있는데,
		// 그럴 때는 공백 하나를 넣어주자.
		HtmlTagWriter.writeNewLine(w);
		HtmlTagWriter.writeOpenTagWithAttributes(w, "p", indentLevel, attributes, false);
		// A paragraph whose element spans a single offset has nothing to write, so two spaces take
		// the place of its children.
		if (e.getEndOffset() - e.getStartOffset() == 1) {
			HtmlTagWriter.writeText(w, "  ");
		} else {
			writeChildren(e, w, exporter);
		}
		HtmlTagWriter.writeCloseTagBreakable(w, "p", 0, false);

		if (listItemOpen != 0) {
			HtmlTagWriter.writeCloseTagBreakable(w, "li", 0, false);
		}
	}

    private String buildStyleAttribute(Element e) {
        PropertyMap pm = e.getProperties();
		StringWriter css = new StringWriter();
		try {
			// Line spacing also counts as a margin here, so the fallback margin of 0cm is written
			// only when none of line rule, space before, space after, left indent or right indent
			// is present.
			boolean marginWrote = false;
			Object lineStyle = pm.get(StyleProperty.LINE_RULE);
			Object line = pm.get(StyleProperty.LINE_SPACING);
			if (lineStyle != null) {
				int lineStyleValue = ExportUtil.toInteger(lineStyle);
				int lineValue = ExportUtil.toInteger(line);
				// Rule 0 writes the value as a percentage of 240: a line value of 360 gives 360 /
				// 240 * 100 = 150.0%.
				if (lineStyleValue == 0) {
					HtmlTagWriter.writeCssProperty(css, "line-height", 
							(lineValue / 240.0f * 100.0f) + "%");
				} else if (lineStyleValue == 2) {
					HtmlTagWriter.writeCssProperty(css, "mso-line-height-alt", 
							com.tf.writefilter.UnitConverter.convert(0, lineValue, 2) + "pt");
				} else if (lineStyleValue == 1) {
					HtmlTagWriter.writeCssProperty(css, "line-height",
							com.tf.writefilter.UnitConverter.convert(0, lineValue, 2) + "pt");
					HtmlTagWriter.writeCssProperty(css, "mso-line-height-rule", "exactly");
				}
				
				marginWrote = true;
			}

			Object spaceBefore = pm.get(StyleProperty.SPACE_BEFORE);
			if (spaceBefore != null) {
				HtmlTagWriter.writeCssProperty(css, "margin-top", 
						com.tf.writefilter.UnitConverter.convert(0, ExportUtil.toInteger(spaceBefore), 2) + "pt");
		        marginWrote = true;
		    }
			Object spaceAfter = pm.get(StyleProperty.SPACE_AFTER);
			if (spaceAfter != null) {
				HtmlTagWriter.writeCssProperty(css, "margin-bottom", 
						com.tf.writefilter.UnitConverter.convert(0, ExportUtil.toInteger(spaceAfter), 2) + "pt");
		        marginWrote = true;
			}
			Object lineIndent = pm.get(StyleProperty.LEFT_INDENT);
			if (lineIndent != null) {
				HtmlTagWriter.writeCssProperty(css, "margin-left", 
						com.tf.writefilter.UnitConverter.convert(0, ExportUtil.toInteger(lineIndent), 2) + "pt");
		        marginWrote =true;
			}
			Object indent = pm.get(StyleProperty.RIGHT_INDENT);
			if (indent != null) {
				HtmlTagWriter.writeCssProperty(css, "margin-right", 
						com.tf.writefilter.UnitConverter.convert(0, ExportUtil.toInteger(indent), 2) + "pt");
		        marginWrote =true;
			}
			if (!marginWrote) {
			    HtmlTagWriter.writeCssProperty(css, "margin", "0cm");
			}
			
			Object firstLineIndent = pm.get(StyleProperty.FIRST_LINE_INDENT);
			if (firstLineIndent != null) {
				HtmlTagWriter.writeCssProperty(css, "text-indent", 
						com.tf.writefilter.UnitConverter.convert(0, ExportUtil.toInteger(firstLineIndent), 2) + "pt");						
			}
			Object align = pm.get(StyleProperty.ALIGNMENT);
			if (align != null) {
				String alignValue = HtmlCssUtil.toAlignName(align);
				if (alignValue != null) {
					HtmlTagWriter.writeCssProperty(css, "text-align", alignValue);
				}
			}
			
			Object object = pm.get(StyleProperty.PARAGRAPH_BORDER);
			if (object != null) {
			    BorderSet borderProperty = (BorderSet)object;
			    // When every side matches, one border property built from borders[0] stands for
			    // all four sides.
			    if (CssStyleWriter.isUniformBorder(borderProperty)) {
			        // all sides have same values
			        HtmlTagWriter.writeCssProperty(css, "border", 
			        		HtmlCssUtil.borderToCss(borderProperty.borders[0]));
			    } else {
			        // write each sides
			        HtmlTagWriter.writeCssProperty(css, "border-top", 
			        		HtmlCssUtil.borderToCss(borderProperty.borders[0]));
			        // borders[] order is top, left, bottom, right, so index 3 is the right side and
			        // index 1 the left.
			        HtmlTagWriter.writeCssProperty(css, "border-right", 
			        		HtmlCssUtil.borderToCss(borderProperty.borders[3]));
			        HtmlTagWriter.writeCssProperty(css, "border-bottom", 
			        		HtmlCssUtil.borderToCss(borderProperty.borders[2]));
			        HtmlTagWriter.writeCssProperty(css, "border-left", 
			        		HtmlCssUtil.borderToCss(borderProperty.borders[1]));
			    }
                // write padding
                HtmlTagWriter.writeCssProperty(css, "padding", 
                		CssStyleWriter.buildBorderPaddingValue(borderProperty));
			}
			
			object = pm.get(StyleProperty.SHADING);
			if (object != null) {
				// Appended as is, with no property name around it, unlike the other values, which
				// go through writeCssProperty.
				css.write(HtmlCssUtil.shadingToCss((Shading)object));
			}
			
		} catch (Exception e1) {
			if (Debug.ENABLED) {
				Debug.check(false, "HTML style attribute 값을 만드는 중에 Exception이 발생했습니다.");
			}
			// Any exception discards everything built so far and yields an empty style string
			// rather than a partial one.
			return "";
		}

		return css.toString();
    }
    
    
    /**
     * write content of inputted paragraph element 
     * @param e paragraph element to write
     * @param w writer
     * @param exporter instance of HtmlExporter
     * @throws IOException
     */
    protected void writeChildren(Element e, Writer w, HtmlExporter exporter)
    		throws IOException {
    	// The checks run only in debug builds; otherwise a null e throws at getChildCount.
    	if (Debug.ENABLED) {
    		Debug.check(e != null, "cannot write HTML format of children, " +
						"because e is null!!");
    		Debug.check(!e.isLeaf(), "cannot write HTML format of children, " +
							"because e is leaf element!!");
    	}
    	
        int childCount = e.getChildCount();
        for (int i = 0; i < childCount; i++) {
        	Element child = e.getChild(i);
        	// Children the exporter rejects are skipped entirely, including any field-code runs
        	// among them.
        	if (exporter.shouldWriteElement(child)) {
        		FieldCharInfo number = StyleProperty.getFieldChar(child.getProperties());
        		// Field-code runs are handled by type: a begin opens the field and an end closes
        		// it. Other code runs, such as any not consumed by the skip loop below, write
        		// nothing.
        		if (StyleProperty.isFieldCode(child.getProperties())) {
        			// 0: field begin, 2: field end
        			if(number.getType() == 0){
        				// writeFieldBegin rereads the code text from the document, starting at
        				// this child's offset, instead of taking it from the child elements.
        				writeFieldBegin(w, exporter.getDocument(), child.getStartOffset(), exporter);
        			} else if(number.getType() == 2) {
        				writeFieldEnd(w, exporter);
        			}

        			// After a begin, skips the rest of the field-code runs so the code text is not
        			// written as content (a field's end is followed by no code of its own).
        			while (number.getType() == 0 && i + 1 < childCount && StyleProperty.isFieldCode(e.getChild(i+1).getProperties())) {
        				i++;
        			}
        		} else if ((number == null) || (number.getType() != 1)) {
        				// 1: field separator
        				exporter.getWriter(child).writeElement(child, w, exporter, 0);
        		}
        	}
        }
    }
    
	private void writeFieldBegin(Writer w, XMLDocument document, int startOffset, HtmlExporter exporter)
	throws IOException {
		String fieldString = "";
		
	    try {
	    	// Joins the text of consecutive field-code character elements from startOffset onward,
	    	// so a code split over several runs, such as "HYPERLINK " and "\"a.htm\"", becomes one
	    	// string.
	    	Element e = document.getCharacterElement(startOffset);
	    	while (StyleProperty.isFieldCode(e.getProperties())) {
	    		int len = e.getEndOffset() - e.getStartOffset();
	    		fieldString+= document.getText(startOffset, len);
	    		startOffset = e.getEndOffset();
	    		e = document.getCharacterElement(startOffset);
	    	}
	    } catch (BadLocationException ex) {
	    	if (Debug.ENABLED) {
	    		Debug.check(false, ex.getMessage());
	    	}
	    	ex.printStackTrace();
	    }
		  
 		// A brace and one adjacent space are stripped from each end: "{ HYPERLINK x }" becomes
 		// "HYPERLINK x".
 		if (fieldString.startsWith("{ ")) {
 			fieldString = fieldString.substring(2);
 		} else if (fieldString.startsWith("{")) {
 			fieldString = fieldString.substring(1);
 		}
 		if (fieldString.endsWith(" }")) {
 			fieldString = fieldString.substring(0, fieldString.length()-2);
 		} else if (fieldString.endsWith("}")) {
 			fieldString = fieldString.substring(0, fieldString.length()-1);
 		}
		  
 		// Words are split on single spaces, so a quoted target or tip that contains spaces is kept
 		// only up to its first space.
 		String wordArray[] = fieldString.split(" ");
		  
 		String lastSwitch = null;
 		String fieldKind = null;
 		String linkTarget = null;
 		String screenTip = null;
	 	boolean isLocalCase = false;
	 	// Example: HYPERLINK \l "sec1" \o "Go" gives fieldKind HYPERLINK, linkTarget "sec1" with
	 	// its quotes, screenTip "Go" with its quotes, and isLocalCase true. The word after \o is
	 	// always taken as the tip, and only the first two other words count.
	 	for(int i = 0; i < wordArray.length; i++){
	 		if(lastSwitch != null && lastSwitch.equalsIgnoreCase("\\o")){
	 			screenTip = wordArray[i];
	 			lastSwitch = null;
	 		}
	 		else if(wordArray[i].startsWith("\\")){
	 			lastSwitch = wordArray[i];
	 			if(wordArray[i].equalsIgnoreCase("\\l")){
	 				isLocalCase = true;
	 			}
	 		}
	 		else{
	 			if(fieldKind == null){
	 				fieldKind = wordArray[i];
	 			}
	 			else if(linkTarget == null){
	 				linkTarget = wordArray[i];
	 			}
	 		}
	 	}
		  
		if ((fieldKind != null) && fieldKind.equalsIgnoreCase("hyperlink")) {
			Map attr = new HashMap();
			String href = null;
			// A hyperlink field without a target word gets an a tag without href, which its end
			// closes.
			if (linkTarget != null) {
				// Strips the surrounding quotes: "\"a.htm\"" becomes "a.htm".
				if (linkTarget.startsWith("\"")) {
					// Only the leading quote is checked, and whenever it is there the last
					// character is removed as well.
					linkTarget = linkTarget.substring(1, linkTarget.length() - 1);
				}
				if (isLocalCase) {
					href = "#" + linkTarget;
				} else if (FieldUtils.isUrl(linkTarget)) {
					href = linkTarget;
				} else {
					href = "file:///" + linkTarget;
				}

				attr.put("href", href);
			}

			if (screenTip != null) {
				// Every double quote is removed from the tip, so "Go" becomes Go.
				attr.put("title", screenTip.replace("\"", ""));
			}
			
		    HtmlTagWriter.writeOpenTagWithAttributes(w, "a", 0, attr, false);
		}
		// Every field begin pushes an entry, hyperlink or not, so each field end pops its own
		// entry and nested fields pair up in stack order.
		exporter.pushField(new FieldEntry(fieldString));
	}
	
	private void writeFieldEnd(Writer w, HtmlExporter exporter) throws IOException {
		FieldEntry field = exporter.popField();
		// An end with an empty stack, or with an entry that has no type, writes nothing.
		if ((field == null) || (field.type == null)) {
			return;
		}
		
		// Only a hyperlink field's begin opens an a tag.
		if (field.type.equalsIgnoreCase("hyperlink")) {
	    	HtmlTagWriter.writeCloseTagBreakable(w, "a", 0, false);
		}
	}
    
    /**
     * Make new list tag
     * @param w
     * @param nd list definition for new list
     * @param from starting level of nd
     * @param to last level of nd
     * @throws IOException
     */
    private static void writeListStart(Writer w, ListDefinition nd, int from, int to)
            throws IOException {
        HtmlTagWriter.writeNewLine(w);
        // add newline two times
        HtmlTagWriter.writeNewLine(w);

        ListLevel ilvl = null;
        // from and to are both inclusive, so opening levels 1 through 2 writes two tags, and from
        // greater than to writes none.
        for (int i = from; i <= to; i++) {
            ilvl = nd.getLevel(i);

            // 23: bullet
            if (ilvl.getNumberFormat() == 23) {
                /**
                 * make <ul> tag
                 */
                Map attributes = new HashMap();
                StringWriter css = new StringWriter();
				String ulStyle = com.tf.writefilter.html.ListStyleUtil.toBulletStyleType(
								ilvl.getLevelText());
				// A bullet whose level text maps to no style gets a plain ul with no attributes.
				if (ulStyle != null) {
					HtmlTagWriter.writeCssProperty(css, "list-style-type", ulStyle);
                    attributes.put("style", css.toString());
					attributes.put("type", ulStyle);
				}
                HtmlTagWriter.writeOpenTagWithAttributes(w, "ul", 0, attributes, false);
            } else {
                /**
                 * make <ol> tag
                 */

            	Map attributes = new HashMap();
                StringWriter css = new StringWriter();
				String olStyle = com.tf.writefilter.html.ListStyleUtil.toOrderedStyleType(
						ilvl.getNumberFormat());
				// The style and type attributes are looked up separately from the number format,
				// so either can be absent while the other is set.
				if(olStyle != null){
                    HtmlTagWriter.writeCssProperty(css, "list-style-type", olStyle);
                    attributes.put("style", css.toString());
				}
                String olType = com.tf.writefilter.html.ListStyleUtil.toOrderedType(
                        ilvl.getNumberFormat());
				if(olType != null){
					attributes.put("type", olType);
				}
                HtmlTagWriter.writeOpenTagWithAttributes(w, "ol", 0, attributes, false);
            }
        }
    }

    /**
     * Make end tag
     * @param w
     * @param nd a old list definition
     * @param from last level of nd
     * @param to start level of nd. This method make end tag until this level.
     * @throws IOException
     */
    static void writeListEnd(Writer w, ListDefinition nd, int from, int to)
            throws IOException {
        ListLevel ilvl = null;
        // Levels close from the innermost (from) down to to, inclusive, picking ul or ol for each
        // level from the old definition, the same choice writeListStart made when it opened them.
        for (int i = from; i >= to; i--) {
            ilvl = nd.getLevel(i);
            // 23: bullet
            if (ilvl.getNumberFormat() == 23) {
                HtmlTagWriter.writeCloseTag(w, "ul", 0);
            } else {
                HtmlTagWriter.writeCloseTag(w, "ol", 0);
            }
        }
    }
}
