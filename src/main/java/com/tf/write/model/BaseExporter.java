package com.tf.write.model;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;

/**
 * The base of the exporters: the target, the document, the element walked and the range of text
 * exported, or in multi-range mode a list of {@link RangeSpec}s.
 */
public abstract class BaseExporter {
	/** Written where the text breaks a line. */
	public static final String BREAK = "\n";

	private final Writer target;
	private final XMLDocument document;
	private final Element root;
	/** The range of text exported, [startOffset, endOffset). */
	protected final int startOffset;
	protected final int endOffset;

	/** True when the exporter was given range specs; ranges holds them. */
	protected boolean multiRange;
	protected List ranges;
	/** The range spec being exported in multi-range mode. */
	protected RangeSpec currentRange;

	public BaseExporter(Writer target, DocumentRange doc) {
		// Walks the document's first root element over the given range's text.
		this(target, doc.getDocument().getRootElement(0), doc.getStartOffset(), doc.getLength());
	}

	public BaseExporter(Writer target, DocumentRange doc, int offset, int length) {
		this(target, doc.getDocument().getRootElement(0), offset, length);
	}

	public BaseExporter(Writer target, DocumentRange doc, RangeSpec[] rangeSpecs) {
		// Starts from the whole range; in this mode isInRange reads currentRange, which must be
		// set before any element is tested.
		this(target, doc);
		this.multiRange = true;
		// The list is backed by the array: it has a fixed size, and changes to the array show in
		// it.
		this.ranges = Arrays.asList(rangeSpecs);
	}

	public BaseExporter(Writer target, Element element) {
		// Example: an element over [10, 25) gives offset 10 and length 15.
		this(target, element, element.getStartOffset(), element.getEndOffset() - element.getStartOffset());
	}

	public BaseExporter(Writer target, Element element, int offset, int length) {
		this.target = target;
		this.document = element.getDocument();
		this.root = element;
		this.startOffset = offset;
		// Exclusive end: offset 5 and length 3 cover offsets 5, 6 and 7.
		this.endOffset = offset + length;
	}

	public abstract void write() throws IOException;

	public Writer getTarget() {
		return target;
	}

	public XMLDocument getDocument() {
		return document;
	}

	public RangeSpec getRangeSpec(int index) {
		return (RangeSpec) ranges.get(index);
	}

	/** Returns an iterator over the element exported and all its descendants. */
	public ElementIterator getElementIterator() {
		return new ElementIterator(root);
	}

	/** Tells whether the element is exported: whether it lies in the range exported. */
	public boolean shouldWriteElement(Element e) {
		return isInRange(e);
	}

	/** Tells whether the element holds more than a paragraph mark. */
	public boolean hasContent(Element e) {
		// A paragraph holding only its mark spans one offset, e.g. [7, 8), so it counts as having
		// no content.
		return e.getEndOffset() - e.getStartOffset() > 1;
	}

	/** Returns the text the element covers. */
	public String getText(Element e) {
		try {
			return document.getText(e.getStartOffset(), e.getEndOffset() - e.getStartOffset());
		} catch (BadLocationException ex) {
			// Unchecked, since the element's own offsets are taken to lie inside its document.
			throw new IllegalStateException(ex.getMessage());
		}
	}

	/**
	 * Tells whether the element overlaps the range exported (in multi-range mode, the current
	 * range spec's range). An empty element counts when it lies inside the range.
	 */
	public boolean isInRange(Element e) {
		int start = startOffset;
		int end = endOffset;
		if (multiRange) {
			// Only the first range of the spec is used.
			start = currentRange.getRange(0).getStartOffset();
			end = currentRange.getRange(0).getEndOffset();
		}
		// An empty element at [5, 5) counts for the range [5, 9) but not for [1, 5), whose end is
		// exclusive.
		if (e.getStartOffset() == e.getEndOffset())
			return e.getStartOffset() >= start && e.getStartOffset() < end;
		// Half-open overlap: an element [3, 5) shares no offset with the range [5, 9) and is left
		// out.
		return e.getStartOffset() < end && e.getEndOffset() > start;
	}
}
