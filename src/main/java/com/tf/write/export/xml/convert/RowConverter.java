/*
 * Converts a table row element into a row model whose properties come from the element's property
 * map, and adds that row to the export context.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.writefilter.xmlmodel.w.TableRow;

public class RowConverter extends ElementConverterAdapter {
    public RowConverter(ExportContext context) {
        super(context);
    }

    @Override
    public void writeStart(Element element) {
        TableRow row = new TableRow();
        row.setProperties(ModelFactory.convertTableRow(element.getProperties()));
        this.getContext().add(row);
    }
}
