/*
 * Collects document metadata as control words in the block's property list and writes it as an
 * optional RTF generator group followed by the \info group. Text, revision and date setters go
 * through set, which drops null values, while the counters store ints directly. On output,
 * writeRtfPrefix emits the generator group and opens \info, writeRtfContent turns each stored
 * entry into its own group according to the value's type, and writeRtfSuffix closes \info.
 */
package com.tf.write.export.rtf.rtflib.header;

import java.io.IOException;
import java.io.Writer;
import java.util.Calendar;
import java.util.Date;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * The document information: {\*\generator application;} then {\info{\title text}...
 * {\creatim\yrN\moN\dyN\hrN\minN\secN}...{\nofpagesN}}, each entry of the property list in a
 * group of its own, in the order it was set.
 */
public class DocumentInfoHeader extends RtfBlock {
	/**
	 * Kept outside the property list so it is never written inside \info; null means no generator
	 * group is written.
	 */
	private String application;

	public DocumentInfoHeader(Writer writer) {
		super(null, writer);
	}

	/** Sets the program that made the document; \info has no word for it, so it goes to \*\generator. */
	public void setApplication(String application) {
		this.application = application;
	}

	public void setTitle(String title) {
		set("title", title);
	}

	public void setSubject(String subject) {
		set("subject", subject);
	}

	public void setAuthor(String author) {
		set("author", author);
	}

	public void setKeywords(String keywords) {
		set("keywords", keywords);
	}

	public void setComment(String comment) {
		set("doccomm", comment);
	}

	/** Sets the template, written as {\*\template name}. */
	public void setTemplate(String template) {
		set("template", template);
	}

	public void setCategory(String category) {
		set("category", category);
	}

	public void setManager(String manager) {
		set("manager", manager);
	}

	public void setCompany(String company) {
		set("company", company);
	}

	public void setHyperlinkBase(String base) {
		set("hlinkbase", base);
	}

	/**
	 * Stored as an Integer, so it is written as a number appended to the word, e.g. revision 3
	 * gives \version3.
	 */
	public void setRevisionNumber(Integer revision) {
		set("version", revision);
	}

	/**
	 * The counters bypass set, so zero and negative values are stored too.
	 */
	public void setEditingMinutes(int minutes) {
		getProperties().setInt("edmins", minutes);
	}

	public void setPages(int pages) {
		getProperties().setInt("nofpages", pages);
	}

	public void setWords(int words) {
		getProperties().setInt("nofwords", words);
	}

	public void setCharacters(int characters) {
		getProperties().setInt("nofchars", characters);
	}

	public void setCreated(Date date) {
		set("creatim", date);
	}

	public void setModified(Date date) {
		set("revtim", date);
	}

	public void setPrinted(Date date) {
		set("printim", date);
	}

	/**
	 * A null value is ignored, which leaves any value set earlier for the same word in place.
	 */
	private void set(String word, Object value) {
		if (value != null) {
			getProperties().setObject(word, value);
		}
	}

	protected void writeRtfPrefix() throws IOException {
		if (application != null) {
			// The generator group is opened and closed before \info opens, so it sits beside \info
			// rather than inside it; the suffix closes only \info.
			writeGroupMark(true);
			writeStarControlWord("generator");
			writeText(application + ";");
			writeGroupMark(false);
			newLine();
		}
		writeGroupMark(true);
		writeControlWord("info");
	}

	protected void writeRtfContent() throws IOException {
		PropertyList list = getProperties();
		for (String word : list.keys()) {
			Object value = list.getValue(word);
			writeGroupMark(true);
			if (value instanceof Date) {
				writeControlWord(word);
				// Uses the default time zone; Calendar months count from zero, so a March date
				// gives MONTH 2 and is written as \mo3.
				Calendar c = Calendar.getInstance();
				c.setTime((Date) value);
				writeControlWord("yr" + c.get(Calendar.YEAR));
				writeControlWord("mo" + (c.get(Calendar.MONTH) + 1));
				writeControlWord("dy" + c.get(Calendar.DAY_OF_MONTH));
				writeControlWord("hr" + c.get(Calendar.HOUR_OF_DAY));
				writeControlWord("min" + c.get(Calendar.MINUTE));
				writeControlWord("sec" + c.get(Calendar.SECOND));
			} else if (value instanceof Integer) {
				writeControlWord(word + value);
			} else {
				// template is the only text entry written as a starred destination.
				if (word.equals("template")) {
					writeStarControlWord(word);
				} else {
					writeControlWord(word);
				}
				writeText(value.toString());
			}
			writeGroupMark(false);
		}
	}

	protected void writeRtfSuffix() throws IOException {
		writeGroupMark(false);
		newLine();
	}
}
