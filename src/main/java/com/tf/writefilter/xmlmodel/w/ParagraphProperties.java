package com.tf.writefilter.xmlmodel.w;

/**
 * Paragraph properties ({@code w:pPr}), written in schema order. The run properties are those of
 * the paragraph mark; a section's properties go here when a later section follows.
 */
public class ParagraphProperties extends WordElement {
	/**
	 * SPACING and INDENT list the attributes of the w:spacing and w:ind parts. The setters below
	 * index into them, so their order must stay.
	 */
	private static final String[] SPACING = {"@w:before", "@w:before-lines", "@w:before-autospacing",
			"@w:after", "@w:after-lines", "@w:after-autospacing", "@w:line", "@w:line-rule"};
	private static final String[] INDENT = {"@w:left", "@w:left-chars", "@w:right", "@w:right-chars",
			"@w:hanging", "@w:hanging-chars", "@w:first-line", "@w:first-line-chars"};
	private static final String[] LINE_RULES = {"auto", "at-least", "exact"};
	private static final String[] ALIGNMENTS = {"left", "center", "right", "both", "distribute"};
	/**
	 * Index of w:sectPr in the names below. Keep it in step if an entry is added or moved.
	 */
	static final int SECTION = 25;

	/**
	 * Kept so that the fonts and the mark style also reach run properties set later, not only the
	 * current ones.
	 */
	private RunFonts runFonts;
	private String markStyle;

	/**
	 * Each setter's index is its entry's position in this list. The list follows schema order, so
	 * adding an entry shifts every later index.
	 */
	public ParagraphProperties() {
		super("w:pPr", new String[] {"w:pStyle", "w:keepNext", "w:keepLines", "w:pageBreakBefore",
				"w:widowControl", "w:supressLineNumbers", "w:pBdr", "w:shd", "w:tabs",
				"w:suppressAutoHyphens", "w:kinsoku", "w:wordWrap", "w:overflowPunct", "w:topLinePunct",
				"w:autoSpaceDE", "w:autoSpaceDN", "w:bidi", "w:adjustRightInd", "w:snapToGrid",
				"w:spacing", "w:ind", "w:jc", "w:textAlignment", "w:outlineLvl", "w:rPr", "w:sectPr"}, true);
	}

	/** Sets the paragraph style; an empty id writes none. */
	public void setStyleId(String id) {
		set(0, id == null || id.length() == 0 ? null : id);
	}

	public void setKeepNext(boolean b) {
		set(1, Boolean.valueOf(b));
	}

	public void setKeepLines(boolean b) {
		set(2, Boolean.valueOf(b));
	}

	public void setPageBreakBefore(boolean b) {
		set(3, Boolean.valueOf(b));
	}

	public void setWidowControl(boolean b) {
		set(4, Boolean.valueOf(b));
	}

	public void setSuppressLineNumbers(boolean b) {
		set(5, Boolean.valueOf(b));
	}

	public void setBorders(ParagraphBorders borders) {
		set(6, borders);
	}

	public void setShading(ShadingProperties shading) {
		set(7, shading);
	}

	public void setTabs(Tabs tabs) {
		set(8, tabs);
	}

	public void setSuppressAutoHyphens(boolean b) {
		set(9, Boolean.valueOf(b));
	}

	public void setKinsoku(boolean b) {
		set(10, Boolean.valueOf(b));
	}

	public void setWordWrap(boolean b) {
		set(11, Boolean.valueOf(b));
	}

	public void setOverflowPunctuation(boolean b) {
		set(12, Boolean.valueOf(b));
	}

	public void setTopLinePunctuation(boolean b) {
		set(13, Boolean.valueOf(b));
	}

	public void setAutoSpaceDE(boolean b) {
		set(14, Boolean.valueOf(b));
	}

	public void setAutoSpaceDN(boolean b) {
		set(15, Boolean.valueOf(b));
	}

	public void setBidi(boolean b) {
		set(16, Boolean.valueOf(b));
	}

	public void setAdjustRightIndent(boolean b) {
		set(17, Boolean.valueOf(b));
	}

	public void setSnapToGrid(boolean b) {
		set(18, Boolean.valueOf(b));
	}

