/*
 * Writes a model paragraph. writeStart adds a new Paragraph and then the ParagraphProperties built
 * from the element's properties, and writeEnd closes the paragraph through endParagraph after the
 * children are written.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.writefilter.xmlmodel.w.Paragraph;
import com.tf.writefilter.xmlmodel.w.ParagraphProperties;

public class ParagraphConverter extends ElementConverterAdapter {
    public ParagraphConverter(ExportContext exporter) {
        super(exporter);
    }

    @Override
    public void writeStart(Element element) {
        // The Paragraph is added before its properties, so the properties follow it in the
        // context.
        this.getContext().add(new Paragraph());
        ParagraphProperties paragraphProperties = ModelFactory.convertParagraph(element.getProperties(), this.getContext(), true);
        this.getContext().add(paragraphProperties);
    }

    @Override
    public void writeEnd(Element element) {
        this.getContext().endParagraph();
    }
}
