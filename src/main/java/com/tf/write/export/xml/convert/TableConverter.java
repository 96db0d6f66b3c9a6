/*
 * Converts a table element into a table model with its converted properties and column grid, and
 * adds it to the export context. When the element ends, the table is closed through the context's
 * endTable.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;
import com.tf.writefilter.xmlmodel.w.Table;

public class TableConverter extends ElementConverterAdapter {
    public TableConverter(ExportContext context) {
        super(context);
    }

    @Override
    public void writeStart(Element element) {
        PropertyMap propertyMap = element.getProperties();
        Table table = new Table();
        table.setProperties(ModelFactory.convertTable(propertyMap, this.getContext(), true));
        // The element must carry a table grid, because its column widths are read without a null
        // check.
        table.setGrid(StyleProperty.getTableGrid(propertyMap).getColumnWidths());
        this.getContext().add(table);
    }

    @Override
    public void writeEnd(Element element) {
        this.getContext().endTable();
    }
}
