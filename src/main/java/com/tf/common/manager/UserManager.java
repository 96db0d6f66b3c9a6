package com.tf.common.manager;

/**
 * The user of the application.
 */
public class UserManager {
	/**
	 * Created at class load; getInstance always returns this one instance.
	 */
	private static final UserManager INSTANCE = new UserManager();

	private UserManager() {
	}

	public static UserManager getInstance() {
		return INSTANCE;
	}

	/** Returns the user's name: the system property user.name, or null. */
	public String getUserName() {
		return System.getProperty("user.name");
	}
}
