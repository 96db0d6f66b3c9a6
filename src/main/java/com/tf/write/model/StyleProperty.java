package com.tf.write.model;

import com.tf.drawing.ShapeNode;
import com.tf.write.viewer.ui.control.ruler.TabInfoList;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

/**
 * The property keys of elements and styles, and the getters that read them from a property map.
 * Keys are identity objects.
 */
public class StyleProperty {
	/** The element's tag, an {@link XML$Tag}; every element has one. */
	public static final StyleProperty TAG = new StyleProperty("tag");
	/** The run type of a run, an Integer: 0 text, 2 shape, 3 tab, 4 to 6 breaks, 14 paragraph mark. */
	public static final String RUN_TYPE = "runtype";
	/** Marks a run that belongs to a field (any non-null value). */
	public static final String FIELD_RUN = "field run";
	/** The field character of a run, a {@link FieldCharInfo}. */
	public static final StyleProperty FIELD_CHAR = new StyleProperty("fieldChar");
	/** Boolean: the run is part of a field's instruction. */
	public static final StyleProperty FIELD_INSTRUCTION = new StyleProperty("instrText");
	/** Boolean: the field run is written as the field's result text. */
	public static final StyleProperty FIELD_RESULT = new StyleProperty("fieldResult");

	/** The {@link Style} of an element (see {@link PropertyMap#getOwner}). */
	public static final StyleProperty STYLE = new StyleProperty("style");
	/** The {@link Style} a style is based on. */
	public static final StyleProperty BASED_ON = new StyleProperty("basedOn");

	// Paragraph properties. Distances are Integers in twips.
	/** Integer: 0 left, 1 center, 2 right, 3 justify, 4 distribute. */
	public static final StyleProperty ALIGNMENT = new StyleProperty("alignment");
	/** Integer: 0 LINE_SPACING in 240ths of a line, 1 exactly LINE_SPACING, 2 at least LINE_SPACING. */
	public static final StyleProperty LINE_RULE = new StyleProperty("lineRule");
	/**
	 * With LINE_RULE 0, an Integer in 240ths of a line: 240 is single, 360 is one and a half and
	 * 480 is double spacing. With rules 1 and 2, a distance in twips.
	 */
	public static final StyleProperty LINE_SPACING = new StyleProperty("lineSpacing");
	/**
	 * Twips, 20 to a point: 240 gives 12 points of space.
	 */
	public static final StyleProperty SPACE_BEFORE = new StyleProperty("spaceBefore");
	public static final StyleProperty SPACE_AFTER = new StyleProperty("spaceAfter");
	/**
	 * Twips; getLeftIndent can also give it in points.
	 */
	public static final StyleProperty LEFT_INDENT = new StyleProperty("leftIndent");
	public static final StyleProperty RIGHT_INDENT = new StyleProperty("rightIndent");
	public static final StyleProperty FIRST_LINE_INDENT = new StyleProperty("firstLineIndent");
	/** The borders of a paragraph, a {@link BorderSet}. */
	public static final StyleProperty PARAGRAPH_BORDER = new StyleProperty("paragraphBorder");
	/** The shading of a paragraph, a {@link Shading}. */
	public static final StyleProperty SHADING = new StyleProperty("shading");
	/** The paragraph's place in a list, a {@link ListReference}. */
	public static final StyleProperty LIST_REFERENCE = new StyleProperty("listReference");

	// Run properties. Flags are Booleans.
	public static final StyleProperty ASCII_FONT = new StyleProperty("asciiFont");
	/**
	 * Font names are Strings, as the casts in getHighAnsiFont and getEastAsiaFont require.
	 */
	public static final StyleProperty HANSI_FONT = new StyleProperty("hAnsiFont");
	public static final StyleProperty FAREAST_FONT = new StyleProperty("fareastFont");
	/** Integer, in half-points. */
	public static final StyleProperty FONT_SIZE = new StyleProperty("fontSize");
	/**
	 * Read through flag, so only Boolean.TRUE turns the property on.
	 */
	public static final StyleProperty BOLD = new StyleProperty("bold");
	public static final StyleProperty ITALIC = new StyleProperty("italic");
	/**
	 * Boolean. The line style is kept apart in UNDERLINE_TYPE, and the width in
	 * UNDERLINE_ATTRIBUTE.
	 */
	public static final StyleProperty UNDERLINE = new StyleProperty("underline");
	/** Integer: the underline's line style, 0 none, 2 single, 3 double, ... 17 (see HtmlCssUtil.lineStyleToCss). */
	public static final StyleProperty UNDERLINE_TYPE = new StyleProperty("underlineType");
	/** Integer: the underline's width in eighths of a point. */
	public static final StyleProperty UNDERLINE_ATTRIBUTE = new StyleProperty("underlineAttribute");
	/**
	 * Boolean and independent of DOUBLE_STRIKE, so both can be set at once.
	 */
	public static final StyleProperty STRIKE = new StyleProperty("strike");
	public static final StyleProperty DOUBLE_STRIKE = new StyleProperty("doubleStrike");
	/** Integer: 0 baseline, 1 superscript, 2 subscript. */
	public static final StyleProperty VERTICAL_ALIGN = new StyleProperty("verticalAlign");
	/** Integer: 0 none, 1 dot, 2 comma, 3 circle, 4 dot below. */
	public static final StyleProperty EMPHASIS_MARK = new StyleProperty("emphasisMark");
	public static final StyleProperty HIDDEN = new StyleProperty("hidden");
	public static final StyleProperty CAPS = new StyleProperty("caps");
	/** A java.awt.Color. */
	public static final StyleProperty COLOR = new StyleProperty("color");
	/** The shape of a run of run type 2, a com.tf.drawing.ShapeNode. */
	public static final StyleProperty SHAPE = new StyleProperty("shape");

	// Table properties (on the table element).
	/** A {@link Measure}. */
	public static final StyleProperty TABLE_WIDTH = new StyleProperty("tableWidth");
	/** Integer: 0 left, 1 center, 2 right (index into TableAlignment.VALUES). */
	public static final StyleProperty TABLE_ALIGNMENT = new StyleProperty("tableAlignment");
	/** A {@link Measure}. */
	public static final StyleProperty TABLE_INDENT = new StyleProperty("tableIndent");
	/**
	 * A Shading, like SHADING and CELL_SHADING.
	 */
	public static final StyleProperty TABLE_SHADING = new StyleProperty("tableShading");
	/** A {@link Measure}: half the space between cells. */
	public static final StyleProperty TABLE_CELL_SPACING = new StyleProperty("tableCellSpacing");
	/**
	 * Measures read through measure, so each missing margin reads as zero.
	 */
	public static final StyleProperty TABLE_CELL_MARGIN_TOP = new StyleProperty("tableCellMarginTop");
	public static final StyleProperty TABLE_CELL_MARGIN_BOTTOM = new StyleProperty("tableCellMarginBottom");
	public static final StyleProperty TABLE_CELL_MARGIN_LEFT = new StyleProperty("tableCellMarginLeft");
	public static final StyleProperty TABLE_CELL_MARGIN_RIGHT = new StyleProperty("tableCellMarginRight");
	/**
	 * BorderSpecs; getTableBorder numbers them 0 to 3 in this order.
	 */
	public static final StyleProperty TABLE_BORDER_LEFT = new StyleProperty("tableBorderLeft");
	public static final StyleProperty TABLE_BORDER_RIGHT = new StyleProperty("tableBorderRight");
	public static final StyleProperty TABLE_BORDER_TOP = new StyleProperty("tableBorderTop");
	public static final StyleProperty TABLE_BORDER_BOTTOM = new StyleProperty("tableBorderBottom");
	/** A {@link TablePosition}; only floating tables have one. */
	public static final StyleProperty TABLE_POSITION = new StyleProperty("tablePosition");
	/** A {@link TableGrid}. */
	public static final StyleProperty TABLE_GRID = new StyleProperty("tableGrid");

