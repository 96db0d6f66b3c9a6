package com.tf.writefilter.xmlmodel.w;

/**
 * A group of three values that ModelPropertyConverter copies from the format options' key Kj; no
 * name shows what they are, so the element is named by the key and the values by the setters'
 * letters.
 */
public class qb extends WordElement {
	public qb() {
		this("w:Kj");
	}

	/** Makes the element under another tag; {@link rb} is the same group of values. */
	protected qb(String tag) {
		// Not optional, so the element is written even before any setter runs, with only the
		// attributes that are set.
		super(tag, new String[] {"@w:a", "@w:b", "@w:c"}, false);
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
}
