package com.tf.common.manager;

/**
 * The application's environment.
 */
public class AppManager {
	/**
	 * Created at class load; the private constructor keeps it the only instance.
	 */
	private static final AppManager INSTANCE = new AppManager();

	private AppManager() {
	}

	public static AppManager getInstance() {
		return INSTANCE;
	}

	/** Returns the folder for temporary files: the system property java.io.tmpdir. */
	public String getTempDirectory() {
		return System.getProperty("java.io.tmpdir");
	}
}
