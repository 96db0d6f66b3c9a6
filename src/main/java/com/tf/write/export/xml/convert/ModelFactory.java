/*
 * Converts style property maps from the document model into the XML filter model's property
 * objects for sections, text runs, paragraphs, tables, table rows and table cells. Each public
 * convert method builds a fresh filter object, checks the map key by key with has, and copies only
 * the properties present, remapping integer codes through switch tables and the private helpers at
 * the end of the class. The class holds no state, so the methods can be called in any order;
 * convertParagraph itself calls convertCharacter so a paragraph carries the run properties from
 * the same map. An ExportContext, when given, supplies style ids and collects the font names used
 * by paragraph fonts.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.debug.Debug;
import com.tf.write.model.FontDescriptor;
import com.tf.write.model.Style;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.Measure;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.Shading;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.PageSetup;
import com.tf.write.model.Footer;
import com.tf.write.model.BorderSpec;
import com.tf.write.model.Header;
import com.tf.write.model.PageBorderSpec;
import com.tf.write.model.BorderSet;
import com.tf.write.model.TablePosition;
import com.tf.write.viewer.ui.control.ruler.TabInfo;
import com.tf.write.viewer.ui.control.ruler.TabInfoList;
import com.tf.writefilter.xmlmodel.ColorValue;
import com.tf.writefilter.xmlmodel.w.TableCellMargins;
import com.tf.writefilter.xmlmodel.w.CellMargins;
import com.tf.writefilter.xmlmodel.w.WidthValue;
import com.tf.writefilter.xmlmodel.w.PageMargins;
import com.tf.writefilter.xmlmodel.w.LineNumberType;
import com.tf.writefilter.xmlmodel.w.TabStop;
import com.tf.writefilter.xmlmodel.w.PageSize;
import com.tf.writefilter.xmlmodel.w.ParagraphProperties;
import com.tf.writefilter.xmlmodel.w.WidthAfter;
import com.tf.writefilter.xmlmodel.w.TableProperties;
import com.tf.writefilter.xmlmodel.w.WidthBefore;
import com.tf.writefilter.xmlmodel.w.Tabs;
import com.tf.writefilter.xmlmodel.w.TableCellProperties;
import com.tf.writefilter.xmlmodel.w.TableRowProperties;
import com.tf.writefilter.xmlmodel.w.TextDirection;
import com.tf.writefilter.xmlmodel.w.SectionPageBorder;
import com.tf.writefilter.xmlmodel.w.FooterReference;
import com.tf.writefilter.xmlmodel.w.HeaderReference;
import com.tf.writefilter.xmlmodel.w.ParagraphBorders;
import com.tf.writefilter.xmlmodel.w.SectionProperties;
import com.tf.writefilter.xmlmodel.w.PageBorders;
import com.tf.writefilter.xmlmodel.w.LanguageCode;
import com.tf.writefilter.xmlmodel.w.Columns;
import com.tf.writefilter.xmlmodel.w.Column;
import com.tf.writefilter.xmlmodel.w.RunFonts;
import com.tf.writefilter.xmlmodel.w.RunProperties;
import com.tf.writefilter.xmlmodel.w.TableBorders;
import com.tf.writefilter.xmlmodel.w.HeaderFooterType;
import com.tf.writefilter.xmlmodel.w.ShadingProperties;
import com.tf.writefilter.xmlmodel.w.TableCellBorders;
import com.tf.writefilter.xmlmodel.w.DocGrid;
import com.tf.writefilter.xmlmodel.w.PageNumberType;
import com.tf.writefilter.xmlmodel.w.BorderProperties;
import com.tf.writefilter.xmlmodel.w.RunBorder;
import com.tf.write.export.ExportUtil;
import com.tf.write.export.xml.ExportContext;

import java.awt.Insets;

/**
 * Filter model 생성을 도와주는 factory
 */
public class ModelFactory{
	
