package com.tf.write.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the document tree. It covers the document offsets [start, end); the children of an
 * element partition its range. A leaf (a run) has no children.
 */
public class Element {
	private final XMLDocument document;
	private final Element parent;
	private final PropertyMap properties;
	private final List children;
	private final int startOffset;
	/**
	 * Starts equal to startOffset, so a new element is empty; code in this package sets its real
	 * end.
	 */
	int endOffset;

	Element(XMLDocument document, Element parent, PropertyMap properties, int startOffset, boolean leaf) {
		this.document = document;
		this.parent = parent;
		this.properties = properties;
		this.startOffset = startOffset;
		this.endOffset = startOffset;
		this.children = leaf ? null : new ArrayList();
		// Children are kept in creation order, so they must be created in document order to
		// partition the parent's range.
		if (parent != null)
			parent.children.add(this);
	}

	public XMLDocument getDocument() {
		return document;
	}

	/** Returns the enclosing element, or null for a root. */
	public Element getParent() {
		return parent;
	}

	/** Returns the element's properties; never null. */
	public PropertyMap getProperties() {
		return properties;
	}

	/** Returns the element name: the name of its tag. */
	public String getName() {
		// Every element must carry a TAG; without one this fails with a NullPointerException.
		return ((XML$Tag) properties.get(StyleProperty.TAG)).getName();
	}

	public boolean isLeaf() {
		return children == null;
	}

	public int getChildCount() {
		return children == null ? 0 : children.size();
	}

	/** Returns the child at the index, or null past the last child. */
	public Element getChild(int index) {
		return index < getChildCount() ? (Element) children.get(index) : null;
	}

	/** Returns the index of the child, or -1 when it is not a child of this element. */
	public int indexOf(Element child) {
		return children == null ? -1 : children.indexOf(child);
	}

	public int getStartOffset() {
		return startOffset;
	}

	public int getEndOffset() {
		return endOffset;
	}

	public String toString() {
		// Example: an element over [0, 12) prints as its tag name followed by [0,12).
		return getName() + "[" + startOffset + "," + endOffset + ")";
	}
}