	// Row properties.
	/** Integer, in twips; 0 is automatic. */
	public static final StyleProperty ROW_HEIGHT = new StyleProperty("rowHeight");
	/**
	 * Booleans read through flag.
	 */
	public static final StyleProperty ROW_CANT_SPLIT = new StyleProperty("rowCantSplit");
	public static final StyleProperty ROW_HEADER = new StyleProperty("rowHeader");
	/** {@link Measure}s: space left empty before the first and after the last cell. */
	public static final StyleProperty ROW_WIDTH_BEFORE = new StyleProperty("rowWidthBefore");
	/**
	 * A Measure, zero when unset.
	 */
	public static final StyleProperty ROW_WIDTH_AFTER = new StyleProperty("rowWidthAfter");
	/** Integer: the grid columns skipped before the first cell. */
	public static final StyleProperty ROW_GRID_BEFORE = new StyleProperty("rowGridBefore");

	// Cell properties.
	/** A {@link Measure}. */
	public static final StyleProperty CELL_WIDTH = new StyleProperty("cellWidth");
	/** Integer: the grid columns the cell spans. */
	public static final StyleProperty GRID_SPAN = new StyleProperty("gridSpan");
	/** Integer: 1 starts a vertical merge, 0 continues the one above, -1 (the default) none. */
	public static final StyleProperty VERTICAL_MERGE = new StyleProperty("verticalMerge");
	/** Integer: 0 top, 1 center, 2 bottom, 3 baseline. */
	public static final StyleProperty CELL_VERTICAL_ALIGN = new StyleProperty("cellVerticalAlign");
	public static final StyleProperty CELL_FIT_TEXT = new StyleProperty("cellFitText");
	public static final StyleProperty CELL_SHADING = new StyleProperty("cellShading");
	/**
	 * BorderSpecs; getCellBorder numbers them 0 to 3 in this order.
	 */
	public static final StyleProperty CELL_BORDER_LEFT = new StyleProperty("cellBorderLeft");
	public static final StyleProperty CELL_BORDER_RIGHT = new StyleProperty("cellBorderRight");
	public static final StyleProperty CELL_BORDER_TOP = new StyleProperty("cellBorderTop");
	public static final StyleProperty CELL_BORDER_BOTTOM = new StyleProperty("cellBorderBottom");
	/**
	 * Measures; getCellMargins returns them in the order top, bottom, left, right.
	 */
	public static final StyleProperty CELL_MARGIN_TOP = new StyleProperty("cellMarginTop");
	public static final StyleProperty CELL_MARGIN_BOTTOM = new StyleProperty("cellMarginBottom");
	public static final StyleProperty CELL_MARGIN_LEFT = new StyleProperty("cellMarginLeft");
	public static final StyleProperty CELL_MARGIN_RIGHT = new StyleProperty("cellMarginRight");
	/** BorderSpecs: the borders between the rows and between the columns of a table. */
	public static final StyleProperty TABLE_BORDER_INSIDE_H = new StyleProperty("tableBorderInsideH");
	/**
	 * Side 5 of getTableBorder; INSIDE_H is side 4.
	 */
	public static final StyleProperty TABLE_BORDER_INSIDE_V = new StyleProperty("tableBorderInsideV");
	/** String: the table look, a hexadecimal bit set (0x20 header rows, 0x40 last row, 0x80 header columns, 0x100 last column). */
	public static final StyleProperty TABLE_LOOK = new StyleProperty("tableLook");
	/** Boolean: a floating table may not overlap another one. */
	public static final StyleProperty TABLE_NO_OVERLAP = new StyleProperty("tableNoOverlap");
	/** Boolean: the columns fit their contents. */
	public static final StyleProperty TABLE_AUTOFIT = new StyleProperty("tableAutofit");
	/** Integer: ROW_HEIGHT is 0 at least, 1 exactly the height; -1 no height. */
	public static final StyleProperty ROW_HEIGHT_RULE = new StyleProperty("rowHeightRule");
	public static final StyleProperty CELL_NO_WRAP = new StyleProperty("cellNoWrap");
	/** Integer: 0 left to right, 1 top to bottom, 2 bottom to top, 3 and 4 their vertical forms. */
	public static final StyleProperty CELL_TEXT_DIRECTION = new StyleProperty("cellTextDirection");
	/** BorderSpecs: the cell's diagonals, top left to bottom right and top right to bottom left. */
	public static final StyleProperty CELL_BORDER_TL2BR = new StyleProperty("cellBorderTl2br");
	/**
	 * Side 5 of getCellBorder; TL2BR is side 4.
	 */
	public static final StyleProperty CELL_BORDER_TR2BL = new StyleProperty("cellBorderTr2bl");

	/** String: the built-in name of a style. */
	public static final StyleProperty BUILT_IN = new StyleProperty("builtIn");
	/** Boolean, on a footnote or an endnote: the note has a custom reference mark. */
	public static final StyleProperty FLAG = new StyleProperty("flag");
	/** The value of a note; not exported. */
	public static final StyleProperty VALUE = new StyleProperty("value");

	// Summary properties (XMLDocument.getSummaryProperties()): Strings, except REVISION, VERSION,
	// EDIT_TIME (minutes), PAGES, WORDS and CHARACTERS (Integers) and the dates (Strings
	// "yyyy-MM-ddTHH:mm:ss", UTC). APPLICATION and IGNORED_PROPERTY are not exported.
	public static final StyleProperty APPLICATION = new StyleProperty("application");
	public static final StyleProperty TITLE = new StyleProperty("title");
	public static final StyleProperty SUBJECT = new StyleProperty("subject");
	public static final StyleProperty AUTHOR = new StyleProperty("author");
	public static final StyleProperty KEYWORDS = new StyleProperty("keywords");
	public static final StyleProperty COMMENTS = new StyleProperty("comments");
	public static final StyleProperty TEMPLATE = new StyleProperty("template");
	public static final StyleProperty CATEGORY = new StyleProperty("category");
	public static final StyleProperty MANAGER = new StyleProperty("manager");
	public static final StyleProperty COMPANY = new StyleProperty("company");
	public static final StyleProperty HYPERLINK_BASE = new StyleProperty("hyperlinkBase");
	public static final StyleProperty REVISION = new StyleProperty("revision");
	public static final StyleProperty VERSION = new StyleProperty("version");
	public static final StyleProperty EDIT_TIME = new StyleProperty("editTime");
	public static final StyleProperty PAGES = new StyleProperty("pages");
	public static final StyleProperty WORDS = new StyleProperty("words");
	public static final StyleProperty CHARACTERS = new StyleProperty("characters");
	public static final StyleProperty IGNORED_PROPERTY = new StyleProperty("ignoredProperty");
	public static final StyleProperty CREATED_DATE = new StyleProperty("createdDate");
	public static final StyleProperty MODIFIED_DATE = new StyleProperty("modifiedDate");
	public static final StyleProperty PRINTED_DATE = new StyleProperty("printedDate");

	// Summary keys that only the WordML export writes: LAST_AUTHOR a String; BYTES, LINES,
	// PARAGRAPHS and CHARACTERS_WITH_SPACES Integers. Fh is a second keywords value and Yh the
	// version as a String.
	public static final StyleProperty LAST_AUTHOR = new StyleProperty("lastAuthor");
	public static final StyleProperty BYTES = new StyleProperty("bytes");
	public static final StyleProperty LINES = new StyleProperty("lines");
	public static final StyleProperty PARAGRAPHS = new StyleProperty("paragraphs");
	public static final StyleProperty CHARACTERS_WITH_SPACES = new StyleProperty("charactersWithSpaces");
	public static final StyleProperty Fh = new StyleProperty("Fh"), Yh = new StyleProperty("Yh");

