package com.tf.write.model;

/**
 * A header stored apart from the section that refers to it: the pages it is on (odd, even or
 * first), its id, its part name and the content type of that part.
 */
public class Header {
	private final String type;
	private final String id;
	private final String name;
	private final String content;

	/**
	 * All four are stored as given; nothing checks them, and any may be null.
	 */
	public Header(String type, String id, String name, String content) {
		this.type = type;
		this.id = id;
		this.name = name;
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getContent() {
		return content;
	}
}