	/**
	 * {@link PropertyMap}으로 부터 section을 생성한다.
	 */
	public static SectionProperties convertSection(PropertyMap map){
		// Every block below is guarded on its own key, so a map with no section keys still returns
		// an empty but non-null SectionProperties.
		SectionProperties sect = new SectionProperties();
		
		// 머리말. 
		if(map.has(StyleProperty.HEADER)){
			// The header type string is looked up in HeaderFooterType.NAMES by exact match; a null
			// or unknown type becomes -1 instead of failing.
			Header header = StyleProperty.getHeader(map);
			
			HeaderReference headerRef = new HeaderReference();
			headerRef.setType(indexOf(header.getType(), HeaderFooterType.NAMES));
			headerRef.setId(header.getId());
			headerRef.setName(header.getName());
			headerRef.setContent(header.getContent());
			
			// One header reference is added per call, because the map holds at most one HEADER
			// value.
			sect.addHeaderReference(headerRef);
		}
		
		// 꼬리말.
		if(map.has(StyleProperty.FOOTER)){
			// Footer types use the same name table and the same -1 fallback as headers.
			Footer footer = StyleProperty.getFooter(map);
			
			FooterReference footerRef = new FooterReference();
			footerRef.setType(indexOf(footer.getType(), HeaderFooterType.NAMES));
			footerRef.setId(footer.getId());
			footerRef.setName(footer.getName());
			footerRef.setContent(footer.getContent());
			
			sect.addFooterReference(footerRef);
		}
		
		// section break type
		if(map.has(StyleProperty.SECTION_BREAK_TYPE)){
			// Model break type codes are remapped to filter codes: 0->0, 1->2, 2->3, 3->4, 4->1.
			// Any other value falls back to 0 and logs only when Debug is enabled.
			int breakType = StyleProperty.getSectionBreakType(map);
			
			switch(breakType){
				case 0 :
					sect.setBreakType(0);
					break;
				case 1 :
					sect.setBreakType(2);
					break;
				case 2 :
					sect.setBreakType(3);
					break;
				case 3 :
					sect.setBreakType(4);
					break;
				case 4 :
					sect.setBreakType(1);
					break;
				default :
					sect.setBreakType(0);
					
					if(Debug.ENABLED){
						 Debug.check(false, "invalid section break type : " + breakType);
					}
			}
		}
		
		// 용지크기, 용지 방향, 여백
		if(map.has(StyleProperty.PAGE_SETUP)){
			// Paper size and margins come from the same PageSetup, so both PageSize and
			// PageMargins are written together or not at all.
			PageSetup pageProp = StyleProperty.getPageSetup(map);
			
			PageSize pageSz = new PageSize();
			pageSz.setWidth(pageProp.getWidth());
			pageSz.setHeight(pageProp.getHeight());
			pageSz.setOrientation(pageProp.getOrientation());
			pageSz.setCode(pageProp.getPaperCode());
			
			sect.setPageSize(pageSz);
			
			PageMargins pageMar = new PageMargins();
			// getMargins is dereferenced without a null check, so a PageSetup stored under
			// PAGE_SETUP must carry margins.
			Insets insets = pageProp.getMargins();
			pageMar.setTop(insets.top);
			pageMar.setLeft(insets.left);
			pageMar.setBottom(insets.bottom);
			pageMar.setRight(insets.right);
			pageMar.setHeader(pageProp.getHeaderDistance());
			pageMar.setFooter(pageProp.getFooterDistance());
			pageMar.setGutter(pageProp.getGutter());
			
			sect.setPageMargins(pageMar);
		}
		
		// page border
		if(map.has(StyleProperty.PAGE_BORDER)){
			// Page border sides use array slots 0 left, 1 right, 2 top, 3 bottom, which differs
			// from the paragraph border order below; a null slot leaves that side of the filter
			// border at its defaults.
			PageBorderSpec margin = StyleProperty.getPageBorder(map);

			PageBorders margins = new PageBorders();
			margins.setOffsetFrom(margin.getOffsetFrom());
			margins.setZOrder(margin.getZOrder());
			margins.setDisplay(margin.getDisplay());

			if(margin.borders[0] != null){
				copyBorder(margin.borders[0], margins.getLeft());
			}
			if(margin.borders[1] != null){
				copyBorder(margin.borders[1], margins.getRight());
			}
			if(margin.borders[2] != null){
				copyBorder(margin.borders[2], margins.getTop());
			}
			if(margin.borders[3] != null){
				copyBorder(margin.borders[3], margins.getBottom());
			}
			
			sect.setPageBorders(margins);
		}
		
		// Page number format. with page number start number.
		if(map.has(StyleProperty.PAGE_NUMBER_FORMAT) || map.has(StyleProperty.PAGE_NUMBER_START) 
				|| map.has(StyleProperty.PAGE_NUMBER_CHAPTER_STYLE) || map.has(StyleProperty.PAGE_NUMBER_CHAPTER_SEPARATOR)){
			// Any one of the four page-number keys creates the element, and all four getters are
			// then called, so keys absent from the map take whatever those getters return for a
			// missing value.
			PageNumberType pgNumType = new PageNumberType();
	 		pgNumType.setFormat(StyleProperty.getPageNumberFormat(map));
	 		pgNumType.setStart(StyleProperty.getPageNumberStart(map));
	 		pgNumType.setChapterStyle(StyleProperty.getPageNumberChapterStyle(map));
	 		pgNumType.setChapterSeparator(StyleProperty.getPageNumberChapterSeparator(map));

	 		sect.setPageNumberType(pgNumType);
		}
		
		// line number
		if(map.has(StyleProperty.LINE_NUMBER_TYPE) || map.has(StyleProperty.LINE_NUMBER_COUNT_BY)
				|| map.has(StyleProperty.LINE_NUMBER_DISTANCE) || map.has(StyleProperty.LINE_NUMBER_RESTART)){
			// Count-by is always copied, while type, distance and restart are written only when
			// their own keys are present.
			LineNumberType lineNumbering = new LineNumberType();
			lineNumbering.setCountBy(StyleProperty.getLineNumberCountBy(map));
			if(map.has(StyleProperty.LINE_NUMBER_TYPE)){
				// The numbering type is matched against HeaderFooterType.NAMES, and an unmatched
				// name gives -1.
				lineNumbering.setNumberingType(indexOf(StyleProperty.getLineNumberType(map), HeaderFooterType.NAMES));
			}	
			
			if(map.has(StyleProperty.LINE_NUMBER_DISTANCE)){
				// The distance is stored as a string and parsed here; a non-numeric value throws
				// NumberFormatException out of convertSection.
				lineNumbering.setDistance(Integer.parseInt(StyleProperty.getLineNumberDistance(map)));
			}

			if(map.has(StyleProperty.LINE_NUMBER_RESTART)){
				// Restart names are matched against LineNumberType.RESTART_NAMES, giving -1 when
				// not found.
				lineNumbering.setRestart(indexOf(StyleProperty.getLineNumberRestart(map), LineNumberType.RESTART_NAMES));
			}
			
			sect.setLineNumberType(lineNumbering);
		}

		// Numbers of column.
		if(StyleProperty.getColumnCount(map) > 1){
			// Column settings are written only for two or more columns, so a single-column section
			// has no Columns element at all.
			Columns columns = new Columns();
			
			// equalWidth, sep, num
			// column info
			int[] widthArr = StyleProperty.getColumnWidths(map);
			int sep = StyleProperty.getColumnSeparator(map);
			int num = StyleProperty.getColumnCount(map);

			// Widths and spaces alternate in the array; for [300, 20, 400] the loop adds a column
			// of width 300 with space 20, then a column of width 400 with no space. A null or
			// one-element array means equal-width columns; an empty array skips the loop but still
			// marks the widths unequal.
			if(widthArr != null && widthArr.length != 1){
				// width와 space가 번갈아 들어 있다.
				for(int i = 0; i < widthArr.length; i += 2){
					Column colInfo = new Column();
					colInfo.setWidth(widthArr[i]);
					// This guard stops the read of a space past the end when the array length is
					// odd, as for the last column in the example above.
					if(widthArr.length != i + 1){
						colInfo.setSpace(widthArr[i + 1]);
					}
					columns.addColumn(colInfo);
				}
				columns.setEqualWidth(false);
			}else{
				columns.setEqualWidth(true);
			}
			
			// Overall spacing, count and separator are set in both branches, so equal-width
			// columns still carry them.
			columns.setSpace(StyleProperty.getColumnSpace(map));
			columns.setNumber(num);
			columns.setSeparator(sep);
			
			sect.setColumns(columns);
		}
		
		if(map.has(StyleProperty.SECTION_PAGE_BORDER)){
			SectionPageBorder sectBorders = new SectionPageBorder();
			sectBorders.setValue(StyleProperty.getSectionPageBorder(map));
			sect.setSectionPageBorder(sectBorders);
		}
		
		if(map.has(StyleProperty.TITLE_PAGE)){
			sect.setTitlePage(StyleProperty.getTitlePage(map));
		}
		
		if(map.has(StyleProperty.SECTION_TEXT_DIRECTION)){
			
			TextDirection sectDirection = new TextDirection();
			sectDirection.setValue(StyleProperty.getSectionTextDirection(map));
			sect.setTextDirection(sectDirection);
		}
		
		if(map.has(StyleProperty.DOC_GRID_TYPE) || map.has(StyleProperty.DOC_GRID_LINE_PITCH)
				|| map.has(StyleProperty.DOC_GRID_CHAR_SPACE)){
			// As with page numbers, any one of the three grid keys creates the grid and all three
			// getters are called.
			DocGrid docGrid = new DocGrid();
			docGrid.setType(StyleProperty.getDocGridType(map));
			docGrid.setLinePitch(StyleProperty.getDocGridLinePitch(map));	
			docGrid.setCharSpace(StyleProperty.getDocGridCharSpace(map));

			sect.setDocGrid(docGrid);
		}
		
		return sect;
	}
	