	// Format options (XMLDocument.getFormatOptions()): Integers (DEFAULT_TAB in twips), Booleans,
	// CHARSET_NAME a code page name, FAR_EAST_CHARS and LINE_CHARS a CharacterGridInfo,
	// NOTE_NUMBERING a NoteNumbering.
	public static final StyleProperty DEFAULT_TAB = new StyleProperty("defaultTab");
	public static final StyleProperty HYPHEN_HOT_ZONE = new StyleProperty("hyphenHotZone");
	public static final StyleProperty HYPHEN_CONSECUTIVE = new StyleProperty("hyphenConsecutive");
	public static final StyleProperty HYPHEN_CAPS = new StyleProperty("hyphenCaps");
	public static final StyleProperty HYPHEN_AUTO = new StyleProperty("hyphenAuto");
	public static final StyleProperty CHARACTER_SPACING = new StyleProperty("characterSpacing");
	public static final StyleProperty VIEW_KIND = new StyleProperty("viewKind");
	public static final StyleProperty VIEW_SCALE = new StyleProperty("viewScale");
	public static final StyleProperty ZOOM_KIND = new StyleProperty("zoomKind");
	public static final StyleProperty FACING_PAGES = new StyleProperty("facingPages");
	public static final StyleProperty GUTTER_AT_TOP = new StyleProperty("gutterAtTop");
	public static final StyleProperty MIRROR_MARGINS = new StyleProperty("mirrorMargins");
	public static final StyleProperty TWO_ON_ONE = new StyleProperty("twoOnOne");
	public static final StyleProperty BOOK_FOLD = new StyleProperty("bookFold");
	public static final StyleProperty BOOK_FOLD_REVERSE = new StyleProperty("bookFoldReverse");
	public static final StyleProperty BOOK_FOLD_SHEETS = new StyleProperty("bookFoldSheets");
	public static final StyleProperty PAGE_BORDER_HEADER = new StyleProperty("pageBorderHeader");
	public static final StyleProperty PAGE_BORDER_FOOTER = new StyleProperty("pageBorderFooter");
	public static final StyleProperty DRAWING_GRID_MARGIN = new StyleProperty("drawingGridMargin");
	public static final StyleProperty DRAWING_H_SPACE = new StyleProperty("drawingHSpace");
	public static final StyleProperty DRAWING_V_SPACE = new StyleProperty("drawingVSpace");
	public static final StyleProperty DRAWING_H_SHOW = new StyleProperty("drawingHShow");
	public static final StyleProperty DRAWING_V_SHOW = new StyleProperty("drawingVShow");
	public static final StyleProperty DRAWING_H_ORIGIN = new StyleProperty("drawingHOrigin");
	public static final StyleProperty DRAWING_V_ORIGIN = new StyleProperty("drawingVOrigin");
	public static final StyleProperty FAR_EAST_CHARS = new StyleProperty("farEastChars");
	public static final StyleProperty LINE_CHARS = new StyleProperty("lineChars");
	public static final StyleProperty CHARSET_NAME = new StyleProperty("charsetName");
	public static final StyleProperty NOTE_NUMBERING = new StyleProperty("noteNumbering");
	public static final StyleProperty VIEW_NO_BOUND = new StyleProperty("viewNoBound");
	public static final StyleProperty FORM_SHADE = new StyleProperty("formShade");
	public static final StyleProperty NO_JKERN_PUNCT = new StyleProperty("noJkernPunct");
	public static final StyleProperty FRAC_WIDTH = new StyleProperty("fracWidth");

	// Keys the WordML export reads. Flags are Booleans, distances Integers in twips.
	public static final StyleProperty KEEP_NEXT = new StyleProperty("keepNext");
	/**
	 * Booleans read through flag, so an absent key reads as false.
	 */
	public static final StyleProperty KEEP_LINES = new StyleProperty("keepLines");
	public static final StyleProperty PAGE_BREAK_BEFORE = new StyleProperty("pageBreakBefore");
	public static final StyleProperty WIDOW_CONTROL = new StyleProperty("widowControl");
	public static final StyleProperty SUPPRESS_LINE_NUMBERS = new StyleProperty("suppressLineNumbers");
	public static final StyleProperty SUPPRESS_AUTO_HYPHENS = new StyleProperty("suppressAutoHyphens");
	public static final StyleProperty KINSOKU = new StyleProperty("kinsoku");
	public static final StyleProperty WORD_WRAP = new StyleProperty("wordWrap");
	public static final StyleProperty OVERFLOW_PUNCTUATION = new StyleProperty("overflowPunctuation");
	public static final StyleProperty TOP_LINE_PUNCTUATION = new StyleProperty("topLinePunctuation");
	public static final StyleProperty AUTO_SPACE_DE = new StyleProperty("autoSpaceDE");
	public static final StyleProperty AUTO_SPACE_DN = new StyleProperty("autoSpaceDN");
	public static final StyleProperty ADJUST_RIGHT_INDENT = new StyleProperty("adjustRightIndent");
	public static final StyleProperty SNAP_TO_GRID = new StyleProperty("snapToGrid");
	public static final StyleProperty SPACE_BEFORE_AUTO = new StyleProperty("spaceBeforeAuto");
	public static final StyleProperty SPACE_AFTER_AUTO = new StyleProperty("spaceAfterAuto");
	public static final StyleProperty BIDI = new StyleProperty("bidi");
	/** The paragraph's font, a {@link FontDescriptor}. */
	public static final StyleProperty FONT = new StyleProperty("font");
	/** The tab stops of a paragraph, a com.tf.write.viewer.ui.control.ruler.TabInfoList. */
	public static final StyleProperty TABS = new StyleProperty("tabs");
	/** String: top, center, baseline, bottom or auto. */
	public static final StyleProperty TEXT_ALIGNMENT = new StyleProperty("textAlignment");
	/** Integer: 0 to 8. */
	public static final StyleProperty OUTLINE_LEVEL = new StyleProperty("outlineLevel");
	/** The id of the paragraph mark's character style, a String. */
	public static final StyleProperty PARAGRAPH_MARK_STYLE = new StyleProperty("paragraphMarkStyle");
	/**
	 * A String, read by getComplexFont.
	 */
	public static final StyleProperty COMPLEX_FONT = new StyleProperty("complexFont");
	public static final StyleProperty SMALL_CAPS = new StyleProperty("smallCaps");
	public static final StyleProperty SHADOW = new StyleProperty("shadow");
	public static final StyleProperty OUTLINE = new StyleProperty("outline");
	public static final StyleProperty EMBOSS = new StyleProperty("emboss");
	public static final StyleProperty IMPRINT = new StyleProperty("imprint");
	public static final StyleProperty RIGHT_TO_LEFT = new StyleProperty("rightToLeft");
	public static final StyleProperty COMPLEX_SCRIPT = new StyleProperty("complexScript");
	/** Integer: the width of the characters in percent. */
	public static final StyleProperty SCALE = new StyleProperty("scale");
	/** Integer: the space added between characters, in twips. */
	public static final StyleProperty SPACING = new StyleProperty("spacing");
	/** Integers in half-points: the smallest font size kerned, and the raise of the text. */
	public static final StyleProperty KERNING = new StyleProperty("kerning");
	public static final StyleProperty POSITION = new StyleProperty("position");
	/** String: a name of RunProperties.HIGHLIGHT_NAMES. */
	public static final StyleProperty HIGHLIGHT = new StyleProperty("highlight");
	/** A java.awt.Color. */
	public static final StyleProperty UNDERLINE_COLOR = new StyleProperty("underlineColor");
	/** A {@link BorderSpec} around the run. */
	public static final StyleProperty RUN_BORDER = new StyleProperty("runBorder");
	/** A {@link Shading}. */
	public static final StyleProperty RUN_SHADING = new StyleProperty("runShading");
	/** Integer: the width the run's text is fitted into, in twips. */
	public static final StyleProperty FIT_TEXT = new StyleProperty("fitText");
	/** String: the animated text effect, e.g. blink-background. */
	public static final StyleProperty TEXT_EFFECT = new StyleProperty("textEffect");
	/** Integer: 0 none, 1 two lines in one, 2 horizontal in vertical text. */
	public static final StyleProperty EAST_ASIAN_LAYOUT = new StyleProperty("eastAsianLayout");
	public static final StyleProperty TABLE_OVERLAP = new StyleProperty("tableOverlap");
	public static final StyleProperty TABLE_BIDI = new StyleProperty("tableBidi");
	public static final StyleProperty TABLE_ALLOW_PAGE_BREAK = new StyleProperty("tableAllowPageBreak");
	public static final StyleProperty ROW_HIDDEN = new StyleProperty("rowHidden");
	/** Integer: the grid columns left after the last cell. */
	public static final StyleProperty ROW_GRID_AFTER = new StyleProperty("rowGridAfter");
	/** Integer: 1 starts a horizontal merge, 2 continues it. */
	public static final StyleProperty CELL_HORIZONTAL_MERGE = new StyleProperty("cellHorizontalMerge");
	/**
	 * Sides 6 and 7 of getCellBorder.
	 */
	public static final StyleProperty CELL_BORDER_INSIDE_H = new StyleProperty("cellBorderInsideH");
	public static final StyleProperty CELL_BORDER_INSIDE_V = new StyleProperty("cellBorderInsideV");
	/** Integer on a header or footer element: the pages it is on, 1 all (odd), 2 even, 4 first. */
	public static final StyleProperty HEADER_TYPE = new StyleProperty("headerType");
	/**
	 * Uses the same page codes as HEADER_TYPE, and also defaults to 1.
	 */
	public static final StyleProperty FOOTER_TYPE = new StyleProperty("footerType");

