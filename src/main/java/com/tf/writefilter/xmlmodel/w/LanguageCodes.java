package com.tf.writefilter.xmlmodel.w;

import java.util.Locale;

/**
 * Language names (such as "ko-KR", or "ko" alone) and the Windows language ids that RTF writes.
 */
public class LanguageCodes {
	/**
	 * NAMES and IDS are parallel, and a lone language maps like its region form: ko and ko-kr both
	 * give 1042.
	 */
	private static final String[] NAMES = { "en-us", "ko-kr", "ja-jp", "zh-cn", "zh-tw", "en", "ko", "ja", "zh" };
	private static final int[] IDS = { 1033, 1042, 1041, 2052, 1028, 1033, 1042, 1041, 2052 };

	/** Returns the Windows language id of the name; 1024 (no language) for null or an unknown name. */
	public static int toRtfLanguage(String name) {
		// Matching ignores case. Locale.ROOT keeps the result independent of the default locale,
		// so KO-KR gives 1042.
		for (int i = 0; name != null && i < NAMES.length; i++)
			if (NAMES[i].equals(name.toLowerCase(Locale.ROOT)))
				return IDS[i];
		return 1024;
	}
}
