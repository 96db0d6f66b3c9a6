package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.write.model.StyleProperty;
import com.tf.writefilter.xmlmodel.w.TableCell;

/**
 * Converts table cell elements, skipping both the start and the children when the type value is 7.
 */
public class CellConverter extends ElementConverterAdapter {

    public CellConverter(ExportContext context) {
        super(context);
    }

    @Override
    public void writeStart(Element element) {
    	// elements of type 7 are not exported by this converter
    	if (StyleProperty.getRunType(element.getProperties()) == 7) {
    		return;
    	}
        TableCell cell = new TableCell();
		cell.setProperties(ModelFactory.convertTableCell(element.getProperties()));       
        getContext().add(cell);
    }
 
    @Override
    protected void convertChildren(Element element) throws ConversionException {

    	// This must match the check in writeStart, so that children are never written without
    	// their opening element.
    	if (StyleProperty.getRunType(element.getProperties()) == 7) {
    		return;
    	}
     	
        int count = element.getChildCount();
        for (int i = 0; i < count; i++) {
			Element e = element.getChild(i);			
            if (getContext().shouldWriteElement(e)) {
                ElementConverter l = getContext().getConverter(e);
                if (l != null) 
                	l.convert(e);
            } 
        }
	}
}