	/**
	 * {@link PropertyMap}으로 부터 {@link RunProperties}을 생성한다.
	 */
	public static RunProperties convertCharacter(PropertyMap map, ExportContext context, boolean exportDefault){
		// The style id is taken only when exporting defaults for a map owned by a Style, and a
		// context is required to resolve it.
		RunProperties run = new RunProperties();
		
		if(exportDefault && (map.getOwner() instanceof Style)){
			Style defaultStyle = (Style) map.getOwner();
			
			if(defaultStyle != null && context != null){
				String id = context.getStyleId(defaultStyle);
				// An empty id is skipped here, unlike convertParagraph and convertTable, which set
				// whatever id the context returns.
				if(!StyleProperty.isEmpty(id)){
					run.setStyleId(id);
				}
			}
		}
		
		// Each of the four font slots is copied only when its own key is present, so a run may
		// carry some slots and not others.
		if(map.has(StyleProperty.ASCII_FONT)){
			run.setAsciiFont(StyleProperty.getAsciiFont(map));
		}
		
		if(map.has(StyleProperty.FAREAST_FONT)){
			run.setEastAsiaFont(StyleProperty.getEastAsiaFont(map));
		}
		
		if(map.has(StyleProperty.HANSI_FONT)){
			run.setHighAnsiFont(StyleProperty.getHighAnsiFont(map));
		}
		
		if(map.has(StyleProperty.COMPLEX_FONT)){
			run.setComplexFont(StyleProperty.getComplexFont(map));
		}
		
		if(map.has(StyleProperty.BOLD)){
			// The same bold value is written to both the regular and the complex-script flag;
			// italic below follows the same pattern.
			run.setBold(StyleProperty.getBold(map));
			run.setBoldComplex(StyleProperty.getBold(map));
		}
		
		if(map.has(StyleProperty.ITALIC)){
			run.setItalic(StyleProperty.getItalic(map));
			run.setItalicComplex(StyleProperty.getItalic(map));
		}
		
		if(map.has(StyleProperty.CAPS)){
			run.setCaps(StyleProperty.getCaps(map));
		}

		if(map.has(StyleProperty.SMALL_CAPS)){
			run.setSmallCaps(StyleProperty.getSmallCaps(map));
		}
		
		if(map.has(StyleProperty.STRIKE)){
			run.setStrike(StyleProperty.isStrike(map));
		}
		
		if(map.has(StyleProperty.DOUBLE_STRIKE)){
			run.setDoubleStrike(StyleProperty.isDoubleStrike(map));
		}
		
		if(map.has(StyleProperty.SHADOW)){
			run.setShadow(StyleProperty.getShadow(map));
		}
		
		if(map.has(StyleProperty.OUTLINE)){
			run.setOutline(StyleProperty.getOutline(map));
		}
		
		if(map.has(StyleProperty.EMBOSS)){
			run.setEmboss(StyleProperty.getEmboss(map));
		}
		if(map.has(StyleProperty.IMPRINT)){
			run.setImprint(StyleProperty.getImprint(map));
		}
		if(map.has(StyleProperty.SNAP_TO_GRID)){
			run.setSnapToGrid(StyleProperty.getSnapToGrid(map));
		}
		if(map.has(StyleProperty.HIDDEN)){
			run.setHidden(StyleProperty.getHidden(map));
		}
		if(map.has(StyleProperty.COLOR) ){
			// The filter color is built from the model color's packed integer getRGB value.
			run.setColor(new ColorValue(StyleProperty.getColor(map).getRGB()));
		}
		if(map.has(StyleProperty.SCALE)){
			run.setScale(StyleProperty.getScale(map));
		}
		if(map.has(StyleProperty.SPACING)){
			run.setSpacing(StyleProperty.getSpacing(map));
		}
		if(map.has(StyleProperty.KERNING)){
			// The model holds kerning and font size in half units, and they are halved for the
			// filter. For example, a font size of 21 becomes 10.5f.
			run.setKerning(StyleProperty.getKerning(map) / 2f);
		}
		if(map.has(StyleProperty.POSITION)){
			run.setPosition(StyleProperty.getPosition(map));
		}
		if(map.has(StyleProperty.FONT_SIZE)){
			run.setFontSize(StyleProperty.getFontSize(map) / 2f);
			// The complex-script size gets the same halved value as the regular size.
			run.setFontSizeComplex(StyleProperty.getFontSize(map) / 2f);
		}
		if(map.has(StyleProperty.HIGHLIGHT)){
			// A highlight name missing from HIGHLIGHT_NAMES gives -1 from indexOf.
			run.setHighlight(indexOf(StyleProperty.getHighlight(map), RunProperties.HIGHLIGHT_NAMES));
		}
		
		if(map.has(StyleProperty.UNDERLINE)){
			// When the key is present but isUnderline is false, 0 is written, so an explicit
			// non-underline survives export instead of being dropped.
			run.setUnderline( StyleProperty.isUnderline(map) ? StyleProperty.getUnderlineType(map) : 0 );
		}			
		if(map.has(StyleProperty.UNDERLINE_COLOR)){
			run.setUnderlineColor(new ColorValue(StyleProperty.getUnderlineColor(map).getRGB()));
		}		
		
		if(map.has(StyleProperty.RIGHT_TO_LEFT)){
			run.setRightToLeft(StyleProperty.getRightToLeft(map));
		}		
		if(map.has(StyleProperty.RUN_BORDER)){
			// RunBorder is passed where copyBorder expects BorderProperties; a null border spec
			// leaves the RunBorder at defaults but it is still attached.
			RunBorder border = new RunBorder();
			copyBorder( StyleProperty.getRunBorder(map), border);
			run.setBorder(border);
		}
		
		if(map.has(StyleProperty.RUN_SHADING)){
			// convertShading reads the shading's fields without a null check, so a present
			// RUN_SHADING key needs a non-null Shading.
			run.setShading(convertShading(StyleProperty.getRunShading(map)));
		}
		
		if(map.has(StyleProperty.FIT_TEXT)){
			run.setFitText(StyleProperty.getFitText(map));
		}
		
		if(map.has(StyleProperty.EMPHASIS_MARK)){
			run.setEmphasisMark(StyleProperty.getEmphasisMark(map));
		}
		
		if(map.has(StyleProperty.VERTICAL_ALIGN)){
			run.setVerticalAlign(StyleProperty.getVerticalAlign(map));
		}
		
		if(map.has(StyleProperty.COMPLEX_SCRIPT)){
			run.setComplexScript(StyleProperty.getComplexScript(map));
		}
		
		if(map.has(StyleProperty.TEXT_EFFECT)){
			run.setTextEffect(StyleProperty.getTextEffect(map));
		}
		
		if(map.has(CommonProperty.LANGUAGE)){
			// The language values are cast to String from the raw map entry; a value of another
			// type throws ClassCastException.
			run.setLanguage(LanguageCode.parse((String)map.get( CommonProperty.LANGUAGE)));
		}
		if(map.has(CommonProperty.EAST_ASIA_LANGUAGE)){
			run.setEastAsiaLanguage(LanguageCode.parse((String)map.get( CommonProperty.EAST_ASIA_LANGUAGE)));
		}
		if(map.has(CommonProperty.BIDI_LANGUAGE)){
			run.setBidiLanguage(LanguageCode.parse((String)map.get( CommonProperty.BIDI_LANGUAGE)));
		}
		
		// This is the only property set without a has check, so it is written on every call.
		run.setEastAsianLayout(StyleProperty.getEastAsianLayout(map));
		
		return run;
	}
	
