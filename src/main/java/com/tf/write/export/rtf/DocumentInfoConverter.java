/*
 * Builds the RTF document-information header from a model property map: text fields, counts,
 * revision, and the created, modified and printed dates. The first convertProperties call creates
 * the header, takes its property list and adds it to the document's header area. applyProperty
 * then sets one header field per recognised key. After every pass the modified time is overwritten
 * with the current time.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.header.DocumentInfoHeader;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;

public class DocumentInfoConverter extends AbstractConverter {
	/**
	 * Created lazily by convertProperties and dropped by reset; while it is set, later passes
	 * update the same header instead of adding another one.
	 */
	private DocumentInfoHeader headerInfo;
	
	public DocumentInfoConverter(RtfWriter writer) {
		super(writer);
	}
	
	@Override
	public RtfBlock convert(Element section) {
		return null;
	}
	
	@Override
	public PropertyList convertProperties(PropertyMap pm) {
		if (headerInfo == null) {
			headerInfo = new DocumentInfoHeader(writer.getTarget());
			propertyList = headerInfo.getProperties();

			// The header is added only here, so the header area receives one header per reset
			// cycle.
			writer.getRtfDocument().getHeaderArea().add(headerInfo);
		}
		
		Log.info("begin document infomation convert.");
		Enumeration enu = pm.keys();
		
		while (enu.hasMoreElements()) {
			Object key = enu.nextElement();
			Object value = pm.get(key);
			
			boolean applied = applyProperty(key, value);
			if (applied)
				Log.debug(key.toString() + " - " + value.toString());
			else
				Log.debug(key.toString() + " - " + value.toString()
						+ "------------------------------ unhandled.");
		}
		
		// Runs after the loop, so it replaces any MODIFIED_DATE value applied from the map.
		headerInfo.setModified(Calendar.getInstance().getTime());
		return propertyList;
	}
	
	@Override
	public void reset() {
		headerInfo = null;
		propertyList = null;
	}
	
	@Override
	public boolean applyProperty(Object key, Object value) {
		// Only the final else sets this to false, so IGNORED_PROPERTY counts as handled even
		// though it changes nothing.
		boolean applied = true;
		
		if (key == StyleProperty.APPLICATION) {
			// The value is ignored and a fixed application name is written instead.
			headerInfo.setApplication("Sample Office 3.0");
		} else if (key == StyleProperty.TITLE) {
			headerInfo.setTitle((String)value);
		} else if (key == StyleProperty.SUBJECT) {
			headerInfo.setSubject((String)value);
		} else if (key == StyleProperty.AUTHOR) {
			headerInfo.setAuthor((String)value);
		} else if (key == StyleProperty.KEYWORDS) {
			headerInfo.setKeywords((String)value);
		} else if (key == StyleProperty.COMMENTS) {
			headerInfo.setComment((String)value);
		} else if (key == StyleProperty.TEMPLATE) {
			headerInfo.setTemplate((String)value);
		} else if (key == StyleProperty.CATEGORY) {
			headerInfo.setCategory((String)value);
		} else if (key == StyleProperty.MANAGER) {
			headerInfo.setManager((String)value);
		} else if (key == StyleProperty.COMPANY) {
			headerInfo.setCompany((String)value);
		} else if (key == StyleProperty.HYPERLINK_BASE) {
			headerInfo.setHyperlinkBase((String)value);
		} else if (key == StyleProperty.REVISION) {
			// REVISION and VERSION both set the revision number, so when both keys are present the
			// one enumerated last wins.
			headerInfo.setRevisionNumber((Integer) value);
		} else if (key == StyleProperty.EDIT_TIME) {
			headerInfo.setEditingMinutes(((Integer) value).intValue());
		} else if (key == StyleProperty.PAGES) {
			headerInfo.setPages(((Integer) value).intValue());
		} else if (key == StyleProperty.WORDS) {
			headerInfo.setWords(((Integer) value).intValue());
		} else if (key == StyleProperty.IGNORED_PROPERTY) {
		} else if (key == StyleProperty.CHARACTERS) { 
			headerInfo.setCharacters(((Integer) value).intValue());
		} else if (key == StyleProperty.VERSION) {
			headerInfo.setRevisionNumber((Integer)value);
		} else if (key == StyleProperty.CREATED_DATE) {
			headerInfo.setCreated(parseDate((String)value));
		} else if (key == StyleProperty.MODIFIED_DATE) {
			headerInfo.setModified(parseDate((String)value));
		} else if (key == StyleProperty.PRINTED_DATE) {
			headerInfo.setPrinted(parseDate((String)value));
		}
		else
			applied = false;
		return applied;
	}
	
	/**
	 * Reads fixed positions: year from 0 to 3, month 5 to 6, day 8 to 9, hour 11 to 12, minute 14
	 * to 15, second 17 to 18. The characters in between are skipped unchecked. A string shorter
	 * than 19 characters throws StringIndexOutOfBoundsException, and non-digits throw
	 * NumberFormatException.
	 */
	private Date parseDate(String date) {
		int y = Integer.parseInt(date.substring(0, 4));
		int M = Integer.parseInt(date.substring(5, 7));
		int d = Integer.parseInt(date.substring(8, 10));
		int H = Integer.parseInt(date.substring(11, 13));
		int m = Integer.parseInt(date.substring(14, 16));
		int s = Integer.parseInt(date.substring(17, 19));
		// The deprecated constructor takes the year minus 1900 and a zero-based month, and reads
		// the fields as local time.
		Date gmtDate = new Date(y - 1900, M - 1, d, H, m, s);
		Calendar c = new GregorianCalendar();
		c.setTime(gmtDate);
		// getTimezoneOffset gives the local offset in minutes, positive west of UTC, so
		// subtracting it reinterprets the fields as UTC. In a zone at UTC+9 the offset is -540, so
		// 540 minutes are added, and local 12:00:00 becomes the instant 12:00:00 UTC.
		c.add(Calendar.MINUTE, -gmtDate.getTimezoneOffset());
		return c.getTime();
	}
}
