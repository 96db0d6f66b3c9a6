package com.tf.writefilter.xmlmodel.w;

/**
 * A reference to a header stored apart from the section: its kind (an index in
 * HeaderFooterType.NAMES), id, name and content.
 */
public class HeaderReference {
	/**
	 * FooterReference adds nothing, so headers and footers hold the same four fields.
	 */
	private int type;
	private String id;
	private String name;
	private String content;

	public void setType(int type) {
		this.type = type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
