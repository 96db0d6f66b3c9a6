package com.tf.writefilter.xmlmodel.w;

import com.tf.writefilter.xmlmodel.ColorValue;

/**
 * Run properties ({@code w:rPr}), written in schema order. Sizes are given in points and written
 * in half-points.
 */
public class RunProperties extends WordElement {
	/** The WordML highlight colours, by highlight code. */
	public static final String[] HIGHLIGHT_NAMES = {"none", "black", "blue", "cyan", "green", "magenta", "red",
			"yellow", "white", "dark-blue", "dark-cyan", "dark-green", "dark-magenta", "dark-red", "dark-yellow",
			"dark-gray", "light-gray"};
	/**
	 * Attributes of w:rFonts, one per script. RunFonts and the font setters index into this order.
	 */
	static final String[] FONTS_NAMES = {"@w:ascii", "@w:fareast", "@w:h-ansi", "@w:cs"};
	/**
	 * Index of w:rFonts in the names below. ParagraphProperties uses it to fill in the paragraph
	 * mark's fonts.
	 */
	static final int FONTS = 1;
	private static final String[] UNDERLINE = {"@w:val", "@w:color"};
	private static final String[] LANGUAGE = {"@w:val", "@w:fareast", "@w:bidi"};
	private static final String[] VERTICAL_ALIGN = {"baseline", "superscript", "subscript"};
	/** Underlines by line style code (1 has no WordML name). */
	private static final String[] UNDERLINES = {"none", null, "single", "double", "thick", "dotted", "dotted-heavy",
			"dash", "dashed-heavy", "dash-long", "dash-long-heavy", "dot-dash", "dash-dot-heavy", "dot-dot-dash",
			"dash-dot-dot-heavy", "wave", "wavy-heavy", "wavy-double"};
	private static final String[] EMPHASIS_MARKS = {"none", "dot", "comma", "circle", "under-dot"};

	/**
	 * Setter indices are positions in this list, which follows schema order. Inserting an entry
	 * shifts all later indices.
	 */
	public RunProperties() {
		super("w:rPr", new String[] {"w:rStyle", "w:rFonts", "w:b", "w:b-cs", "w:i", "w:i-cs", "w:caps",
				"w:smallCaps", "w:strike", "w:dstrike", "w:outline", "w:shadow", "w:emboss", "w:imprint",
				"w:snapToGrid", "w:vanish", "w:color", "w:spacing", "w:w", "w:kern", "w:position", "w:sz",
				"w:sz-cs", "w:highlight", "w:u", "w:effect", "w:bdr", "w:shd", "w:fitText", "w:vertAlign",
				"w:rtl", "w:cs", "w:em", "w:lang", "w:eastAsianLayout"}, true);
	}

	public void setStyleId(String id) {
		set(0, id);
	}

	public void setAsciiFont(String font) {
		part(FONTS, FONTS_NAMES).set(0, font);
	}

	public void setEastAsiaFont(String font) {
		part(FONTS, FONTS_NAMES).set(1, font);
	}

	public void setHighAnsiFont(String font) {
		part(FONTS, FONTS_NAMES).set(2, font);
	}

	public void setComplexFont(String font) {
		part(FONTS, FONTS_NAMES).set(3, font);
	}

	public void setBold(boolean b) {
		set(2, Boolean.valueOf(b));
	}

	public void setBoldComplex(boolean b) {
		set(3, Boolean.valueOf(b));
	}

	public void setItalic(boolean b) {
		set(4, Boolean.valueOf(b));
	}

	public void setItalicComplex(boolean b) {
		set(5, Boolean.valueOf(b));
	}

	public void setCaps(boolean b) {
		set(6, Boolean.valueOf(b));
	}

	public void setSmallCaps(boolean b) {
		set(7, Boolean.valueOf(b));
	}

	public void setStrike(boolean b) {
		set(8, Boolean.valueOf(b));
	}

	public void setDoubleStrike(boolean b) {
		set(9, Boolean.valueOf(b));
	}

	public void setOutline(boolean b) {
		set(10, Boolean.valueOf(b));
	}

	public void setShadow(boolean b) {
		set(11, Boolean.valueOf(b));
	}

