package com.tf.common.manager;

/**
 * The user of the application, as ModelPropertyConverter calls it: {@code x.a().b()}.
 */
public class x {
	private static final x INSTANCE = new x();

	private x() {
	}

	public static x a() {
		return INSTANCE;
	}

	/** Returns the user's name: the system property user.name, or null. */
	public String b() {
		return System.getProperty("user.name");
	}
}
