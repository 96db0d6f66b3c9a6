package com.tf.writefilter.xmlmodel.o;

import com.tf.writefilter.xmlmodel.w.WordElement;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The document properties ({@code o:DocumentProperties}), written in the order Word writes them.
 * The setters are named as ModelPropertyConverter calls them. The element each one sets follows
 * from the named summary key that feeds it and from the letters, which for each argument type
 * follow the alphabetical order of the elements (but for i(int), Bytes). A date is written as its local fields read as UTC, the form
 * ModelPropertyConverter gives it.
 */
public class c extends WordElement {
	private static final String[] NAMES = {"o:Title", "o:Subject", "o:Author", "o:Keywords", "o:Description",
			"o:LastAuthor", "o:LastPrinted", "o:Created", "o:LastSaved", "o:Pages", "o:Words", "o:Characters",
			"o:Category", "o:Manager", "o:Company", "o:HyperlinkBase", "o:Bytes", "o:Lines", "o:Paragraphs",
			"o:CharactersWithSpaces", "o:Version"};

	public c() {
		super("o:DocumentProperties", NAMES, true);
	}

	private void text(int slot, Object value) {
		set(slot, new Value(NAMES[slot], value));
	}

	private void date(int slot, Date date) {
		text(slot, new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(date));
	}

	/** Author. */
	public void a(String s) {
		text(2, s);
	}

	/** Category. */
	public void b(String s) {
		text(12, s);
	}

	/** Company. */
	public void c(String s) {
		text(14, s);
	}

	/** Description: the comments. */
	public void d(String s) {
		text(4, s);
	}

	/** Hyperlink base. */
	public void e(String s) {
		text(15, s);
	}

	/** Keywords. */
	public void f(String s) {
		text(3, s);
	}

	/** Last author. */
	public void g(String s) {
		text(5, s);
	}

	/** Manager. */
	public void h(String s) {
		text(13, s);
	}

	/** Subject. */
	public void i(String s) {
		text(1, s);
	}

	/** Title. */
	public void j(String s) {
		text(0, s);
	}

	/** Version. */
	public void k(String s) {
		text(20, s);
	}

	/** Created. */
	public void a(Date date) {
		date(7, date);
	}

	/** Last printed. */
	public void b(Date date) {
		date(6, date);
	}

	/** Last saved. */
	public void c(Date date) {
		date(8, date);
	}

	/** Characters. */
	public void a(int n) {
		text(11, Integer.valueOf(n));
	}

	/** Characters with spaces. */
	public void b(int n) {
		text(19, Integer.valueOf(n));
	}

	/** Lines. */
	public void c(int n) {
		text(17, Integer.valueOf(n));
	}

	/** Pages. */
	public void d(int n) {
		text(9, Integer.valueOf(n));
	}

	/** Paragraphs. */
	public void e(int n) {
		text(18, Integer.valueOf(n));
	}

	/** Words. */
	public void h(int n) {
		text(10, Integer.valueOf(n));
	}

	/** Bytes. */
	public void i(int n) {
		text(16, Integer.valueOf(n));
	}

	/** A property's element holding its value as text. */
	private static class Value extends WordElement {
		Value(String tag, Object value) {
			super(tag, new String[] {"#"}, false);
			set(0, value);
		}
	}
}