	// Section properties (on the section element).
	/** A {@link Header} or {@link Footer} stored apart from the section. */
	public static final StyleProperty HEADER = new StyleProperty("header");
	public static final StyleProperty FOOTER = new StyleProperty("footer");
	/** Integer: 0 continuous, 1 next page, 2 even page, 3 odd page, 4 next column. */
	public static final StyleProperty SECTION_BREAK_TYPE = new StyleProperty("sectionBreakType");
	/** A {@link PageSetup}. */
	public static final StyleProperty PAGE_SETUP = new StyleProperty("pageSetup");
	/** A {@link PageBorderSpec}. */
	public static final StyleProperty PAGE_BORDER = new StyleProperty("pageBorder");
	/** String: decimal, upper-roman, ... */
	public static final StyleProperty PAGE_NUMBER_FORMAT = new StyleProperty("pageNumberFormat");
	/** Integer: the first page number. */
	public static final StyleProperty PAGE_NUMBER_START = new StyleProperty("pageNumberStart");
	/**
	 * Integer, 0 when unset; the separator below is a String.
	 */
	public static final StyleProperty PAGE_NUMBER_CHAPTER_STYLE = new StyleProperty("pageNumberChapterStyle");
	public static final StyleProperty PAGE_NUMBER_CHAPTER_SEPARATOR = new StyleProperty("pageNumberChapterSeparator");
	/** String: the kind of line numbering. */
	public static final StyleProperty LINE_NUMBER_TYPE = new StyleProperty("lineNumberType");
	/**
	 * Integer: 5 numbers every fifth line; 1 when unset.
	 */
	public static final StyleProperty LINE_NUMBER_COUNT_BY = new StyleProperty("lineNumberCountBy");
	/** String: the distance in twips. */
	public static final StyleProperty LINE_NUMBER_DISTANCE = new StyleProperty("lineNumberDistance");
	/** String: a name of LineNumberType.RESTART_NAMES. */
	public static final StyleProperty LINE_NUMBER_RESTART = new StyleProperty("lineNumberRestart");
	/** Integer: the number of text columns. */
	public static final StyleProperty COLUMN_COUNT = new StyleProperty("columnCount");
	/** int[]: each column's width followed by the space after it. */
	public static final StyleProperty COLUMN_WIDTHS = new StyleProperty("columnWidths");
	/** Integer: 1 draws a line between the columns. */
	public static final StyleProperty COLUMN_SEPARATOR = new StyleProperty("columnSeparator");
	/**
	 * Integer in twips, 1440 to the inch, so the default 720 is half an inch.
	 */
	public static final StyleProperty COLUMN_SPACE = new StyleProperty("columnSpace");
	/** String: the vertical alignment of the text on the pages (top, center, both, bottom). */
	public static final StyleProperty SECTION_PAGE_BORDER = new StyleProperty("sectionPageBorder");
	public static final StyleProperty TITLE_PAGE = new StyleProperty("titlePage");
	/**
	 * Integers, 0 when unset.
	 */
	public static final StyleProperty SECTION_TEXT_DIRECTION = new StyleProperty("sectionTextDirection");
	public static final StyleProperty DOC_GRID_TYPE = new StyleProperty("docGridType");
	public static final StyleProperty DOC_GRID_LINE_PITCH = new StyleProperty("docGridLinePitch");
	public static final StyleProperty DOC_GRID_CHAR_SPACE = new StyleProperty("docGridCharSpace");

	// The format options (XMLDocument.getFormatOptions()) that
	// ModelPropertyConverter.writeParagraphProperties copies into the document settings; the
	// getters below give the types the settings' setters take.
	public static final StyleProperty ci = new StyleProperty("ci"), ei = new StyleProperty("ei"), di = new StyleProperty("di"),
			fi = new StyleProperty("fi"), gi = new StyleProperty("gi"), hi = new StyleProperty("hi"),
			ii = new StyleProperty("ii"), ji = new StyleProperty("ji"), ki = new StyleProperty("ki"),
			li = new StyleProperty("li"), mi = new StyleProperty("mi"), ni = new StyleProperty("ni"),
			oi = new StyleProperty("oi"), pi = new StyleProperty("pi"), qi = new StyleProperty("qi"),
			ri = new StyleProperty("ri"), si = new StyleProperty("si"), ti = new StyleProperty("ti"),
			ui = new StyleProperty("ui"), vi = new StyleProperty("vi"), yi = new StyleProperty("yi"),
			xi = new StyleProperty("xi"), zi = new StyleProperty("zi"), Ai = new StyleProperty("Ai"),
			Bi = new StyleProperty("Bi"), Di = new StyleProperty("Di"), Fi = new StyleProperty("Fi"),
			Gi = new StyleProperty("Gi"), Hi = new StyleProperty("Hi"), Ii = new StyleProperty("Ii"),
			Ji = new StyleProperty("Ji"), Ki = new StyleProperty("Ki"), Li = new StyleProperty("Li"),
			Mi = new StyleProperty("Mi"), Ni = new StyleProperty("Ni"), Oi = new StyleProperty("Oi"),
			Qi = new StyleProperty("Qi"), Ri = new StyleProperty("Ri"), Si = new StyleProperty("Si"),
			Ti = new StyleProperty("Ti"), Ui = new StyleProperty("Ui"), Vi = new StyleProperty("Vi"),
			Wi = new StyleProperty("Wi"), Xi = new StyleProperty("Xi"), Yi = new StyleProperty("Yi"),
			Zi = new StyleProperty("Zi"), aj = new StyleProperty("aj"), bj = new StyleProperty("bj"),
			cj = new StyleProperty("cj"), dj = new StyleProperty("dj"), ej = new StyleProperty("ej"),
			gj = new StyleProperty("gj"), hj = new StyleProperty("hj"), ij = new StyleProperty("ij"),
			lj = new StyleProperty("lj"), mj = new StyleProperty("mj"), oj = new StyleProperty("oj"),
			xj = new StyleProperty("xj"), yj = new StyleProperty("yj"), zj = new StyleProperty("zj"),
			Aj = new StyleProperty("Aj"), Bj = new StyleProperty("Bj"), Jj = new StyleProperty("Jj"),
			Kj = new StyleProperty("Kj");

	/** The font family written when neither a run nor its styles name one. */
	private static final String DEFAULT_FONT_FAMILY = "Times New Roman";
	/**
	 * The order is the side numbering of getTableBorder; reordering it changes which border every
	 * caller gets for a side.
	 */
	private static final StyleProperty[] TABLE_BORDERS = { TABLE_BORDER_LEFT, TABLE_BORDER_RIGHT, TABLE_BORDER_TOP, TABLE_BORDER_BOTTOM,
			TABLE_BORDER_INSIDE_H, TABLE_BORDER_INSIDE_V };
	/**
	 * The order is the side numbering of getCellBorder. It matches TABLE_BORDERS only up to index
	 * 3: here 4 and 5 are the diagonals.
	 */
	private static final StyleProperty[] CELL_BORDERS = { CELL_BORDER_LEFT, CELL_BORDER_RIGHT, CELL_BORDER_TOP, CELL_BORDER_BOTTOM,
			CELL_BORDER_TL2BR, CELL_BORDER_TR2BL, CELL_BORDER_INSIDE_H, CELL_BORDER_INSIDE_V };
	/** The ids of the styles a new document uses when no other style is named. */
	private static final List DEFAULT_STYLES = Arrays.asList(new String[] { "Normal",
			"DefaultParagraphFont", "TableNormal", "NoList" });

