package com.tf.write.model;

/**
 * A footer stored apart from the section that refers to it; it has the data of a {@link Header}.
 */
public class Footer extends Header {
	public Footer(String type, String id, String name, String content) {
		// Adds nothing; a footer differs from a header only by its class.
		super(type, id, name, content);
	}
}
