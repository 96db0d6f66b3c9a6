package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.write.model.CommonProperty;
import com.tf.write.model.PropertyMap;
import com.tf.writefilter.xmlmodel.w.ib;

/**
 * Writes bookmark and comment markers as annotations, choosing the annotation type code from the
 * element's type string.
 */
public class BookmarkCommentConverter extends ElementConverter {

	public BookmarkCommentConverter(ExportContext exporter) {
		super(exporter);
	}
	
	@Override
	protected void writeStart(Element element) throws ConversionException {
		PropertyMap properties = element.h();
		// A missing type string throws NullPointerException here; an unrecognized string writes
		// nothing.
		String value = (String) properties.b(CommonProperty.y);			
		if(value.equals("Word.Bookmark.Start")) {	    
			getExporter().a(createAnnotation(3, properties));
		} else if(value.equals("Word.Bookmark.End")) {
			getExporter().a(createAnnotation(4, properties));
		} else if(value.equals("Word.Comment.Start")) {
			getExporter().a(createAnnotation(1, properties));
		} else if(value.equals("Word.Comment.End")) {
			getExporter().a(createAnnotation(2, properties));
		} else if(value.equals("Word.Comment")) {
			// Only a whole comment goes through b(), which opens a scope. writeEnd closes it with
			// j(), so the two branches must stay paired.
			com.tf.writefilter.xmlmodel.aml.a annotation = 
				createAnnotation(0, properties);
			getExporter().b(annotation);
		}
	}

	private com.tf.writefilter.xmlmodel.aml.a createAnnotation(int type, PropertyMap properties) throws ConversionException {
		com.tf.writefilter.xmlmodel.aml.a annotation = new com.tf.writefilter.xmlmodel.aml.a(type);
	    // This value is set even when absent, so the annotation may receive null.
	    annotation.c((String) properties.b(CommonProperty.fe));
		if(properties.a(CommonProperty.o)) {
			annotation.a((String) properties.b(CommonProperty.o));
		}
		if(properties.a(CommonProperty.Ie)) {
			annotation.b((String) properties.b(CommonProperty.Ie));
		}
		if(properties.a(CommonProperty.Ke)) {
			annotation.d((String) properties.b(CommonProperty.Ke));
		}		
		if(properties.a(CommonProperty.Je)) {
			annotation.a(parseDateTime((String) properties.b(CommonProperty.Je)));
		}
		return annotation;
	}
	
	  /**
	   * Reads fixed positions in the form yyyy-MM-ddTHH:mm:ss; separators are not checked.
	   * Example: "2004-03-05T10:20:30" gives 2004, 3, 5, 10, 20, 30. A string that is too short or
	   * not numeric becomes a ConversionException.
	   */
	  public static ib parseDateTime(String dateTimeString) throws ConversionException {
	      try {
	          int year = Integer.parseInt(dateTimeString.substring(0, 4));
	          int month = Integer.parseInt(dateTimeString.substring(5, 7));
	          int day = Integer.parseInt(dateTimeString.substring(8, 10));
	          int hour = Integer.parseInt(dateTimeString.substring(11, 13));
	          int minutes = Integer.parseInt(dateTimeString.substring(14, 16));
	          int seconds = Integer.parseInt(dateTimeString.substring(17, 19));
	  
	          return new ib(year, month, day, hour, minutes, seconds);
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
		String value = (String) element.h().b(CommonProperty.y);			
		// Closes the scope opened in writeStart, for whole comments only.
		if(value.equals("Word.Comment")) {
			getExporter().j();
		}
	}
}