	private final String name;

	/**
	 * Keys are made only here. Since equals and hashCode are not overridden, two keys with the
	 * same name would still be different keys.
	 */
	private StyleProperty(String name) {
		this.name = name;
	}

	/**
	 * The name is for display only; lookups go by the key object, not by this text.
	 */
	public String toString() {
		return name;
	}

	/** Returns the field character of the run, or null. */
	public static FieldCharInfo getFieldChar(PropertyMap map) {
		return (FieldCharInfo) map.get(FIELD_CHAR);
	}

	public static boolean isFieldResult(PropertyMap map) {
		// Only Boolean.TRUE marks a result run.
		return flag(map, FIELD_RESULT);
	}

	/** Tells whether the run belongs to a field's code: its begin, instruction or end. */
	public static boolean isFieldCode(PropertyMap map) {
		// Only FIELD_INSTRUCTION is read. A field's begin and end runs count as code only if that
		// flag is set on them too; FIELD_CHAR is not consulted.
		return flag(map, FIELD_INSTRUCTION);
	}

	/** Returns the run type, 0 (text) when none is set. */
	public static int getRunType(PropertyMap map) {
		// RUN_TYPE is a String key, not a StyleProperty; the helpers take Object keys so they can
		// read it.
		return number(map, RUN_TYPE, 0);
	}

	/** Returns the paragraph's list reference, or null when it has none the table defines. */
	public static ListReference getListReference(PropertyMap map, ListTable table) {
		ListReference reference = (ListReference) map.get(LIST_REFERENCE);
		// A reference that the table cannot resolve is dropped, so callers get either null or a
		// reference with a definition in table.
		return ListLookup.findDefinition(table, reference) == null ? null : reference;
	}

	/** Returns the ASCII font of the run or of the first of its styles that names one. */
	public static String getFontFamily(PropertyMap map) {
		// The first map in the owner chain that has ASCII_FONT wins, so a run's own font beats its
		// style's, and a style's font beats its base style's. The chain must end in null, since a
		// cycle of based-on styles would keep this loop going forever.
		for (PropertyMap m = map; m != null; m = m.getOwner())
			if (m.has(ASCII_FONT))
				return (String) m.get(ASCII_FONT);
		// Reached only when no map in the chain has ASCII_FONT.
		return DEFAULT_FONT_FAMILY;
	}

	/**
	 * Unlike getFontFamily, this and the other getters do no owner walk of their own; they see
	 * only what map.get returns for the given map.
	 */
	public static boolean getBold(PropertyMap map) {
		return flag(map, BOLD);
	}

	public static boolean getItalic(PropertyMap map) {
		return flag(map, ITALIC);
	}

	public static boolean isUnderline(PropertyMap map) {
		return flag(map, UNDERLINE);
	}

	/** Returns the underline's line style, 2 (single) when none is set. */
	public static int getUnderlineType(PropertyMap map) {
		// The type is read apart from UNDERLINE: it reads as single even for a run that is not
		// underlined, so isUnderline decides whether there is a line at all.
		return number(map, UNDERLINE_TYPE, 2);
	}

	public static int getUnderlineAttribute(PropertyMap map) {
		return number(map, UNDERLINE_ATTRIBUTE, 0);
	}

	public static boolean isStrike(PropertyMap map) {
		return flag(map, STRIKE);
	}

	public static boolean isDoubleStrike(PropertyMap map) {
		return flag(map, DOUBLE_STRIKE);
	}

	public static int getVerticalAlign(PropertyMap map) {
		return number(map, VERTICAL_ALIGN, 0);
	}

	/** Returns the table width, or null. */
	public static Measure getTableWidth(PropertyMap map) {
		return (Measure) map.get(TABLE_WIDTH);
	}

	public static int getTableAlignment(PropertyMap map) {
		return number(map, TABLE_ALIGNMENT, 0);
	}

	/** Returns the table indent, or null. */
	public static Measure getTableIndent(PropertyMap map) {
		return (Measure) map.get(TABLE_INDENT);
	}

	/** Returns the table shading, or null. */
	public static Shading getTableShading(PropertyMap map) {
		return (Shading) map.get(TABLE_SHADING);
	}

	/** Returns the cell spacing; a zero measure when none is set. */
	public static Measure getTableCellSpacing(PropertyMap map) {
		// The stored value is half the gap: 50 means cells 100 apart, in the Measure's own unit.
		return measure(map, TABLE_CELL_SPACING);
	}

	/** Returns the default cell margins, indexed 0 top, 1 bottom, 2 left, 3 right; never null. */
	public static Measure[] getTableCellMargins(PropertyMap map) {
		// Margins go top, bottom, left, right, while border sides go left, right, top, bottom.
		// Indexing one array with the other's numbers swaps sides.
		return new Measure[] { measure(map, TABLE_CELL_MARGIN_TOP), measure(map, TABLE_CELL_MARGIN_BOTTOM),
				measure(map, TABLE_CELL_MARGIN_LEFT), measure(map, TABLE_CELL_MARGIN_RIGHT) };
	}

	/** Returns a table border, side 0 left, 1 right, 2 top, 3 bottom, 4 inside horizontal, 5 inside vertical; a style-0 border when unset. */
	public static BorderSpec getTableBorder(PropertyMap map, int side) {
		// side indexes TABLE_BORDERS, so a value outside 0 to 5 throws
		// ArrayIndexOutOfBoundsException. A missing border gives a new style-0 BorderSpec on each
		// call rather than null.
		BorderSpec border = (BorderSpec) map.get(TABLE_BORDERS[side]);
		return border == null ? new BorderSpec(0, null, 0, 0) : border;
	}

	/** Returns the position of a floating table, or null. */
	public static TablePosition getTablePosition(PropertyMap map) {
		return (TablePosition) map.get(TABLE_POSITION);
	}

	/** Returns the table grid; an empty grid when none is set. */
	public static TableGrid getTableGrid(PropertyMap map) {
		TableGrid grid = (TableGrid) map.get(TABLE_GRID);
		// A fresh empty grid on each miss lets callers go over the columns without a null check.
		return grid == null ? new TableGrid(new int[0]) : grid;
	}

	public static int getRowHeight(PropertyMap map) {
		return number(map, ROW_HEIGHT, 0);
	}

	public static boolean isCantSplit(PropertyMap map) {
		return flag(map, ROW_CANT_SPLIT);
	}

	public static boolean isHeaderRow(PropertyMap map) {
		return flag(map, ROW_HEADER);
	}

	public static Measure getWidthBefore(PropertyMap map) {
		return measure(map, ROW_WIDTH_BEFORE);
	}

	public static Measure getWidthAfter(PropertyMap map) {
		return measure(map, ROW_WIDTH_AFTER);
	}

	public static int getGridBefore(PropertyMap map) {
		return number(map, ROW_GRID_BEFORE, 0);
	}

	public static Measure getCellWidth(PropertyMap map) {
		return measure(map, CELL_WIDTH);
	}

	/** Returns the grid columns the cell spans, at least 1. */
	public static int getGridSpan(PropertyMap map) {
		// A stored 0 or negative span is raised to 1: 0 and -3 both give 1, and 2 stays 2. So a
		// cell always spans at least one column.
		return Math.max(1, number(map, GRID_SPAN, 1));
	}

	public static int getVerticalMerge(PropertyMap map) {
		// The default must be -1, not 0, because 0 means the cell continues the merge above. An
		// absent key read as 0 would put the cell into that merge.
		return number(map, VERTICAL_MERGE, -1);
	}

