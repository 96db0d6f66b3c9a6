package com.tf.write.export.rtf;

/**
 * The trace of the RTF converters, printed to the standard error stream while enabled is set.
 */
public final class Log {
	/** Whether messages are printed; callers also test it before building costly messages. */
	public static boolean enabled = false;

	private Log() {
	}

	public static void debug(String message) {
		print("debug", message);
	}

	public static void info(String message) {
		print("info", message);
	}

	public static void warn(String message) {
		print("warn", message);
	}

	/** Reports the message when the condition is false; the caller goes on. */
	public static void check(boolean condition, String message) {
		// Never throws: a failed check is only printed, and only while enabled is set.
		if (!condition)
			print("check failed", message);
	}

	private static void print(String level, String message) {
		// Tested here as well, so callers that skip the test still print nothing when disabled.
		if (enabled)
			System.err.println("rtf " + level + ": " + message);
	}
}
