/*
 * Turns a model element tagged with an annotation type string into a BookmarkCommentAnnotation and
 * hands it to the shared export context. writeStart maps the bookmark and comment start and end
 * markers to kinds 3, 4, 1 and 2 and adds them at once. A whole comment (kind 0) instead becomes
 * the context's pending annotation, which stays open while the element's children are converted
 * and is closed by writeEnd. createAnnotation copies the id and any optional name, author,
 * initials and date, and the date is parsed by fixed character positions.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.PropertyMap;
import com.tf.writefilter.xmlmodel.aml.BookmarkCommentAnnotation;
import com.tf.writefilter.xmlmodel.w.DateTime;

public class BookmarkCommentConverter extends ElementConverter {

	public BookmarkCommentConverter(ExportContext exporter) {
		super(exporter);
	}
	
	@Override
	protected void writeStart(Element element) throws ConversionException {
		PropertyMap properties = element.getProperties();
		String value = (String) properties.get(CommonProperty.ANNOTATION_TYPE);			
		// Matching is exact and case-sensitive, and a type string that is none of the five listed
		// adds nothing to the context.
		if(value.equals("Word.Bookmark.Start")) {	    
			getContext().add(createAnnotation(3, properties));
		} else if(value.equals("Word.Bookmark.End")) {
			getContext().add(createAnnotation(4, properties));
		} else if(value.equals("Word.Comment.Start")) {
			getContext().add(createAnnotation(1, properties));
		} else if(value.equals("Word.Comment.End")) {
			getContext().add(createAnnotation(2, properties));
		} else if(value.equals("Word.Comment")) {
			// Only a whole comment is held as the pending annotation, which opens a scope. writeEnd
			// closes it with endAnnotation(), so the two branches must stay paired.
			BookmarkCommentAnnotation annotation = 
				createAnnotation(0, properties);
			getContext().setAnnotation(annotation);
		}
	}

	private BookmarkCommentAnnotation createAnnotation(int type, PropertyMap properties) throws ConversionException {
		BookmarkCommentAnnotation annotation = new BookmarkCommentAnnotation(type);
	    // The id is copied without a has() check, unlike the optional fields below, which are
	    // simply not set when their key is absent.
	    annotation.setId((String) properties.get(CommonProperty.ID));
		if(properties.has(CommonProperty.ANNOTATION_NAME)) {
			annotation.setName((String) properties.get(CommonProperty.ANNOTATION_NAME));
		}
		if(properties.has(CommonProperty.AUTHOR)) {
			annotation.setAuthor((String) properties.get(CommonProperty.AUTHOR));
		}
		if(properties.has(CommonProperty.INITIALS)) {
			annotation.setInitials((String) properties.get(CommonProperty.INITIALS));
		}		
		if(properties.has(CommonProperty.Je)) {
			annotation.setDate(parseDateTime((String) properties.get(CommonProperty.Je)));
		}
		return annotation;
	}
	
	  /**
	   * Digits are read at fixed offsets 0-4, 5-7, 8-10, 11-13, 14-16 and 17-19, as in a
	   * yyyy-MM-ddTHH:mm:ss string. The separator characters between them are never checked, and
	   * anything after index 19 is ignored. A string shorter than 19 characters, or a non-numeric
	   * field, is rethrown as ConversionException, which fails the whole createAnnotation call.
	   */
	  public static DateTime parseDateTime(String dateTimeString) throws ConversionException {
	      try {
	          int year = Integer.parseInt(dateTimeString.substring(0, 4));
	          int month = Integer.parseInt(dateTimeString.substring(5, 7));
	          int day = Integer.parseInt(dateTimeString.substring(8, 10));
	          int hour = Integer.parseInt(dateTimeString.substring(11, 13));
	          int minutes = Integer.parseInt(dateTimeString.substring(14, 16));
	          int seconds = Integer.parseInt(dateTimeString.substring(17, 19));
	  
	          return new DateTime(year, month, day, hour, minutes, seconds);
	      }
	      catch (NumberFormatException e) {
	          throw new ConversionException(e);
	      }
	      catch (StringIndexOutOfBoundsException e) {
	          throw new ConversionException(e);
	      }
	  }
	
	@Override
	protected void writeEnd(Element element) throws ConversionException {
		// Only a whole comment opened a scope in writeStart, so it is the only kind closed here,
		// and the markers need no end step.
		String value = (String) element.getProperties().get(CommonProperty.ANNOTATION_TYPE);			
		if(value.equals("Word.Comment")) {
			getContext().endAnnotation();
		}
	}
}