	public static int getCellVerticalAlign(PropertyMap map) {
		return number(map, CELL_VERTICAL_ALIGN, 0);
	}

	public static boolean isCellFitText(PropertyMap map) {
		return flag(map, CELL_FIT_TEXT);
	}

	/** Returns the cell shading, or null. */
	public static Shading getCellShading(PropertyMap map) {
		return (Shading) map.get(CELL_SHADING);
	}

	/**
	 * Returns a cell border, side 0 left, 1 right, 2 top, 3 bottom, 4 top left to bottom right, 5 top right to
	 * bottom left, 6 inside horizontal, 7 inside vertical; or null.
	 */
	public static BorderSpec getCellBorder(PropertyMap map, int side) {
		// Unlike getTableBorder, a missing cell border gives null. side must be 0 to 7, or
		// ArrayIndexOutOfBoundsException is thrown.
		return (BorderSpec) map.get(CELL_BORDERS[side]);
	}

	/** Returns the cell margins, indexed 0 top, 1 bottom, 2 left, 3 right; never null. */
	public static Measure[] getCellMargins(PropertyMap map) {
		// Uses the same top, bottom, left, right order as getTableCellMargins; each missing margin
		// is a fresh zero Measure.
		return new Measure[] { measure(map, CELL_MARGIN_TOP), measure(map, CELL_MARGIN_BOTTOM),
				measure(map, CELL_MARGIN_LEFT), measure(map, CELL_MARGIN_RIGHT) };
	}

	/** Returns the type of a style: "paragraph", "character", "table" or "list". */
	public static String getStyleType(Style style) {
		// The Style constructor always stores the type, so this returns the styleType that was
		// passed to it.
		return (String) style.get(CommonProperty.STYLE_TYPE);
	}

	/** Tells whether the style id is one of the styles a document uses by default. */
	public static boolean isDefaultStyle(String styleId) {
		// This is an exact, case-sensitive match: "normal" is not a default style, and a null id
		// gives false.
		return DEFAULT_STYLES.contains(styleId);
	}

	/** Returns the name the style table finds a style of the type under: styles of all types share one name space. */
	public static String getStyleKey(String styleType, String name) {
		// styleType is not used, so a paragraph style and a character style with the same name
		// give the same key.
		return name;
	}

	public static boolean isEmpty(String s) {
		// Only null and "" count as empty; a string of spaces does not.
		return s == null || s.length() == 0;
	}

	public static ShapeNode getShape(PropertyMap map) {
		return (ShapeNode) map.get(SHAPE);
	}

	/** Returns the paragraph alignment, 0 (left) when none is set. */
	public static int getAlignment(PropertyMap map) {
		return number(map, ALIGNMENT, 0);
	}

	public static int getLineSpacing(PropertyMap map) {
		// 0 when unset; LINE_RULE decides whether the value is in 240ths of a line or in twips.
		return number(map, LINE_SPACING, 0);
	}

	public static int getLineRule(PropertyMap map) {
		// Absent reads as 0, so a LINE_SPACING without a rule is taken in 240ths of a line, not in
		// twips.
		return number(map, LINE_RULE, 0);
	}

	public static int getSpaceBefore(PropertyMap map) {
		return number(map, SPACE_BEFORE, 0);
	}

	public static int getSpaceAfter(PropertyMap map) {
		return number(map, SPACE_AFTER, 0);
	}

	/** Returns the left indent, in twips when twips is true, else in points. */
	public static int getLeftIndent(PropertyMap map, boolean twips) {
		int indent = number(map, LEFT_INDENT, 0);
		// Integer division truncates toward zero: 250 twips give 12 points and -30 give -1, so the
		// points form drops up to 19 twips.
		return twips ? indent : indent / 20;
	}

	public static int getRightIndent(PropertyMap map) {
		return number(map, RIGHT_INDENT, 0);
	}

	public static int getFirstLineIndent(PropertyMap map) {
		return number(map, FIRST_LINE_INDENT, 0);
	}

	/** Returns the paragraph borders, or null. */
	public static BorderSet getParagraphBorder(PropertyMap map) {
		return (BorderSet) map.get(PARAGRAPH_BORDER);
	}

	/** Returns the paragraph shading, or null. */
	public static Shading getParagraphShading(PropertyMap map) {
		return (Shading) map.get(SHADING);
	}

	/** Returns the paragraph's tab stops, or the defaults given when it has none. */
	public static TabInfoList getTabs(PropertyMap map, TabInfoList defaults) {
		TabInfoList tabs = (TabInfoList) map.get(TABS);
		// The stored list itself is returned, not a copy. defaults is returned as passed, null
		// included.
		return tabs == null ? defaults : tabs;
	}

	public static boolean getKeepNext(PropertyMap map) {
		return flag(map, KEEP_NEXT);
	}

	public static boolean getKeepLines(PropertyMap map) {
		return flag(map, KEEP_LINES);
	}

	public static boolean getPageBreakBefore(PropertyMap map) {
		return flag(map, PAGE_BREAK_BEFORE);
	}

	public static boolean getWidowControl(PropertyMap map) {
		return flag(map, WIDOW_CONTROL);
	}

	public static boolean getSuppressLineNumbers(PropertyMap map) {
		return flag(map, SUPPRESS_LINE_NUMBERS);
	}

	public static boolean getSuppressAutoHyphens(PropertyMap map) {
		return flag(map, SUPPRESS_AUTO_HYPHENS);
	}

	public static boolean getKinsoku(PropertyMap map) {
		return flag(map, KINSOKU);
	}

	public static boolean getWordWrap(PropertyMap map) {
		return flag(map, WORD_WRAP);
	}

	public static boolean getOverflowPunctuation(PropertyMap map) {
		return flag(map, OVERFLOW_PUNCTUATION);
	}

	public static boolean getTopLinePunctuation(PropertyMap map) {
		return flag(map, TOP_LINE_PUNCTUATION);
	}

	public static boolean getAutoSpaceDE(PropertyMap map) {
		return flag(map, AUTO_SPACE_DE);
	}

	public static boolean getAutoSpaceDN(PropertyMap map) {
		return flag(map, AUTO_SPACE_DN);
	}

	public static boolean getAdjustRightIndent(PropertyMap map) {
		return flag(map, ADJUST_RIGHT_INDENT);
	}

	public static boolean getSnapToGrid(PropertyMap map) {
		return flag(map, SNAP_TO_GRID);
	}

	public static boolean getSpaceBeforeAuto(PropertyMap map) {
		return flag(map, SPACE_BEFORE_AUTO);
	}

	public static boolean getSpaceAfterAuto(PropertyMap map) {
		return flag(map, SPACE_AFTER_AUTO);
	}

	public static boolean getBidi(PropertyMap map) {
		return flag(map, BIDI);
	}

	public static String getTextAlignment(PropertyMap map) {
		return (String) map.get(TEXT_ALIGNMENT);
	}

	public static int getOutlineLevel(PropertyMap map) {
		return number(map, OUTLINE_LEVEL, 0);
	}

	public static String getParagraphMarkStyle(PropertyMap map) {
		return (String) map.get(PARAGRAPH_MARK_STYLE);
	}

	public static String getAsciiFont(PropertyMap map) {
		return (String) map.get(ASCII_FONT);
	}

	public static String getEastAsiaFont(PropertyMap map) {
		return (String) map.get(FAREAST_FONT);
	}

	public static String getHighAnsiFont(PropertyMap map) {
		return (String) map.get(HANSI_FONT);
	}

	public static String getComplexFont(PropertyMap map) {
		return (String) map.get(COMPLEX_FONT);
	}

	public static boolean getCaps(PropertyMap map) {
		return flag(map, CAPS);
	}

	public static boolean getSmallCaps(PropertyMap map) {
		return flag(map, SMALL_CAPS);
	}

	public static boolean getShadow(PropertyMap map) {
		return flag(map, SHADOW);
	}

	public static boolean getOutline(PropertyMap map) {
		return flag(map, OUTLINE);
	}

