package com.tf.writefilter.xmlmodel.wx;

import com.tf.writefilter.xmlmodel.w.SectionProperties;
import com.tf.writefilter.xmlmodel.w.WordElement;

/**
 * A section of the body ({@code wx:sect}): its paragraphs and tables, then its properties.
 */
public class SubSection extends WordElement {
	private final SectionProperties properties;

	public SubSection(SectionProperties properties) {
		// The "*" slot puts paragraphs and tables before w:sectPr. WordDocument.write may clear
		// slot 1.
		super("wx:sect", new String[] {"*", "w:sectPr"}, false);
		this.properties = properties;
		set(1, properties);
	}

	public SectionProperties getSectionProperties() {
		return properties;
	}
}