	public void setEmboss(boolean b) {
		set(12, Boolean.valueOf(b));
	}

	public void setImprint(boolean b) {
		set(13, Boolean.valueOf(b));
	}

	public void setSnapToGrid(boolean b) {
		set(14, Boolean.valueOf(b));
	}

	public void setHidden(boolean b) {
		set(15, Boolean.valueOf(b));
	}

	public void setColor(ColorValue color) {
		set(16, color);
	}

	/** Sets the character spacing in twips. */
	public void setSpacing(int twips) {
		set(17, Integer.valueOf(twips));
	}

	/** Sets the horizontal scale in percent. */
	public void setScale(int percent) {
		set(18, Integer.valueOf(percent));
	}

	/** Sets the smallest font size that is kerned, in points. */
	public void setKerning(float points) {
		set(19, Integer.valueOf(Math.round(points * 2)));
	}

	/** Sets the raise (positive) or lowering of the text in half-points. */
	public void setPosition(int halfPoints) {
		set(20, Integer.valueOf(halfPoints));
	}

	/**
	 * Points double to half-points and are rounded: 10.5 gives 21, and 11.25 gives 23 because 22.5
	 * rounds up.
	 */
	public void setFontSize(float points) {
		set(21, Integer.valueOf(Math.round(points * 2)));
	}

	/**
	 * Same half-point conversion as setFontSize.
	 */
	public void setFontSizeComplex(float points) {
		set(22, Integer.valueOf(Math.round(points * 2)));
	}

	/** Sets the highlight by its index in HIGHLIGHT_NAMES; -1 writes none. */
	public void setHighlight(int highlight) {
		set(23, name(HIGHLIGHT_NAMES, highlight));
	}

	/** Sets the underline by its line style: 0 none, 2 single, 3 double, 4 thick, 5 dotted, ..., 17 wavy double. */
	public void setUnderline(int underline) {
		// Code 1 maps to null in UNDERLINES, and codes index that array directly.
		part(24, UNDERLINE).set(0, name(UNDERLINES, underline));
	}

	public void setUnderlineColor(ColorValue color) {
		// Writes to the same w:u part as setUnderline.
		part(24, UNDERLINE).set(1, color);
	}

	/** Sets the text effect by its WordML name (blink-background, lights, shimmer, ...). */
	public void setTextEffect(String effect) {
		set(25, effect);
	}

	public void setBorder(RunBorder border) {
		set(26, border);
	}

	public void setShading(ShadingProperties shading) {
		set(27, shading);
	}

	/** Sets the width in twips that the text is fitted into. */
	public void setFitText(int twips) {
		set(28, Integer.valueOf(twips));
	}

	/** Sets the vertical alignment: 0 baseline, 1 superscript, 2 subscript. */
	public void setVerticalAlign(int align) {
		set(29, name(VERTICAL_ALIGN, align));
	}

	public void setRightToLeft(boolean b) {
		set(30, Boolean.valueOf(b));
	}

	public void setComplexScript(boolean b) {
		set(31, Boolean.valueOf(b));
	}

	/** Sets the emphasis mark: 0 none, 1 dot, 2 comma, 3 circle, 4 dot below. */
	public void setEmphasisMark(int mark) {
		set(32, name(EMPHASIS_MARKS, mark));
	}

	public void setLanguage(LanguageCode language) {
		// The language, East Asian and bidi languages share one w:lang part, in LANGUAGE order.
		part(33, LANGUAGE).set(0, language);
	}

	public void setEastAsiaLanguage(LanguageCode language) {
		part(33, LANGUAGE).set(1, language);
	}

	public void setBidiLanguage(LanguageCode language) {
		part(33, LANGUAGE).set(2, language);
	}

	/** Sets the East Asian layout: 0 none, 1 two lines in one, 2 horizontal in vertical text. */
	public void setEastAsianLayout(int layout) {
		// Layout 1 sets combine and clears vert, and 2 sets vert and clears combine. Any other
		// value clears both.
		WordElement e = part(34, new String[] {"@w:combine", "@w:vert"});
		e.set(0, layout == 1 ? "lines" : null);
		e.set(1, layout == 2 ? Boolean.TRUE : null);
	}
}