	public static boolean getEmboss(PropertyMap map) {
		return flag(map, EMBOSS);
	}

	public static boolean getImprint(PropertyMap map) {
		return flag(map, IMPRINT);
	}

	public static boolean getHidden(PropertyMap map) {
		return flag(map, HIDDEN);
	}

	public static boolean getRightToLeft(PropertyMap map) {
		return flag(map, RIGHT_TO_LEFT);
	}

	public static boolean getComplexScript(PropertyMap map) {
		return flag(map, COMPLEX_SCRIPT);
	}

	public static Color getColor(PropertyMap map) {
		return (Color) map.get(COLOR);
	}

	public static Color getUnderlineColor(PropertyMap map) {
		return (Color) map.get(UNDERLINE_COLOR);
	}

	/** Returns the character width in percent, 100 when none is set. */
	public static int getScale(PropertyMap map) {
		return number(map, SCALE, 100);
	}

	/**
	 * Twips: 20 adds one point between characters.
	 */
	public static int getSpacing(PropertyMap map) {
		return number(map, SPACING, 0);
	}

	/**
	 * The smallest kerned size, in half-points: 24 means fonts of 12 points and up are kerned. 0
	 * when unset.
	 */
	public static int getKerning(PropertyMap map) {
		return number(map, KERNING, 0);
	}

	/**
	 * Half-points: a value of 6 raises the text by 3 points.
	 */
	public static int getPosition(PropertyMap map) {
		return number(map, POSITION, 0);
	}

	/** Returns the font size in half-points, 20 (10 points) when none is set. */
	public static int getFontSize(PropertyMap map) {
		return number(map, FONT_SIZE, 20);
	}

	public static String getHighlight(PropertyMap map) {
		return (String) map.get(HIGHLIGHT);
	}

	public static BorderSpec getRunBorder(PropertyMap map) {
		return (BorderSpec) map.get(RUN_BORDER);
	}

	/** Returns the run shading, or null. */
	public static Shading getRunShading(PropertyMap map) {
		return (Shading) map.get(RUN_SHADING);
	}

	public static int getFitText(PropertyMap map) {
		return number(map, FIT_TEXT, 0);
	}

	public static int getEmphasisMark(PropertyMap map) {
		return number(map, EMPHASIS_MARK, 0);
	}

	public static String getTextEffect(PropertyMap map) {
		return (String) map.get(TEXT_EFFECT);
	}

	public static int getEastAsianLayout(PropertyMap map) {
		return number(map, EAST_ASIAN_LAYOUT, 0);
	}

	public static boolean isTableOverlap(PropertyMap map) {
		return flag(map, TABLE_OVERLAP);
	}

	public static boolean getTableAutofit(PropertyMap map) {
		return flag(map, TABLE_AUTOFIT);
	}

	public static boolean getTableBidi(PropertyMap map) {
		return flag(map, TABLE_BIDI);
	}

	public static boolean isTableAllowPageBreak(PropertyMap map) {
		return flag(map, TABLE_ALLOW_PAGE_BREAK);
	}

	/**
	 * The caller parses the hex. For example, "00A0" is 0x80 | 0x20: header columns and header
	 * rows.
	 */
	public static String getTableLook(PropertyMap map) {
		return (String) map.get(TABLE_LOOK);
	}

	public static boolean getRowHidden(PropertyMap map) {
		return flag(map, ROW_HIDDEN);
	}

	public static int getRowGridAfter(PropertyMap map) {
		return number(map, ROW_GRID_AFTER, 0);
	}

	public static int getRowHeightRule(PropertyMap map) {
		// Absent reads as 0 (at least), not -1. A row with a ROW_HEIGHT but no rule thus reads as
		// having a minimum height.
		return number(map, ROW_HEIGHT_RULE, 0);
	}

	public static int getCellHorizontalMerge(PropertyMap map) {
		// Absent reads as 0, which is neither the start (1) nor the continuation (2) of a
		// horizontal merge.
		return number(map, CELL_HORIZONTAL_MERGE, 0);
	}

	public static int getCellTextDirection(PropertyMap map) {
		return number(map, CELL_TEXT_DIRECTION, 0);
	}

	public static boolean getCellNoWrap(PropertyMap map) {
		return flag(map, CELL_NO_WRAP);
	}

	/** Returns the pages a header is on: 1 all (odd), 2 even, 4 first; 1 when none is set. */
	public static int getHeaderType(PropertyMap map) {
		return number(map, HEADER_TYPE, 1);
	}

	/** Returns the pages a footer is on, as getHeaderType. */
	public static int getFooterType(PropertyMap map) {
		return number(map, FOOTER_TYPE, 1);
	}

	public static boolean hasCustomMark(PropertyMap map) {
		return flag(map, FLAG);
	}

	public static Header getHeader(PropertyMap map) {
		return (Header) map.get(HEADER);
	}

	public static Footer getFooter(PropertyMap map) {
		return (Footer) map.get(FOOTER);
	}

	public static int getSectionBreakType(PropertyMap map) {
		// Absent reads as 1 (next page), not as 0 (continuous).
		return number(map, SECTION_BREAK_TYPE, 1);
	}

	public static PageSetup getPageSetup(PropertyMap map) {
		return (PageSetup) map.get(PAGE_SETUP);
	}

	public static PageBorderSpec getPageBorder(PropertyMap map) {
		return (PageBorderSpec) map.get(PAGE_BORDER);
	}

	public static String getPageNumberFormat(PropertyMap map) {
		return (String) map.get(PAGE_NUMBER_FORMAT);
	}

	/** Returns the first page number, -1 (continue the numbering) when none is set. */
	public static int getPageNumberStart(PropertyMap map) {
		return number(map, PAGE_NUMBER_START, -1);
	}

	public static int getPageNumberChapterStyle(PropertyMap map) {
		return number(map, PAGE_NUMBER_CHAPTER_STYLE, 0);
	}

	public static String getPageNumberChapterSeparator(PropertyMap map) {
		return (String) map.get(PAGE_NUMBER_CHAPTER_SEPARATOR);
	}

	public static String getLineNumberType(PropertyMap map) {
		return (String) map.get(LINE_NUMBER_TYPE);
	}

	/** Returns which line numbers are shown, every n-th; 1 when none is set. */
	public static int getLineNumberCountBy(PropertyMap map) {
		return number(map, LINE_NUMBER_COUNT_BY, 1);
	}

	public static String getLineNumberDistance(PropertyMap map) {
		return (String) map.get(LINE_NUMBER_DISTANCE);
	}

	public static String getLineNumberRestart(PropertyMap map) {
		return (String) map.get(LINE_NUMBER_RESTART);
	}

	/** Returns the number of text columns, 1 when none is set. */
	public static int getColumnCount(PropertyMap map) {
		return number(map, COLUMN_COUNT, 1);
	}

	/** Returns the column widths and spaces, or null. */
	public static int[] getColumnWidths(PropertyMap map) {
		// For three columns the array holds six ints: width 0, space 0, width 1, space 1, width 2,
		// space 2. The stored array is returned itself, so writing to it changes the map's value.
		return (int[]) map.get(COLUMN_WIDTHS);
	}

	public static int getColumnSeparator(PropertyMap map) {
		return number(map, COLUMN_SEPARATOR, 0);
	}

	/** Returns the space between columns, 720 (half an inch) when none is set. */
	public static int getColumnSpace(PropertyMap map) {
		return number(map, COLUMN_SPACE, 720);
	}

	public static String getSectionPageBorder(PropertyMap map) {
		return (String) map.get(SECTION_PAGE_BORDER);
	}

	public static boolean getTitlePage(PropertyMap map) {
		return flag(map, TITLE_PAGE);
	}

	public static int getSectionTextDirection(PropertyMap map) {
		return number(map, SECTION_TEXT_DIRECTION, 0);
	}

	public static int getDocGridType(PropertyMap map) {
		return number(map, DOC_GRID_TYPE, 0);
	}

	public static int getDocGridLinePitch(PropertyMap map) {
		return number(map, DOC_GRID_LINE_PITCH, 0);
	}

