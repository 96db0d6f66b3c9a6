/*
 * Stores values in fixed slots, and each slot's position in NAMES gives the element it is written
 * as under w:docPr. The setters are overloads of short names, told apart by parameter type, so the
 * type of the argument picks the slot as much as the name does. Most take an int or boolean, some
 * take an element built elsewhere, slot 22 takes a String, and slot 51 gathers tab stops instead
 * of holding one value.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * The document settings ({@code w:docPr}) that ModelPropertyConverter.writeParagraphProperties
 * fills from the document's format options, with the compatibility options
 * ({@link CompatibilityOptions}) last. A value built in a named variable is written under the
 * element of that name (widowControl, pBdr, shd, tabs, wordWrap, overflowPunct); no name shows
 * what the others are, so each is written under the key it is read from (w:ci for a(int), and so
 * on).
 */
public class DocumentSettings extends WordElement {
	/**
	 * This is the slot of w:compat; NAMES holds 60 names before it, so its index is 60.
	 */
	static final int COMPATIBILITY = 60;
	/**
	 * The index in this array is the slot each setter writes. There are six rows of ten names plus
	 * w:compat. Shifting a name moves every later setter onto another element.
	 */
	private static final String[] NAMES = {"w:ci", "w:ei", "w:di", "w:fi", "w:gi", "w:hi", "w:ii", "w:ji", "w:ki", "w:li",
			"w:mi", "w:ni", "w:oi", "w:pi", "w:qi", "w:ri", "w:si", "w:ti", "w:ui", "w:vi",
			"w:widowControl", "w:zi", "w:Ai", "w:Bi", "w:Di", "w:pBdr", "w:Gi", "w:shd", "w:Ii", "w:Ji",
			"w:Ki", "w:Li", "w:Mi", "w:Ni", "w:Oi", "w:wordWrap", "w:overflowPunct", "w:Ui", "w:Vi", "w:Wi",
			"w:Xi", "w:Yi", "w:Zi", "w:aj", "w:bj", "w:cj", "w:dj", "w:ej", "w:gj", "w:hj",
			"w:ij", "w:tabs", "w:oj", "w:xj", "w:yj", "w:zj", "w:Aj", "w:Bj", "w:Jj", "w:Kj",
			"w:compat"};

	public DocumentSettings() {
		super("w:docPr", NAMES, true);
	}

	/**
	 * Overloads share a name across types: a(1) calls a(int) and fills slot 0 (w:ci), while
	 * a(true) calls a(boolean) and fills slot 3 (w:fi).
	 */
	public void a(int v) {
		set(0, v);
	}

	public void b(int v) {
		set(1, v);
	}

	public void c(int v) {
		set(2, v);
	}

	public void a(boolean v) {
		set(3, v);
	}

	public void b(boolean v) {
		set(4, v);
	}

	public void c(boolean v) {
		set(5, v);
	}

	public void d(boolean v) {
		set(6, v);
	}

	public void e(boolean v) {
		set(7, v);
	}

	public void f(boolean v) {
		set(8, v);
	}

	public void g(boolean v) {
		set(9, v);
	}

	public void h(boolean v) {
		set(10, v);
	}

	public void i(boolean v) {
		set(11, v);
	}

	public void j(boolean v) {
		set(12, v);
	}

	public void k(boolean v) {
		set(13, v);
	}

	public void l(boolean v) {
		set(14, v);
	}

	public void m(boolean v) {
		set(15, v);
	}

	public void n(boolean v) {
		set(16, v);
	}

	public void o(boolean v) {
		set(17, v);
	}

	public void p(boolean v) {
		set(18, v);
	}

	public void q(boolean v) {
		set(19, v);
	}

	/**
	 * The widow control value is an element of its own type, stored in slot 20 under
	 * w:widowControl.
	 */
	public void a(WidowControl v) {
		set(20, v);
	}

	public void r(boolean v) {
		set(21, v);
	}

	public void a(String v) {
		set(22, v);
	}

	public void s(boolean v) {
		set(23, v);
	}

	public void d(int v) {
		set(24, v);
	}

	public void a(SettingsParagraphBorder v) {
		set(25, v);
	}

	public void t(boolean v) {
		set(26, v);
	}

	public void a(SettingsShading v) {
		set(27, v);
	}

	public void u(boolean v) {
		set(28, v);
	}

	public void e(int v) {
		set(29, v);
	}

	public void v(boolean v) {
		set(30, v);
	}

	public void f(int v) {
		set(31, v);
	}

	public void g(int v) {
		set(32, v);
	}

	public void w(boolean v) {
		set(33, v);
	}

	public void x(boolean v) {
		set(34, v);
	}

	public void a(WordWrap v) {
		set(35, v);
	}

	public void a(OverflowPunct v) {
		set(36, v);
	}

	public void y(boolean v) {
		set(37, v);
	}

	public void z(boolean v) {
		set(38, v);
	}

	public void A(boolean v) {
		set(39, v);
	}

	public void h(int v) {
		set(40, v);
	}

	public void i(int v) {
		set(41, v);
	}

	public void j(int v) {
		set(42, v);
	}

	public void k(int v) {
		set(43, v);
	}

	public void l(int v) {
		set(44, v);
	}

	public void B(boolean v) {
		set(45, v);
	}

	public void m(int v) {
		set(46, v);
	}

	public void n(int v) {
		set(47, v);
	}

	public void C(boolean v) {
		set(48, v);
	}

	public void D(boolean v) {
		set(49, v);
	}

	public void a(sd v) {
		set(50, v);
	}

	/**
	 * Both tab stop setters add to the element that part(51, NONE) gives for slot 51 (w:tabs)
	 * rather than replacing it. Repeated calls therefore gather several stops, and a and b do the
	 * same thing.
	 */
	public void a(SettingsTabStop tab) {
		part(51, NONE).add(tab);
	}

	public void b(SettingsTabStop tab) {
		part(51, NONE).add(tab);
	}

	/**
	 * The slots, not the letters, set the order: these boolean setters skip from D to G and then N
	 * to R, filling slots 52 to 57.
	 */
	public void G(boolean v) {
		set(52, v);
	}

	public void N(boolean v) {
		set(53, v);
	}

	public void O(boolean v) {
		set(54, v);
	}

	public void P(boolean v) {
		set(55, v);
	}

	public void Q(boolean v) {
		set(56, v);
	}

	public void R(boolean v) {
		set(57, v);
	}

	public void a(rb v) {
		set(58, v);
	}

	public void a(qb v) {
		set(59, v);
	}
}