	/**
	 * {@link PropertyMap}으로 부터 {@link ParagraphProperties}를 생성한다.
	 */
	public static ParagraphProperties convertParagraph(PropertyMap map, ExportContext context, boolean exportDefault){
		// Paragraph conversion follows the same key-by-key pattern and ends by attaching run
		// properties built from the same map.
		ParagraphProperties para = new ParagraphProperties();

		if(exportDefault && (map.getOwner() instanceof Style)){
			Style defaultStyle = (Style)map.getOwner();
			
			if(defaultStyle != null && context != null){
				// The id from the context is set as returned, even if it is empty.
				para.setStyleId(context.getStyleId(defaultStyle));
			}
		}
	
		if(map.has(StyleProperty.KEEP_NEXT)){
			para.setKeepNext(StyleProperty.getKeepNext(map));
		}
		if(map.has(StyleProperty.KEEP_LINES)){
			para.setKeepLines(StyleProperty.getKeepLines(map));
		}
		if(map.has(StyleProperty.PAGE_BREAK_BEFORE)){
			para.setPageBreakBefore(StyleProperty.getPageBreakBefore(map));
		}
		if(map.has(StyleProperty.ALIGNMENT)){
			int align = StyleProperty.getAlignment(map);
			para.setAlignment(align);
		}
		if(map.has(StyleProperty.WIDOW_CONTROL)){
			para.setWidowControl(StyleProperty.getWidowControl(map));
		}
		if(map.has(StyleProperty.FONT)){
			// The descriptor's name is written first and then replaced by the AWT font's name when
			// an AWT font exists, while the context always records the descriptor's own name.
			FontDescriptor font = (FontDescriptor) map.get(StyleProperty.FONT);
			RunFonts runFonts = new RunFonts();
			runFonts.setName(font.getName());
			runFonts.setCharset(font.getCharset());
			runFonts.setFamily(font.getFamily());
			if(font.getAwtFont() != null){
				runFonts.setName(font.getAwtFont().getFontName());
			}
			para.setRunFonts(runFonts);
			
			if(context != null){
				context.addFontName(font.getName());
			}
		}
		if(map.has(StyleProperty.SUPPRESS_LINE_NUMBERS)){
			para.setSuppressLineNumbers(StyleProperty.getSuppressLineNumbers(map));
		}
		if(map.has(StyleProperty.PARAGRAPH_BORDER)){
			// A null border set is skipped entirely, so no ParagraphBorders element is created for
			// it.
			BorderSet border = StyleProperty.getParagraphBorder(map);

			if(border!=null ){
				ParagraphBorders pBorder = new ParagraphBorders();
				BorderProperties left = pBorder.getLeft();
				// Paragraph border slots are 0 top, 1 left, 2 bottom, 3 right; copyBorder ignores
				// a null slot, leaving that side at its default.
				copyBorder( border.borders[1], left);
				BorderProperties right = pBorder.getRight();
				copyBorder( border.borders[3], right);
				BorderProperties top = pBorder.getTop();
				copyBorder( border.borders[0], top);
				BorderProperties bottom = pBorder.getBottom();
				copyBorder(border.borders[2], bottom);

				para.setBorders(pBorder);
			}
		}
		if(map.has(StyleProperty.SHADING)){
			para.setShading(convertShading(StyleProperty.getParagraphShading(map)));
		}
		
		if(map.has(StyleProperty.TABS)){
			// Regular tab stops are exported first and bar tabs after them, both into the same
			// Tabs list.
			TabInfoList tabs = StyleProperty.getTabs(map, null);
			Tabs tabStops = new Tabs();
			
			int count = tabs.getTabCount();
			for(int i = 0; i < count; i++){
				TabInfo tab = tabs.getTab(i);
				
				TabStop tabStop = new TabStop();
				// position
				tabStop.setPosition(tab.getPosition());
				// alignment
				tabStop.setAlignment(tab.getAlignment());
				
				// Leaders 0 to 3 pass through unchanged and 6 becomes 4; 4 and 5 have no filter
				// equivalent and, like out-of-range values, leave the leader unset while the tab
				// stop is still added.
				switch (tab.getLeader()) {
					case 0 :
						tabStop.setLeader(0);
						break;
					case 1 :
						tabStop.setLeader(1);
						break;
					case 2 :
						tabStop.setLeader(2);
						break;
					case 3 :
						tabStop.setLeader(3);
						break;
					case 4 :
					case 5 :
						if(Debug.ENABLED){
							Debug.check(false, "filter model\uacfc \uc11c\ub85c \ub9de\uc9c0 \uc54a\ub294 tab leader \uac12!!?? -> " + TabInfo.LEADER_NAMES[tab.getLeader()]);
						}
						break;
					case 6 :
						tabStop.setLeader(4);
						break;
					default :
						
						if(Debug.ENABLED){
							Debug.check(false, "\ub4e4\uc5b4\uac08 \uc218 \uc5c6\ub294 \uac12\uc774 tab leader\uc5d0 \uc124\uc815\ub418\uc5c8\ub2e4.. -> " + tab.getLeader());
						}
						break;
				}
				tabStops.add(tabStop);
			}
			
			// bar tab도 tab stop으로 넣는다.
			count = tabs.getBarTabCount();
			// Bar tabs become ordinary tab stops with alignment 6; their leader is never set.
			TabStop tabStop = null; 
			for(int i = 0; i < count; i++){
				TabInfo tab = tabs.getBarTab(i);
				
				tabStop = new TabStop();
				// position
				tabStop.setPosition(tab.getPosition());
				// alignment: bar
				tabStop.setAlignment(6);
				tabStops.add(tabStop);
			}
			
			para.setTabs(tabStops);
		}
		
		if(map.has(StyleProperty.SUPPRESS_AUTO_HYPHENS)){
			para.setSuppressAutoHyphens(StyleProperty.getSuppressAutoHyphens(map));
		}
		
		if(map.has(StyleProperty.KINSOKU)){
			para.setKinsoku(StyleProperty.getKinsoku(map));
		}
		
		if(map.has(StyleProperty.WORD_WRAP)){
			para.setWordWrap(StyleProperty.getWordWrap(map));
		}
		
		if(map.has(StyleProperty.OVERFLOW_PUNCTUATION)){
			para.setOverflowPunctuation(StyleProperty.getOverflowPunctuation(map));
		}
		
		if(map.has(StyleProperty.TOP_LINE_PUNCTUATION)){
			para.setTopLinePunctuation(StyleProperty.getTopLinePunctuation(map));
		}
		if(map.has(StyleProperty.AUTO_SPACE_DE)){
			para.setAutoSpaceDE(StyleProperty.getAutoSpaceDE(map));
		}
		if(map.has(StyleProperty.AUTO_SPACE_DN)){
			para.setAutoSpaceDN(StyleProperty.getAutoSpaceDN(map));
		}

		if(map.has(StyleProperty.ADJUST_RIGHT_INDENT)){
			para.setAdjustRightIndent(StyleProperty.getAdjustRightIndent(map));
		}
		
		if(map.has(StyleProperty.SNAP_TO_GRID)){
			para.setSnapToGrid(StyleProperty.getSnapToGrid(map));
		}
		
		if(map.has(StyleProperty.SPACE_BEFORE)){
			para.setSpaceBefore(StyleProperty.getSpaceBefore(map), 0);
		}
		
		if(map.has(StyleProperty.SPACE_BEFORE_AUTO)){
			para.setSpaceBeforeAuto(StyleProperty.getSpaceBeforeAuto(map));
		}
		
		if(map.has(StyleProperty.SPACE_AFTER)){
			para.setSpaceAfter(StyleProperty.getSpaceAfter(map), 0);
		}
		
		if(map.has(StyleProperty.SPACE_AFTER_AUTO)){
			para.setSpaceAfterAuto(StyleProperty.getSpaceAfterAuto(map));
		}
		
		if(map.has(StyleProperty.LINE_SPACING)){
			para.setLineSpacing(StyleProperty.getLineSpacing(map) );
		}
		
		if(map.has(StyleProperty.LINE_RULE)){
			int lineSpaceType = StyleProperty.getLineRule(map);
			
			// Line rule codes are remapped: 0 and 3 become 0, 2 becomes 1, 1 becomes 2, and any
			// other value leaves the rule unset.
			switch (lineSpaceType) {
				case 0:
				case 3:
					para.setLineRule(0);
					break;
				case 2:
					para.setLineRule(1);
					break;
				case 1:
					para.setLineRule(2);
					break;
				default:
					if(Debug.ENABLED){
						Debug.check(false, "\uc774\ub7f0 line rule\uac12\uc740 \uc5c6\ub2e4..!! : " + lineSpaceType);
					}
					break;
			}
		}
		
		if(map.has(StyleProperty.LEFT_INDENT)){
			// StyleProperty.LEFT_INDENT is applied first and CommonProperty.LEFT_INDENT after it,
			// so when both keys exist the CommonProperty value wins.
			para.setLeftIndent(StyleProperty.getLeftIndent(map, true), 0);
		}

		if(map.has(CommonProperty.LEFT_INDENT)){
			// ExportUtil.toInt converts the raw map object to an int before it is written.
			int val = ExportUtil.toInt(map.get(CommonProperty.LEFT_INDENT));
			para.setLeftIndent(val, 0);
		}
		
		if(map.has(StyleProperty.RIGHT_INDENT)){
			para.setRightIndent(StyleProperty.getRightIndent(map), 0);
		}
		
		if(map.has(StyleProperty.FIRST_LINE_INDENT)){
			para.setFirstLineIndent(StyleProperty.getFirstLineIndent(map), 0);
		}
		
		// The same override order applies to the first-line indent: the CommonProperty value, when
		// present, replaces the StyleProperty value.
		if(map.has(CommonProperty.FIRST_LINE_INDENT)){
			int val = ExportUtil.toInt(map.get(CommonProperty.FIRST_LINE_INDENT));
			para.setFirstLineIndent(val, 0);
		}
		
		if(map.has(StyleProperty.BIDI)){ 
			para.setBidi(StyleProperty.getBidi(map));
		}
		if(map.has(StyleProperty.TEXT_ALIGNMENT)){
			para.setTextAlignment(StyleProperty.getTextAlignment(map));
		}
		
		if(map.has(StyleProperty.OUTLINE_LEVEL)){
			para.setOutlineLevel(StyleProperty.getOutlineLevel(map));
		}
		
		if(map.has(StyleProperty.PARAGRAPH_MARK_STYLE)){
			para.setParagraphMarkStyle(StyleProperty.getParagraphMarkStyle(map));
		}
		
		// Run properties come from the same map with a null context and exportDefault false, so
		// the nested run never carries a style id.
		para.setRunProperties(convertCharacter(map, null, false));	
		
		return para;
	}

	
	/**
	 * {@link PropertyMap}으로 부터 {@link TableProperties}을 생성한다.
	 */
	public static TableProperties convertTable(PropertyMap map, ExportContext context, boolean exportDefault){
		// Table conversion writes borders and cell margins unconditionally, so every result has
		// both elements even when the map has no border or margin keys.
		TableProperties table = new TableProperties();
			
		if(exportDefault && (map.getOwner() instanceof Style)){
			Style defaultStyle = (Style)map.getOwner();
			
			if(defaultStyle != null && context != null){
				table.setStyleId(context.getStyleId(defaultStyle));
			}
		}
		
		if(map.has(StyleProperty.TABLE_POSITION)){
			TablePosition tablePosition = StyleProperty.getTablePosition(map);
				
			// Distance indices are 0 top, 1 bottom, 2 left, 3 right.
			table.setLeftFromText(tablePosition.getMargins()[2]);
			table.setRightFromText(tablePosition.getMargins()[3]);
			table.setTopFromText(tablePosition.getMargins()[0]);
			table.setBottomFromText(tablePosition.getMargins()[1]);
			
			// Anchors pass through helpers that return -1 for codes they cannot map.
			table.setHorizontalAnchor(convertHorizontalAnchor(tablePosition.getHorizontalAnchor()));
			table.setVerticalAnchor(convertVerticalAnchor(tablePosition.getVerticalAnchor()));

			// Without an absolute left, the alignment code is remapped: 0, 1 and 2 pass through, 5
			// becomes 3, 6 becomes 4, and other codes set nothing; with an absolute left only the
			// position is written.
			if(!tablePosition.hasAbsoluteLeft()){
				switch (tablePosition.getHorizontalAlignment()) {
					case 0 :
						table.setHorizontalAlignment(0);
						break;
					case 1 :
						table.setHorizontalAlignment(1);
						break;
					case 2 :
						table.setHorizontalAlignment(2);
						break;
					case 5 :
						table.setHorizontalAlignment(3);
						break;
					case 6 :
						table.setHorizontalAlignment(4);
						break;
					} // end switch
			} else {
				table.setHorizontalPosition(tablePosition.getLeft(true));
			}
			// Without an absolute top, vertical codes map 1 to 2, 3 to 1, 4 to 3, 5 to 4 and 6 to
			// 5; 0, 2 and others set nothing.
			if(!tablePosition.hasAbsoluteTop()){
				switch (tablePosition.getVerticalAlignment()) {
					case 1 :
						table.setVerticalAlignment(2);
						break;
					case 3 :
						table.setVerticalAlignment(1);
						break;
					case 4 :
						table.setVerticalAlignment(3);
						break;
					case 5 :
						table.setVerticalAlignment(4);
						break;
					case 6 :
						table.setVerticalAlignment(5);
						break;
					} // end switch 
			} else {
				table.setVerticalPosition(tablePosition.getTop(true));
			}
		}
		
		if(map.has(StyleProperty.TABLE_OVERLAP)){
			// The flag is inverted on the way out: an overlapping table is written as 0 and a
			// non-overlapping one as 1.
			table.setOverlap(StyleProperty.isTableOverlap(map)? 0 : 1);
		}
		
		if(map.has(StyleProperty.TABLE_AUTOFIT)){
			table.setAutofit(StyleProperty.getTableAutofit(map));
		}
		
		if(map.has(StyleProperty.TABLE_BIDI)){
			table.setBidi(StyleProperty.getTableBidi(map));
		}
		
		if(map.has(StyleProperty.TABLE_WIDTH)){
			Measure val = StyleProperty.getTableWidth(map);
			// Width type goes through convertWidthType while the value is copied unchanged.
			table.setWidthType(convertWidthType(val.getType()));
			table.setWidth(val.getValue());
		}
		
		if(map.has(StyleProperty.TABLE_ALIGNMENT)){
			table.setAlignment(StyleProperty.getTableAlignment(map));
		}
		
		if(map.has(StyleProperty.TABLE_CELL_SPACING)){
			Measure val = StyleProperty.getTableCellSpacing(map);
			// Only cell spacing is doubled; a model spacing of 10 is written as 20, while width
			// and indent values are not scaled.
			table.setCellSpacing(val.getValue() * 2);
			table.setCellSpacingType(convertWidthType(val.getType()));
		}
		
		if(map.has(StyleProperty.TABLE_INDENT)){
			Measure val = StyleProperty.getTableIndent(map);
			table.setIndent(val.getValue());
			table.setIndentType(convertWidthType(val.getType()));
		}

		TableBorders tBorders = new TableBorders();
		
		if(map.has(StyleProperty.TABLE_BORDER_LEFT)){
			// Table border indices passed to getTableBorder are 0 left, 1 right, 2 top, 3 bottom,
			// 4 inside horizontal and 5 inside vertical.
			BorderSpec bBorder = StyleProperty.getTableBorder(map, 0);
			copyBorder(bBorder, tBorders.getLeft());
		}
	
		if(map.has(StyleProperty.TABLE_BORDER_TOP)){
			BorderSpec bBorder = StyleProperty.getTableBorder(map, 2);
			copyBorder(bBorder, tBorders.getTop());
		}
		
		if(map.has(StyleProperty.TABLE_BORDER_RIGHT)){
			BorderSpec bBorder = StyleProperty.getTableBorder(map, 1);
			copyBorder(bBorder, tBorders.getRight());
		}
		
		if(map.has(StyleProperty.TABLE_BORDER_BOTTOM)){
			BorderSpec bBorder = StyleProperty.getTableBorder(map, 3);
			copyBorder(bBorder, tBorders.getBottom());
		}
		
		if(map.has(StyleProperty.TABLE_BORDER_INSIDE_H)){
			BorderSpec bBorder = StyleProperty.getTableBorder(map, 4);
			copyBorder(bBorder, tBorders.getInsideHorizontal());
		}
		
		if(map.has(StyleProperty.TABLE_BORDER_INSIDE_V)){
			BorderSpec bBorder = StyleProperty.getTableBorder(map, 5);
			copyBorder(bBorder, tBorders.getInsideVertical());
		}
		
		table.setBorders(tBorders);

		if(map.has(StyleProperty.TABLE_SHADING)){
			table.setShading(convertShading(StyleProperty.getTableShading(map)));
		}
		
		if(map.has(StyleProperty.TABLE_ALLOW_PAGE_BREAK)){
			// Like overlap, the page-break flag is inverted: allowed becomes 0 and not allowed
			// becomes 1.
			table.setAllowPageBreak(StyleProperty.isTableAllowPageBreak(map) ? 0 : 1);
		}
		
		TableCellMargins tableMar = new TableCellMargins();
		
		if(map.has(StyleProperty.TABLE_CELL_MARGIN_LEFT)){
			// Cell margin arrays use 0 top, 1 bottom, 2 left, 3 right, the same order as the
			// position distances above.
			Measure mar = StyleProperty.getTableCellMargins(map)[2];
			copyWidth(mar, tableMar.left);
		}
		
		if(map.has(StyleProperty.TABLE_CELL_MARGIN_RIGHT)){
			Measure mar = StyleProperty.getTableCellMargins(map)[3];
			copyWidth(mar, tableMar.right);
		}
		
		if(map.has(StyleProperty.TABLE_CELL_MARGIN_TOP)){
			Measure mar = StyleProperty.getTableCellMargins(map)[0];
			copyWidth(mar, tableMar.top);
		}
		
		if(map.has(StyleProperty.TABLE_CELL_MARGIN_BOTTOM)){
			Measure mar = StyleProperty.getTableCellMargins(map)[1];
			copyWidth(mar, tableMar.bottom);
		}
		
		table.setCellMargins(tableMar);
		
		if(map.has(StyleProperty.TABLE_LOOK)){
			// The look value is parsed as hexadecimal, so "04A0" becomes 1184; a string beyond int
			// range or with non-hex characters throws NumberFormatException even though the result
			// is held in a long.
			long style = Integer.parseInt(StyleProperty.getTableLook(map), 16);
			table.setLook(style);
		}
		
		return table;
	}
	

