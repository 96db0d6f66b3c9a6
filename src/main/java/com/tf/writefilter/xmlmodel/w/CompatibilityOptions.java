/*
 * Holds one on/off value per slot and writes each under the tag at the same position in NAMES,
 * inside w:compat. Each of the 51 one-letter setters stores its Boolean in a fixed slot: the
 * lower-case letters a to z take slots 0 to 25, and the capitals A to Y take slots 26 to 50.
 * Nothing here reads the values back or checks them.
 */
package com.tf.writefilter.xmlmodel.w;

/**
 * The compatibility options ({@code w:compat} in {@code w:docPr}) as ModelPropertyConverter fills
 * them from the document's compatibility options: 51 on/off values. No name shows which option
 * each is, so each is written under the tag of the key it is read from (XML$Tag.Kb for a(), and so
 * on).
 */
public class CompatibilityOptions extends WordElement {
	/**
	 * The position in this array is the slot number, so the setter for slot i is written under
	 * NAMES[i]. Inserting, removing or reordering a name moves every later tag onto a different
	 * setter. There are 51 names, one for each setter.
	 */
	private static final String[] NAMES = {"w:Kb", "w:Lb", "w:Mb", "w:Nb", "w:nc", "w:Ob", "w:oc", "w:Pb", "w:Qb", "w:pc",
			"w:qc", "w:rc", "w:Rb", "w:Sb", "w:Tb", "w:Ub", "w:Vb", "w:Wb", "w:Xb", "w:Yb",
			"w:Zb", "w:ac", "w:bc", "w:cc", "w:dc", "w:ec", "w:fc", "w:gc", "w:hc", "w:ic",
			"w:jc", "w:Mg", "w:og", "w:pg", "w:Gg", "w:sc", "w:kc", "w:lc", "w:Lg", "w:ug",
			"w:Xg", "w:Jg", "w:tc", "w:uc", "w:Ff", "w:mc", "w:vc", "w:wc", "w:xc", "w:vf",
			"w:yc"};

	public CompatibilityOptions() {
		super("w:compat", NAMES, true);
	}

	/**
	 * a stores into slot 0, which is written as w:Kb; each setter below follows the same pattern
	 * with the next slot.
	 */
	public void a(Boolean b) {
		set(0, b);
	}

	public void b(Boolean b) {
		set(1, b);
	}

	public void c(Boolean b) {
		set(2, b);
	}

	public void d(Boolean b) {
		set(3, b);
	}

	public void e(Boolean b) {
		set(4, b);
	}

	public void f(Boolean b) {
		set(5, b);
	}

	public void g(Boolean b) {
		set(6, b);
	}

	public void h(Boolean b) {
		set(7, b);
	}

	public void i(Boolean b) {
		set(8, b);
	}

	public void j(Boolean b) {
		set(9, b);
	}

	public void k(Boolean b) {
		set(10, b);
	}

	public void l(Boolean b) {
		set(11, b);
	}

	public void m(Boolean b) {
		set(12, b);
	}

	public void n(Boolean b) {
		set(13, b);
	}

	public void o(Boolean b) {
		set(14, b);
	}

	public void p(Boolean b) {
		set(15, b);
	}

	public void q(Boolean b) {
		set(16, b);
	}

	public void r(Boolean b) {
		set(17, b);
	}

	public void s(Boolean b) {
		set(18, b);
	}

	public void t(Boolean b) {
		set(19, b);
	}

	public void u(Boolean b) {
		set(20, b);
	}

	public void v(Boolean b) {
		set(21, b);
	}

	public void w(Boolean b) {
		set(22, b);
	}

	public void x(Boolean b) {
		set(23, b);
	}

	public void y(Boolean b) {
		set(24, b);
	}

	public void z(Boolean b) {
		set(25, b);
	}

	public void A(Boolean b) {
		set(26, b);
	}

	public void B(Boolean b) {
		set(27, b);
	}

	public void C(Boolean b) {
		set(28, b);
	}

	public void D(Boolean b) {
		set(29, b);
	}

	public void E(Boolean b) {
		set(30, b);
	}

	public void F(Boolean b) {
		set(31, b);
	}

	public void G(Boolean b) {
		set(32, b);
	}

	public void H(Boolean b) {
		set(33, b);
	}

	public void I(Boolean b) {
		set(34, b);
	}

	public void J(Boolean b) {
		set(35, b);
	}

	public void K(Boolean b) {
		set(36, b);
	}

	public void L(Boolean b) {
		set(37, b);
	}

	/**
	 * M sets slot 38, whose tag is w:Lg; the tags do not follow the setters' letters, so find a
	 * setter's tag by its slot.
	 */
	public void M(Boolean b) {
		set(38, b);
	}

	public void N(Boolean b) {
		set(39, b);
	}

	public void O(Boolean b) {
		set(40, b);
	}

	public void P(Boolean b) {
		set(41, b);
	}

	public void Q(Boolean b) {
		set(42, b);
	}

	public void R(Boolean b) {
		set(43, b);
	}

	public void S(Boolean b) {
		set(44, b);
	}

	public void T(Boolean b) {
		set(45, b);
	}

	public void U(Boolean b) {
		set(46, b);
	}

	public void V(Boolean b) {
		set(47, b);
	}

	public void W(Boolean b) {
		set(48, b);
	}

	public void X(Boolean b) {
		set(49, b);
	}

	/**
	 * Y fills slot 50, the last one, written as w:yc.
	 */
	public void Y(Boolean b) {
		set(50, b);
	}
}
