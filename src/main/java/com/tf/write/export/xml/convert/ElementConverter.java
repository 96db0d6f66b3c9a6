/*
 * Base for converters that write one model element into the shared ExportContext. convert runs
 * writeStart, then each child in index order, then writeEnd, so whatever writeStart opens stays
 * open while the children are written.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;

public abstract class ElementConverter {

    private ExportContext exporter;
    
    public ElementConverter(ExportContext exporter) {
        this.exporter = exporter;
    }

	public void convert(Element element) throws ConversionException {
        writeStart(element);
        convertChildren(element);
        writeEnd(element);
    }

    /**
     * A child is skipped when the context says not to write it or has no converter for it, and its
     * own children are skipped with it, since recursion only goes through convert.
     */
    protected void convertChildren(Element element) throws ConversionException {
        int count = element.getChildCount();
        for (int i = 0; i < count; i++) {
			Element e = element.getChild(i);			
            if (exporter.shouldWriteElement(e)) {
                ElementConverter l = exporter.getConverter(e);
                if (l != null) 
                	l.convert(e);                    
            }             
        }
	}

    protected ExportContext getContext() {
        return exporter;
    }

    protected abstract void writeStart(Element element) throws ConversionException;

    protected abstract void writeEnd(Element element) throws ConversionException;

}