	/**
	 * {@link PropertyMap}으로 부터 {@link TableRowProperties}을 생성한다.
	 */
	public static TableRowProperties convertTableRow(PropertyMap map){
		// Row conversion copies each present key, converting only width types.
		TableRowProperties row = new TableRowProperties();
		
		if(map.has(StyleProperty.ROW_CANT_SPLIT)){
			row.setCantSplit(StyleProperty.isCantSplit(map));
		}
		
		if(map.has(StyleProperty.ROW_HEADER)){
			row.setHeader(StyleProperty.isHeaderRow(map));
		}
		
		if(map.has(StyleProperty.ROW_HIDDEN)){
			row.setHidden(StyleProperty.getRowHidden(map));
		}
		
		if(map.has(StyleProperty.ROW_WIDTH_BEFORE)){
			Measure beforeVal = StyleProperty.getWidthBefore(map); 
			WidthBefore beforeW = new WidthBefore();
			// Width before and after each get their own object with the type remapped by
			// convertWidthType and the value copied as is.
			beforeW.setType(convertWidthType(beforeVal.getType()));
			beforeW.setValue(beforeVal.getValue());
			row.setWidthBefore(beforeW);
		}
		
		if(map.has(StyleProperty.ROW_WIDTH_AFTER)){
			Measure afterVal = StyleProperty.getWidthAfter(map);
			WidthAfter afterW = new WidthAfter();
			afterW.setType(convertWidthType(afterVal.getType()));
			afterW.setValue(afterVal.getValue());
			row.setWidthAfter(afterW);
		}
		
		if(map.has(StyleProperty.ROW_GRID_BEFORE)){
			row.setGridBefore(StyleProperty.getGridBefore(map));
		}
		
		if(map.has(StyleProperty.ROW_HEIGHT)){
			row.setHeight(StyleProperty.getRowHeight(map));
		}
		
		if(map.has(StyleProperty.ROW_GRID_AFTER)){
			row.setGridAfter(StyleProperty.getRowGridAfter(map));
		}
		
		if(map.has(StyleProperty.ROW_HEIGHT_RULE)){
			row.setHeightRule(StyleProperty.getRowHeightRule(map));
		}
		
		return row;
	}
	

