package com.tf.writefilter.xmlmodel.o;

import com.tf.writefilter.xmlmodel.w.WordElement;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The document properties ({@code o:DocumentProperties}), written in the order Word writes them.
 * A date is written as its local fields read as UTC, the form ModelPropertyConverter gives it.
 */
public class DocumentProperties extends WordElement {
	/**
	 * A slot's index is its place here, and each setter uses that index. Inserting a name shifts
	 * every setter after it.
	 */
	private static final String[] NAMES = {"o:Title", "o:Subject", "o:Author", "o:Keywords", "o:Description",
			"o:LastAuthor", "o:LastPrinted", "o:Created", "o:LastSaved", "o:Pages", "o:Words", "o:Characters",
			"o:Category", "o:Manager", "o:Company", "o:HyperlinkBase", "o:Bytes", "o:Lines", "o:Paragraphs",
			"o:CharactersWithSpaces", "o:Version"};

	public DocumentProperties() {
		super("o:DocumentProperties", NAMES, true);
	}

	/**
	 * Each value becomes a child element named after its slot, with the value as its text.
	 */
	private void text(int slot, Object value) {
		set(slot, new Value(NAMES[slot], value));
	}

	private void date(int slot, Date date) {
		// SimpleDateFormat uses the default time zone, but 'Z' is literal text. Local 14:00 is
		// written 14:00Z with no conversion. A new formatter on each call means none is shared
		// between threads.
		text(slot, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date));
	}

	/** Author. */
	public void setAuthor(String s) {
		text(2, s);
	}

	/** Category. */
	public void setCategory(String s) {
		text(12, s);
	}

	/** Company. */
	public void setCompany(String s) {
		text(14, s);
	}

	/** Description: the comments. */
	public void setDescription(String s) {
		text(4, s);
	}

	/** Hyperlink base. */
	public void setHyperlinkBase(String s) {
		text(15, s);
	}

	/** Keywords. */
	public void setKeywords(String s) {
		text(3, s);
	}

	/** Last author. */
	public void setLastAuthor(String s) {
		text(5, s);
	}

	/** Manager. */
	public void setManager(String s) {
		text(13, s);
	}

	/** Subject. */
	public void setSubject(String s) {
		text(1, s);
	}

	/** Title. */
	public void setTitle(String s) {
		text(0, s);
	}

	/** Version. */
	public void setVersion(String s) {
		text(20, s);
	}

	/** Created. */
	public void setCreated(Date date) {
		date(7, date);
	}

	/** Last printed. */
	public void setLastPrinted(Date date) {
		date(6, date);
	}

	/** Last saved. */
	public void setLastSaved(Date date) {
		date(8, date);
	}

	/** Characters. */
	public void setCharacters(int n) {
		// Counts are boxed so they take the same text path as strings. Pages, words, characters
		// and the other counts follow this pattern.
		text(11, Integer.valueOf(n));
	}

	/** Characters with spaces. */
	public void setCharactersWithSpaces(int n) {
		text(19, Integer.valueOf(n));
	}

	/** Lines. */
	public void setLines(int n) {
		text(17, Integer.valueOf(n));
	}

	/** Pages. */
	public void setPages(int n) {
		text(9, Integer.valueOf(n));
	}

	/** Paragraphs. */
	public void setParagraphs(int n) {
		text(18, Integer.valueOf(n));
	}

	/** Words. */
	public void setWords(int n) {
		text(10, Integer.valueOf(n));
	}

	/** Bytes. */
	public void setBytes(int n) {
		text(16, Integer.valueOf(n));
	}

	/** A property's element holding its value as text. */
	private static class Value extends WordElement {
		/**
		 * # names the element's text slot, so the value is written as content rather than as an
		 * attribute.
		 */
		Value(String tag, Object value) {
			super(tag, new String[] {"#"}, false);
			set(0, value);
		}
	}
}
