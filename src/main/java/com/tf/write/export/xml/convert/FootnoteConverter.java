/*
 * Turns a footnote element into a WordML footnote inside the current run. writeStart attaches the
 * footnote and pushes it on the context, so the element's children are written into it. writeEnd
 * then pops it under the same conditions, which keeps each push paired with one pop.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.write.model.StyleProperty;
import com.tf.writefilter.xmlmodel.w.Footnote;
import com.tf.writefilter.xmlmodel.w.Run;

public class FootnoteConverter extends ElementConverterAdapter {
    public FootnoteConverter(ExportContext context) {
        super(context);
    }

    @Override
    public void writeStart(Element element) {
        Footnote model;
        if (this.getContext().isSkipped(element)) {
            return;
        }
        model = new Footnote();
        // The custom-mark flag is read from the element's own properties only, not from its style.
        if (StyleProperty.hasCustomMark(element.getProperties())) {
            model.setCustomMarkFollows(true);
        }
        Run run = this.getContext().getCurrentRun();
        // With no current run the footnote is neither attached nor pushed, and writeEnd, finding
        // no current run either, pops nothing.
        if (run != null) {
            run.add(model);
            this.getContext().add(model);
        }
    }

    @Override
    public void writeEnd(Element element) throws ConversionException {
        // Repeats writeStart's two checks so that a container is popped only where one was pushed.
        if (!this.getContext().isSkipped(element) && this.getContext().getCurrentRun() != null) {
            this.getContext().popContainer();
        }
    }
}