	/**
	 * {@link PropertyMap}으로 부터 {@link TableCellProperties}을 생성한다.
	 */
	public static TableCellProperties convertTableCell(PropertyMap map){
		// Cell conversion, like table conversion, always attaches a borders object and a margins
		// object, possibly empty.
		TableCellProperties cell = new TableCellProperties();
	
		if(map.has(StyleProperty.CELL_WIDTH)){
			Measure val = StyleProperty.getCellWidth(map);
			cell.setWidthType(convertWidthType(val.getType()));
			cell.setWidth(val.getValue());
		}
		
		if(map.has(StyleProperty.GRID_SPAN)){
			cell.setGridSpan(StyleProperty.getGridSpan(map));
		}
		
		if(map.has(StyleProperty.CELL_HORIZONTAL_MERGE)){
			cell.setHorizontalMerge(StyleProperty.getCellHorizontalMerge(map));
		}
		
		if(map.has(StyleProperty.VERTICAL_MERGE)){
			int val = StyleProperty.getVerticalMerge(map);
			
			// -1 leaves the merge unset, 0 is written as 2, 1 as 1, and any other value is ignored
			// apart from the debug check.
			switch (val) {
				case -1:
					break;
				case 0:
					cell.setVerticalMerge(2);
					break;
				case 1:
					cell.setVerticalMerge(1);
					break;
				default :
					if(Debug.ENABLED){
						Debug.check(false, "Invalid merge value : " + val);
					}
			}
		}
		
		TableCellBorders cellBor = new TableCellBorders();
		if(map.has(StyleProperty.CELL_BORDER_LEFT)){
			// Cell border indices are 0 left, 1 right, 2 top, 3 bottom, 4 and 5 the two diagonals,
			// 6 inside horizontal and 7 inside vertical.
			BorderSpec bBor = StyleProperty.getCellBorder(map, 0);
			copyBorder(bBor, cellBor.getLeft());
		}
		
		if(map.has(StyleProperty.CELL_BORDER_TOP)){
			BorderSpec bBor = StyleProperty.getCellBorder(map, 2);
			copyBorder(bBor, cellBor.getTop());
		}

		if(map.has(StyleProperty.CELL_BORDER_RIGHT)){
			BorderSpec bBor = StyleProperty.getCellBorder(map, 1);
			copyBorder(bBor, cellBor.getRight());
		}

		if(map.has(StyleProperty.CELL_BORDER_BOTTOM)){
			BorderSpec bBor = StyleProperty.getCellBorder(map, 3);
			copyBorder(bBor, cellBor.getBottom());
		}
		// top left to bottom right cell border.
		if(map.has(StyleProperty.CELL_BORDER_TL2BR)){
			BorderSpec bBor = StyleProperty.getCellBorder(map, 4);
			copyBorder(bBor, cellBor.getTopLeftToBottomRight());
		}

		// top right to bottom left cell border.
		if(map.has(StyleProperty.CELL_BORDER_TR2BL)){
			BorderSpec bBor = StyleProperty.getCellBorder(map, 5);
			copyBorder(bBor, cellBor.getTopRightToBottomLeft());
		}

		if(map.has(StyleProperty.CELL_BORDER_INSIDE_H)){
			BorderSpec bBor = StyleProperty.getCellBorder(map, 6);
			copyBorder(bBor, cellBor.getInsideHorizontal());
		}

		if(map.has(StyleProperty.CELL_BORDER_INSIDE_V)){
			BorderSpec bBor = StyleProperty.getCellBorder(map, 7);
			copyBorder(bBor, cellBor.getInsideVertical());
		}
		
		cell.setBorders(cellBor);
		
		if(map.has(StyleProperty.CELL_SHADING)){
			cell.setShading(convertShading(StyleProperty.getCellShading(map)));
		}

		if(map.has(StyleProperty.CELL_VERTICAL_ALIGN)){
			cell.setVerticalAlignment( StyleProperty.getCellVerticalAlign(map) );
		}

		CellMargins cellMar = new CellMargins();
		if(map.has(StyleProperty.CELL_MARGIN_LEFT)){
			// Cell margin indices match table cell margins: 0 top, 1 bottom, 2 left, 3 right.
			Measure mar = StyleProperty.getCellMargins(map)[2];
			copyWidth(mar, cellMar.left);
		}
		
		if(map.has(StyleProperty.CELL_MARGIN_RIGHT)){
			Measure mar = StyleProperty.getCellMargins(map)[3];
			copyWidth(mar, cellMar.right);
		}

		if(map.has(StyleProperty.CELL_MARGIN_TOP)){
			Measure mar = StyleProperty.getCellMargins(map)[0];
			copyWidth(mar, cellMar.top);
		}

		if(map.has(StyleProperty.CELL_MARGIN_BOTTOM)){
			Measure mar = StyleProperty.getCellMargins(map)[1];
			copyWidth(mar, cellMar.bottom);
		}
		
		cell.setMargins(cellMar);

		// TableCell Text Direction.
		if(map.has(StyleProperty.CELL_TEXT_DIRECTION)){
			cell.setTextDirection(new TextDirection(StyleProperty.getCellTextDirection(map)));
		}

		// TableCell Cell No Wrap / Cell Fit Text.
		if(map.has(StyleProperty.CELL_NO_WRAP)){
			cell.setNoWrap(StyleProperty.getCellNoWrap(map));
		}
		
		if(map.has(StyleProperty.CELL_FIT_TEXT)){
			cell.setFitText(StyleProperty.isCellFitText(map));
		}
		
		return cell;
	}

	
	/**
	 * Object array 중에서 특정 object하고 일치하는 instance의 index를 리턴한다.
	 * 일치하는 것이 없으면 -1을 리턴한다.
	 * 
	 * @param obj
	 * @param objArr
	 * @return
	 */
	private final static int indexOf(String obj, String[] objArr){
		// A null value or null array returns -1; matching is exact and case-sensitive, and with
		// duplicate entries the first index wins.
		if(obj != null && objArr != null){
			for(int i = 0; i < objArr.length; i++){
				if(obj.equals(objArr[i])){
					return i;
				}
			}
		}
		
		return -1;
	}
	
