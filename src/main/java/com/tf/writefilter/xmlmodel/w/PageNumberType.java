package com.tf.writefilter.xmlmodel.w;

/**
 * Page numbering of a section ({@code w:pgNumType}).
 */
public class PageNumberType extends WordElement {
	public PageNumberType() {
		// setStart drops negatives but keeps 0. setChapterStyle also drops 0, so only levels of 1
		// or more are written.
		super("w:pgNumType", new String[] {"@w:fmt", "@w:start", "@w:chap-style", "@w:chap-sep"}, true);
	}

	/** Sets the number format by its WordML name (decimal, upper-roman, lower-letter, ...). */
	public void setFormat(String format) {
		set(0, format);
	}

	/** Sets the first page number; a negative one continues the numbering. */
	public void setStart(int start) {
		set(1, start < 0 ? null : Integer.valueOf(start));
	}

	/** Sets the heading level whose number comes before the page number; 0 for none. */
	public void setChapterStyle(int level) {
		set(2, level <= 0 ? null : Integer.valueOf(level));
	}

	/** Sets the separator after the chapter number (hyphen, period, colon, em-dash, en-dash). */
	public void setChapterSeparator(String separator) {
		set(3, separator);
	}
}
