package com.tf.write.model;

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
	public static final StyleProperty LINE_SPACING = new StyleProperty("lineSpacing");
	public static final StyleProperty SPACE_BEFORE = new StyleProperty("spaceBefore");
	public static final StyleProperty SPACE_AFTER = new StyleProperty("spaceAfter");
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
	public static final StyleProperty HANSI_FONT = new StyleProperty("hAnsiFont");
	public static final StyleProperty FAREAST_FONT = new StyleProperty("fareastFont");
	/** Integer, in half-points. */
	public static final StyleProperty FONT_SIZE = new StyleProperty("fontSize");
	public static final StyleProperty BOLD = new StyleProperty("bold");
	public static final StyleProperty ITALIC = new StyleProperty("italic");
	public static final StyleProperty UNDERLINE = new StyleProperty("underline");
	/** Integer: the underline's line style, 0 none, 2 single, 3 double, ... 17 (see HtmlCssUtil.lineStyleToCss). */
	public static final StyleProperty UNDERLINE_TYPE = new StyleProperty("underlineType");
	/** Integer: the underline's width in eighths of a point. */
	public static final StyleProperty UNDERLINE_ATTRIBUTE = new StyleProperty("underlineAttribute");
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
	public static final StyleProperty TABLE_SHADING = new StyleProperty("tableShading");
	/** A {@link Measure}: half the space between cells. */
	public static final StyleProperty TABLE_CELL_SPACING = new StyleProperty("tableCellSpacing");
	public static final StyleProperty TABLE_CELL_MARGIN_TOP = new StyleProperty("tableCellMarginTop");
	public static final StyleProperty TABLE_CELL_MARGIN_BOTTOM = new StyleProperty("tableCellMarginBottom");
	public static final StyleProperty TABLE_CELL_MARGIN_LEFT = new StyleProperty("tableCellMarginLeft");
	public static final StyleProperty TABLE_CELL_MARGIN_RIGHT = new StyleProperty("tableCellMarginRight");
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
	public static final StyleProperty ROW_CANT_SPLIT = new StyleProperty("rowCantSplit");
	public static final StyleProperty ROW_HEADER = new StyleProperty("rowHeader");
	/** {@link Measure}s: space left empty before the first and after the last cell. */
	public static final StyleProperty ROW_WIDTH_BEFORE = new StyleProperty("rowWidthBefore");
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
	public static final StyleProperty CELL_BORDER_LEFT = new StyleProperty("cellBorderLeft");
	public static final StyleProperty CELL_BORDER_RIGHT = new StyleProperty("cellBorderRight");
	public static final StyleProperty CELL_BORDER_TOP = new StyleProperty("cellBorderTop");
	public static final StyleProperty CELL_BORDER_BOTTOM = new StyleProperty("cellBorderBottom");
	public static final StyleProperty CELL_MARGIN_TOP = new StyleProperty("cellMarginTop");
	public static final StyleProperty CELL_MARGIN_BOTTOM = new StyleProperty("cellMarginBottom");
	public static final StyleProperty CELL_MARGIN_LEFT = new StyleProperty("cellMarginLeft");
	public static final StyleProperty CELL_MARGIN_RIGHT = new StyleProperty("cellMarginRight");
	/** BorderSpecs: the borders between the rows and between the columns of a table. */
	public static final StyleProperty TABLE_BORDER_INSIDE_H = new StyleProperty("tableBorderInsideH");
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

	/** The font family written when neither a run nor its styles name one. */
	private static final String DEFAULT_FONT_FAMILY = "Times New Roman";
	private static final StyleProperty[] TABLE_BORDERS = { TABLE_BORDER_LEFT, TABLE_BORDER_RIGHT, TABLE_BORDER_TOP, TABLE_BORDER_BOTTOM };
	private static final StyleProperty[] CELL_BORDERS = { CELL_BORDER_LEFT, CELL_BORDER_RIGHT, CELL_BORDER_TOP, CELL_BORDER_BOTTOM };

	private final String name;

	private StyleProperty(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

	/** Returns the field character of the run, or null. */
	public static FieldCharInfo getFieldChar(PropertyMap map) {
		return (FieldCharInfo) map.get(FIELD_CHAR);
	}

	public static boolean isFieldResult(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(FIELD_RESULT));
	}

	/** Tells whether the run belongs to a field's code: its begin, instruction or end. */
	public static boolean isFieldCode(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(FIELD_INSTRUCTION));
	}

	/** Returns the run type, 0 (text) when none is set. */
	public static int getRunType(PropertyMap map) {
		return number(map, RUN_TYPE, 0);
	}

	/** Returns the paragraph's list reference, or null when it has none the table defines. */
	public static ListReference getListReference(PropertyMap map, ListTable table) {
		ListReference reference = (ListReference) map.get(LIST_REFERENCE);
		return ListLookup.findDefinition(table, reference) == null ? null : reference;
	}

	/** Returns the ASCII font of the run or of the first of its styles that names one. */
	public static String getFontFamily(PropertyMap map) {
		for (PropertyMap m = map; m != null; m = m.getOwner())
			if (m.has(ASCII_FONT))
				return (String) m.get(ASCII_FONT);
		return DEFAULT_FONT_FAMILY;
	}

	public static boolean getBold(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(BOLD));
	}

	public static boolean getItalic(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(ITALIC));
	}

	public static boolean isUnderline(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(UNDERLINE));
	}

	/** Returns the underline's line style, 2 (single) when none is set. */
	public static int getUnderlineType(PropertyMap map) {
		return number(map, UNDERLINE_TYPE, 2);
	}

	public static int getUnderlineAttribute(PropertyMap map) {
		return number(map, UNDERLINE_ATTRIBUTE, 0);
	}

	public static boolean isStrike(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(STRIKE));
	}

	public static boolean isDoubleStrike(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(DOUBLE_STRIKE));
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
		return measure(map, TABLE_CELL_SPACING);
	}

	/** Returns the default cell margins, indexed 0 top, 1 bottom, 2 left, 3 right; never null. */
	public static Measure[] getTableCellMargins(PropertyMap map) {
		return new Measure[] { measure(map, TABLE_CELL_MARGIN_TOP), measure(map, TABLE_CELL_MARGIN_BOTTOM),
				measure(map, TABLE_CELL_MARGIN_LEFT), measure(map, TABLE_CELL_MARGIN_RIGHT) };
	}

	/** Returns a table border, side 0 left, 1 right, 2 top, 3 bottom; a style-0 border when unset. */
	public static BorderSpec getTableBorder(PropertyMap map, int side) {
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
		return grid == null ? new TableGrid(new int[0]) : grid;
	}

	public static int getRowHeight(PropertyMap map) {
		return number(map, ROW_HEIGHT, 0);
	}

	public static boolean isCantSplit(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(ROW_CANT_SPLIT));
	}

	public static boolean isHeaderRow(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(ROW_HEADER));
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
		return Math.max(1, number(map, GRID_SPAN, 1));
	}

	public static int getVerticalMerge(PropertyMap map) {
		return number(map, VERTICAL_MERGE, -1);
	}

	public static int getCellVerticalAlign(PropertyMap map) {
		return number(map, CELL_VERTICAL_ALIGN, 0);
	}

	public static boolean isCellFitText(PropertyMap map) {
		return Boolean.TRUE.equals(map.get(CELL_FIT_TEXT));
	}

	/** Returns the cell shading, or null. */
	public static Shading getCellShading(PropertyMap map) {
		return (Shading) map.get(CELL_SHADING);
	}

	/** Returns a cell border, side 0 left, 1 right, 2 top, 3 bottom, or null. */
	public static BorderSpec getCellBorder(PropertyMap map, int side) {
		return (BorderSpec) map.get(CELL_BORDERS[side]);
	}

	/** Returns the cell margins, indexed 0 top, 1 bottom, 2 left, 3 right; never null. */
	public static Measure[] getCellMargins(PropertyMap map) {
		return new Measure[] { measure(map, CELL_MARGIN_TOP), measure(map, CELL_MARGIN_BOTTOM),
				measure(map, CELL_MARGIN_LEFT), measure(map, CELL_MARGIN_RIGHT) };
	}

	private static int number(PropertyMap map, Object key, int defaultValue) {
		Integer value = (Integer) map.get(key);
		return value == null ? defaultValue : value.intValue();
	}

	private static Measure measure(PropertyMap map, Object key) {
		Measure value = (Measure) map.get(key);
		return value == null ? new Measure(0, Measure.NIL) : value;
	}
}