	/**
	 * {@link BorderProperties}과 같은 xml filter model에
	 * {@link BorderSpec}을 복사한다.<br/>
	 * 
	 * @param borderSpec
	 * @param target
	 */
	private static void copyBorder(BorderSpec borderSpec, BorderProperties target){
		// A null spec or target makes the copy a no-op, and a null color leaves the target's
		// existing color; a width of 12 is written as 1.5.
		if(borderSpec != null && target != null){
			// color
			if(borderSpec.color != null){
				target.setColor(new ColorValue(borderSpec.color.getRGB()));
			}
			// type
			target.setStyle(borderSpec.style);
			target.setShadow( borderSpec.shadow);
			// space
			target.setSpace(borderSpec.spacing); 
			// width in eighths of a point
			target.setWidth(borderSpec.width / 8d); 
			target.setFrame(borderSpec.frame); 
		}
	}
	
	/**
	 * {@link Shading}으로부터 {@link ShadingProperties}로 생성한다.
	 * 
	 * @param from
	 * @return
	 */
	private static ShadingProperties convertShading(Shading from){
		// The background color is written both as fill and as background color, the foreground
		// only when set, and the pattern always; a null Shading throws NullPointerException.
		ShadingProperties target = new ShadingProperties();
		
		if(from.backgroundColor != null){
			target.setFillColor(new ColorValue(from.backgroundColor.getRGB()));
		}
		
		if(from.foregroundColor != null){
			target.setForegroundColor(new ColorValue(from.foregroundColor.getRGB()));
		}
		
		if(from.backgroundColor != null){
			target.setBackgroundColor(new ColorValue(from.backgroundColor.getRGB()));
		}
		
		target.setPattern(from.pattern);

		return target;
	}
	
