/*
 * Turns an endnote element into an endnote attached to the run currently open in the export
 * context. It makes the endnote the context's current container so the note's children are written
 * inside it, and writeEnd pops it again.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.write.model.StyleProperty;
import com.tf.writefilter.xmlmodel.w.Endnote;
import com.tf.writefilter.xmlmodel.w.Run;

public class EndnoteConverter extends ElementConverterAdapter {
    public EndnoteConverter(ExportContext context) {
        super(context);
    }

    @Override
    public void writeStart(Element element) {
        Endnote endnote;
        // Skipped elements produce nothing, and writeEnd checks the same condition, so the push
        // and the pop stay paired.
        if (this.getContext().isSkipped(element)) {
            return;
        }
        endnote = new Endnote();
        if (StyleProperty.hasCustomMark(element.getProperties())) {
            endnote.setCustomMarkFollows(true);
        }
        Run run = this.getContext().getCurrentRun();
        // With no current run nothing is pushed here, and writeEnd, finding no current run either,
        // pops nothing.
        if (run != null) {
            run.add(endnote);
            this.getContext().add(endnote);
        }
    }

    @Override
    public void writeEnd(Element element) throws ConversionException {
        if (!this.getContext().isSkipped(element) && this.getContext().getCurrentRun() != null) {
            this.getContext().popContainer();
        }
    }
}
