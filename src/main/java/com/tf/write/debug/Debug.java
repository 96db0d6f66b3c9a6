package com.tf.write.debug;

/**
 * Debug checks of the write module. While ENABLED is false, callers skip their checks.
 */
public class Debug {
	/**
	 * Constant false: callers guard their checks with it, so no message strings are built.
	 */
	public static final boolean ENABLED = false;

	private Debug() {
	}

	/** Reports the message on the error stream when the condition does not hold. */
	public static void check(boolean condition, String message) {
		if (!condition)
			System.err.println("[debug] " + message);
	}
}