	/** Sets the space before in twips, and in hundredths of a line when not 0. */
	public void setSpaceBefore(int twips, int lines) {
		part(19, SPACING).set(0, Integer.valueOf(twips));
		// A lines value of 0 clears the attribute instead of writing 0, so the twips alone apply.
		part(19, SPACING).set(1, lines == 0 ? null : Integer.valueOf(lines));
	}

	public void setSpaceBeforeAuto(boolean b) {
		part(19, SPACING).set(2, Boolean.valueOf(b));
	}

	/** Sets the space after in twips, and in hundredths of a line when not 0. */
	public void setSpaceAfter(int twips, int lines) {
		part(19, SPACING).set(3, Integer.valueOf(twips));
		part(19, SPACING).set(4, lines == 0 ? null : Integer.valueOf(lines));
	}

	public void setSpaceAfterAuto(boolean b) {
		part(19, SPACING).set(5, Boolean.valueOf(b));
	}

	/** Sets the line spacing: 240ths of a line for the auto rule, else twips. */
	public void setLineSpacing(int spacing) {
		part(19, SPACING).set(6, Integer.valueOf(spacing));
	}

	/** Sets the line rule: 0 auto, 1 at least, 2 exact. */
	public void setLineRule(int rule) {
		part(19, SPACING).set(7, name(LINE_RULES, rule));
	}

	/** Sets the left indent in twips, and in hundredths of a character when not 0. */
	public void setLeftIndent(int twips, int chars) {
		part(20, INDENT).set(0, Integer.valueOf(twips));
		part(20, INDENT).set(1, chars == 0 ? null : Integer.valueOf(chars));
	}

	/** Sets the right indent in twips, and in hundredths of a character when not 0. */
	public void setRightIndent(int twips, int chars) {
		part(20, INDENT).set(2, Integer.valueOf(twips));
		part(20, INDENT).set(3, chars == 0 ? null : Integer.valueOf(chars));
	}

	/** Sets the first-line indent in twips (a negative one is a hanging indent) and characters. */
	public void setFirstLineIndent(int twips, int chars) {
		// A negative twips value goes to hanging as its magnitude and first-line is cleared: -360
		// gives hanging 360. Zero or more is written as first-line. For characters, 0 writes
		// neither.
		WordElement ind = part(20, INDENT);
		ind.set(4, twips < 0 ? Integer.valueOf(-twips) : null);
		ind.set(5, chars < 0 ? Integer.valueOf(-chars) : null);
		ind.set(6, twips >= 0 ? Integer.valueOf(twips) : null);
		ind.set(7, chars > 0 ? Integer.valueOf(chars) : null);
	}

	/** Sets the justification: 0 left, 1 center, 2 right, 3 both (justified), 4 distribute. */
	public void setAlignment(int alignment) {
		set(21, name(ALIGNMENTS, alignment));
	}

	/** Sets the vertical alignment of text on a line (top, center, baseline, bottom, auto). */
	public void setTextAlignment(String alignment) {
		set(22, alignment);
	}

	public void setOutlineLevel(int level) {
		set(23, Integer.valueOf(level));
	}

	/** Sets the paragraph's font; it is written as the font of the paragraph mark. */
	public void setRunFonts(RunFonts fonts) {
		// Applies the fonts to the current mark properties, if any. Later ones get them in
		// setRunProperties.
		runFonts = fonts;
		setRunProperties((RunProperties) get(24));
	}

	/** Sets the character style of the paragraph mark. */
	public void setParagraphMarkStyle(String styleId) {
		markStyle = styleId;
		setRunProperties((RunProperties) get(24));
	}

	/** Sets the properties of the paragraph mark. */
	public void setRunProperties(RunProperties properties) {
		// Changes the properties object passed in: the mark style replaces any style id it already
		// had.
		if (properties != null && markStyle != null)
			properties.setStyleId(markStyle);
		// Fonts already set on the properties win. The paragraph's fonts only fill an empty slot.
		if (properties != null && runFonts != null && properties.get(RunProperties.FONTS) == null)
			properties.set(RunProperties.FONTS, runFonts);
		set(24, properties);
	}
}
