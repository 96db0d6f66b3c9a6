package com.tf.writefilter.xmlmodel.w;

/**
 * A group of border lines, top, left, bottom and right first. Each side is there from the start;
 * a side with no style set is not written.
 */
public abstract class Borders extends WordElement {
	Borders(String tag, String[] names) {
		super(tag, names, true);
		// Each name not starting with @ gets an empty BorderProperties up front, so the getters
		// find an object to fill.
		for (int i = 0; i < names.length; i++)
			if (names[i].charAt(0) != '@')
				set(i, new BorderProperties(names[i]));
	}

	public BorderProperties getTop() {
		// The cast needs names[0] to be a border element, so subclasses list top, left, bottom and
		// right first.
		return (BorderProperties) get(0);
	}

	public BorderProperties getLeft() {
		return (BorderProperties) get(1);
	}

	public BorderProperties getBottom() {
		return (BorderProperties) get(2);
	}

	public BorderProperties getRight() {
		return (BorderProperties) get(3);
	}
}
