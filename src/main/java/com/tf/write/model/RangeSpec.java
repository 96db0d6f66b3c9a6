package com.tf.write.model;

/**
 * One part of a multi-range export: the element to walk and the range of text to take from it.
 */
public class RangeSpec {
	private final Element element;
	private final DocumentRange[] ranges;

	public RangeSpec(final Element element, final int startOffset, final int endOffset) {
		this.element = element;
		// The offsets are fixed at construction; getDocument follows the element's document.
		this.ranges = new DocumentRange[] { new DocumentRange() {
			public int getStartOffset() {
				return startOffset;
			}

			public int getEndOffset() {
				return endOffset;
			}

			public int getLength() {
				return endOffset - startOffset;
			}

			public XMLDocument getDocument() {
				return element.getDocument();
			}
		} };
	}

	public Element getElement() {
		return element;
	}

	public DocumentRange getRange(int index) {
		// There is only one range, so only index 0 is valid.
		return ranges[index];
	}
}
