package com.tf.write.model;

import java.util.Stack;

/**
 * Walks an element and all its descendants depth-first, each element before its children,
 * starting with the element itself.
 */
public class ElementIterator {
	private final Stack pending = new Stack();

	public ElementIterator(Element root) {
		pending.push(root);
	}

	/** Returns the next element, or null when all have been returned. */
	public Element next() {
		if (pending.empty())
			return null;
		Element e = (Element) pending.pop();
		// Pushed last to first so the first child pops first, keeping document order.
		for (int i = e.getChildCount() - 1; i >= 0; i--)
			pending.push(e.getChild(i));
		return e;
	}
}
