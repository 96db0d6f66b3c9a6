package com.tf.writefilter.xmlmodel.w;

/**
 * The paragraph border setting ({@code w:pBdr}) of the document settings: five values whose
 * sides no name shows (written under the setters' letters).
 */
public class SettingsParagraphBorder extends WordElement {
	/**
	 * Each of a to e writes its int to the attribute of the same letter, in this order.
	 */
	public SettingsParagraphBorder() {
		super("w:pBdr", new String[] {"@w:a", "@w:b", "@w:c", "@w:d", "@w:e"}, false);
	}

	public void a(int v) {
		set(0, Integer.valueOf(v));
	}

	public void b(int v) {
		set(1, Integer.valueOf(v));
	}

	public void c(int v) {
		set(2, Integer.valueOf(v));
	}

	public void d(int v) {
		set(3, Integer.valueOf(v));
	}

	public void e(int v) {
		set(4, Integer.valueOf(v));
	}
}
