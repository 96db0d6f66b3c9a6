package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;

/**
 * The base of the converters that build their WordML in writeStart and leave the closing to the
 * context: its start and end write nothing, so a converter of this class as it is only passes its
 * element's children through.
 */
public abstract class ElementConverterAdapter extends ElementConverter {
	protected ElementConverterAdapter(ExportContext context) {
		super(context);
	}

	/**
	 * Empty, so a subclass that does not override it writes nothing for the element itself.
	 */
	protected void writeStart(Element element) throws ConversionException {
	}

	/**
	 * Empty, so a subclass whose writeStart pushes no container pops nothing here.
	 */
	protected void writeEnd(Element element) throws ConversionException {
	}
}