	/**
	 * TF width type 값을 filter model의 width type 값으로 변환
	 * 
	 * @param tfWidthType TF width type
	 * @return filter model의 width type. 정의하지 않은 width type이면 -1리턴.
	 */
	private static int convertWidthType(int tfWidthType){
		// The starting value -1 is what an undefined type returns; known types map 0 to 0, 1 to 2,
		// 2 to 3 and 3 to 1.
		int hwpWidthType = -1;
		
		switch(tfWidthType){
			case 0:
				hwpWidthType = 0;
				break;
			case 1:
				hwpWidthType = 2;
				break;
			case 2: 
				hwpWidthType = 3;
				break;
			case 3: 
				hwpWidthType = 1;
				break;
			default:
				if(Debug.ENABLED){
					Debug.check(false, "\uc815\uc758\ub418\uc9c0 \uc54a\uc740 width type\uc785\ub2c8\ub2e4.. -> " + tfWidthType );
				}
				break;
		}
	
		return hwpWidthType;
	}

	
	/**
	 * <code>Measure</code>을 {@link WidthValue}에 복사한다.
	 * 
	 * @param from TF {@link Measure}
	 * @param to WF {@link WidthValue}
	 */
	private static void copyWidth(Measure from, WidthValue to){
		// Neither argument is null-checked, so the target margin fields must already exist when
		// this is called.
		to.setType(convertWidthType(from.getType()));
		to.setValue( from.getValue() );
	}
	
	
	/**
	 * TF에서 각 hAnchor값을 tabpe filter model에 들어갈 값으로 변환한다.
	 * 
	 * @param tfAnchor TF hAnchor
	 * @return tabpe filter model에서의 hAnchor. 변환 할 수 없는 값이면 -1 리턴.
	 */
	private static int convertHorizontalAnchor(int tfAnchor){
		// Only codes 0, 2 and 3 are mapped, to 0, 1 and 2; code 1 and any other value return -1.
		int horizontalAnchor = -1;
		
		switch( tfAnchor ){
			case 0:
				horizontalAnchor = 0;
				break;
			case 2:
				horizontalAnchor = 1;
				break;
			case 3:
				horizontalAnchor = 2;
				break;
			default:
				if( Debug.ENABLED ){
					Debug.check( false, "invalid tabpe position horizontal anchor : " + tfAnchor );
				}
				break;
		}
		return horizontalAnchor;
	}
	
	
	/**
	 * TF에서 각 vAnchor값을 tabpe filter model에 들어갈 값으로 변환한다.
	 * 
	 * @param tfAnchor TF vAnchor
	 * @return tabpe filter model에서의 vAnchor. 변환 할 수 없는 값이면 -1 리턴.
	 */
	private static int convertVerticalAnchor(int tfAnchor){
		// Only codes 1, 2 and 3 are mapped, to 0, 1 and 2; code 0 and any other value return -1.
		int verticalAnchor = -1;
		
		switch( tfAnchor ){
			case 1:
				verticalAnchor = 0;
				break;
			case 2:
				verticalAnchor = 1;
				break;
			case 3:
				verticalAnchor = 2;
				break;
			default:
				if( Debug.ENABLED ){
					Debug.check( false, "invalid tabpe position vertical anchor : " + tfAnchor );
				}
				break;
		}
		return verticalAnchor;
	}

}
