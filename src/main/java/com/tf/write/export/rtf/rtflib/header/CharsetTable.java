package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * The character set of the document, \ansi\ansicpgN, from the name of its code page
 * ("windows-1252", "cp949", "EUC-KR", ...); 1252 when no name or an unknown one is set.
 */
public class CharsetTable extends RtfBlock {
	/**
	 * Must match the whole name, e.g. "windows-1252" gives 1252, "cp949" gives 949 and
	 * "x-windows-950" gives 950.
	 */
	private static final Pattern CODE_PAGE = Pattern.compile("(?:windows-|cp|ms|x-windows-)(\\d+)");
	private String name;

	public CharsetTable(Writer writer) {
		super(null, writer);
	}

	public void setName(String name) {
		this.name = name;
	}

	/** Returns the Windows code page of the name. */
	private int getCodePage() {
		// Locale.ROOT keeps the lowercasing the same under any default locale. A null name becomes
		// "", which matches nothing and gives 1252.
		String n = (name != null) ? name.toLowerCase(Locale.ROOT) : "";
		Matcher m = CODE_PAGE.matcher(n);
		if (m.matches()) {
			return Integer.parseInt(m.group(1));
		}
		if (n.equals("euc-kr") || n.startsWith("ks_c_5601")) {
			return 949;
		}
		if (n.equals("shift_jis")) {
			return 932;
		}
		if (n.equals("gb2312") || n.equals("gbk")) {
			return 936;
		}
		if (n.equals("big5")) {
			return 950;
		}
		return 1252;
	}

	/**
	 * No group: the words stand bare in the enclosing header.
	 */
	protected void writeRtfPrefix() throws IOException {
	}

	protected void writeRtfContent() throws IOException {
		writeControlWord("ansi");
		writeControlWord("ansicpg" + getCodePage());
	}

	protected void writeRtfSuffix() throws IOException {
	}
}