	public static int getDocGridCharSpace(PropertyMap map) {
		return number(map, DOC_GRID_CHAR_SPACE, 0);
	}

	// The getters that ModelPropertyConverter reads. The summary getters return the stored value
	// (a String), the others the value or a default when the key is absent.
	public static Object getTitle(PropertyMap map) {
		// Summary values come back uncast, so the caller gets the stored object and must cast it
		// itself.
		return map.get(TITLE);
	}

	public static Object getSubject(PropertyMap map) {
		return map.get(SUBJECT);
	}

	public static Object getAuthor(PropertyMap map) {
		return map.get(AUTHOR);
	}

	public static Object getKeywords(PropertyMap map) {
		return map.get(KEYWORDS);
	}

	public static Object getComments(PropertyMap map) {
		return map.get(COMMENTS);
	}

	public static Object wd(PropertyMap map) {
		return map.get(Fh);
	}

	public static Object getLastAuthor(PropertyMap map) {
		return map.get(LAST_AUTHOR);
	}

	public static Object getCategory(PropertyMap map) {
		return map.get(CATEGORY);
	}

	public static Object getManager(PropertyMap map) {
		return map.get(MANAGER);
	}

	public static Object getCompany(PropertyMap map) {
		return map.get(COMPANY);
	}

	public static Object getHyperlinkBase(PropertyMap map) {
		return map.get(HYPERLINK_BASE);
	}

	public static Object Gd(PropertyMap map) {
		return map.get(Yh);
	}

	/**
	 * In this block the int getters read 0 and the flag getters false for an absent key. The
	 * String and Object getters return the stored value as it is.
	 */
	public static int Kd(PropertyMap map) {
		return number(map, ci, 0);
	}

	public static int Md(PropertyMap map) {
		return number(map, ei, 0);
	}

	public static int Ld(PropertyMap map) {
		return number(map, di, 0);
	}

	public static int le(PropertyMap map) {
		return number(map, Di, 0);
	}

	public static int ge(PropertyMap map) {
		return number(map, yi, 0);
	}

	public static int fe(PropertyMap map) {
		return number(map, xi, 0);
	}

	public static int qe(PropertyMap map) {
		return number(map, Ji, 0);
	}

	public static int se(PropertyMap map) {
		return number(map, Li, 0);
	}

	public static int te(PropertyMap map) {
		return number(map, Mi, 0);
	}

	public static int Ee(PropertyMap map) {
		return number(map, Xi, 0);
	}

	public static int Fe(PropertyMap map) {
		return number(map, Yi, 0);
	}

	public static int Ge(PropertyMap map) {
		return number(map, Zi, 0);
	}

	public static int He(PropertyMap map) {
		return number(map, aj, 0);
	}

	public static int Ie(PropertyMap map) {
		return number(map, bj, 0);
	}

	public static int Ke(PropertyMap map) {
		return number(map, dj, 0);
	}

	public static int Le(PropertyMap map) {
		return number(map, ej, 0);
	}

	public static int Oe(PropertyMap map) {
		return number(map, ij, 0);
	}

	public static boolean Nd(PropertyMap map) {
		return flag(map, fi);
	}

	public static boolean Od(PropertyMap map) {
		return flag(map, gi);
	}

	public static boolean Pd(PropertyMap map) {
		return flag(map, hi);
	}

	public static boolean Qd(PropertyMap map) {
		return flag(map, ii);
	}

	public static boolean Rd(PropertyMap map) {
		return flag(map, ji);
	}

	public static boolean Sd(PropertyMap map) {
		return flag(map, ki);
	}

	public static boolean Td(PropertyMap map) {
		return flag(map, li);
	}

	public static boolean Ud(PropertyMap map) {
		return flag(map, mi);
	}

	public static boolean Vd(PropertyMap map) {
		return flag(map, ni);
	}

	public static boolean Wd(PropertyMap map) {
		return flag(map, oi);
	}

	public static boolean Xd(PropertyMap map) {
		return flag(map, pi);
	}

	public static boolean Yd(PropertyMap map) {
		return flag(map, qi);
	}

	public static boolean Zd(PropertyMap map) {
		return flag(map, ri);
	}

	public static boolean ae(PropertyMap map) {
		return flag(map, si);
	}

	public static boolean be(PropertyMap map) {
		return flag(map, ti);
	}

	public static boolean ce(PropertyMap map) {
		return flag(map, ui);
	}

	public static boolean de(PropertyMap map) {
		return flag(map, vi);
	}

	public static boolean he(PropertyMap map) {
		return flag(map, zi);
	}

	public static boolean je(PropertyMap map) {
		return flag(map, Bi);
	}

	public static boolean ne(PropertyMap map) {
		return flag(map, Gi);
	}

	public static boolean pe(PropertyMap map) {
		return flag(map, Ii);
	}

	public static boolean re(PropertyMap map) {
		return flag(map, Ki);
	}

	public static boolean ue(PropertyMap map) {
		return flag(map, Ni);
	}

	public static boolean ve(PropertyMap map) {
		return flag(map, Oi);
	}

	public static boolean ye(PropertyMap map) {
		return flag(map, Ri);
	}

	public static boolean Ae(PropertyMap map) {
		return flag(map, Ti);
	}

	public static boolean Be(PropertyMap map) {
		return flag(map, Ui);
	}

	public static boolean Ce(PropertyMap map) {
		return flag(map, Vi);
	}

	public static boolean De(PropertyMap map) {
		return flag(map, Wi);
	}

	public static boolean Je(PropertyMap map) {
		return flag(map, cj);
	}

	public static boolean Me(PropertyMap map) {
		return flag(map, gj);
	}

	public static boolean Ne(PropertyMap map) {
		return flag(map, hj);
	}

	public static boolean Re(PropertyMap map) {
		return flag(map, oj);
	}

	public static boolean Se(PropertyMap map) {
		return flag(map, xj);
	}

	public static boolean Te(PropertyMap map) {
		return flag(map, yj);
	}

	public static boolean Ue(PropertyMap map) {
		return flag(map, zj);
	}

	public static boolean Ve(PropertyMap map) {
		return flag(map, Aj);
	}

	public static boolean We(PropertyMap map) {
		return flag(map, Bj);
	}

	/**
	 * Casts to String, so a stored value of any other type throws ClassCastException.
	 */
	public static String ie(PropertyMap map) {
		return (String) map.get(Ai);
	}

	public static String xe(PropertyMap map) {
		return (String) map.get(Qi);
	}

	public static String ze(PropertyMap map) {
		return (String) map.get(Si);
	}

	/**
	 * Casts to ParagraphBorderInfo; a stored value of another type throws ClassCastException.
	 */
	public static ParagraphBorderInfo me(PropertyMap map) {
		return (ParagraphBorderInfo) map.get(Fi);
	}

	public static Object oe(PropertyMap map) {
		return map.get(Hi);
	}

	public static Object Pe(PropertyMap map) {
		return map.get(lj);
	}

	public static Object Qe(PropertyMap map) {
		return map.get(mj);
	}

	public static Object ed(PropertyMap map) {
		return map.get(Jj);
	}

	public static Object fd(PropertyMap map) {
		return map.get(Kj);
	}

	private static boolean flag(PropertyMap map, Object key) {
		// Only Boolean.TRUE counts as set. An absent key, Boolean.FALSE or a value of another
		// type, such as the String "true", all read as false, and nothing is thrown.
		return Boolean.TRUE.equals(map.get(key));
	}

	private static int number(PropertyMap map, Object key, int defaultValue) {
		// The cast throws ClassCastException when the key holds anything but an Integer, such as a
		// Long or a String. A stored 0 is returned as 0; the default replaces only null.
		Integer value = (Integer) map.get(key);
		return value == null ? defaultValue : value.intValue();
	}

	private static Measure measure(PropertyMap map, Object key) {
		Measure value = (Measure) map.get(key);
		// A fresh zero Measure in Measure.NIL is built on every miss, so no default instance is
		// shared between calls. A stored Measure is returned as it is.
		return value == null ? new Measure(0, Measure.NIL) : value;
	}
}
