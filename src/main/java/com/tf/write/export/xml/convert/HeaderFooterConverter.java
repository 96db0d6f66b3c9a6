/*
 * Exports a header or footer element. It builds the model, registers it in the current
 * subsection's section properties, and pushes it as the open container so its children land inside
 * it. writeStart, convertChildren and writeEnd all return early for an element spanning exactly
 * one character. writeStart and writeEnd also return early for skipped elements, so a push happens
 * only when the later pop will too.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.debug.Debug;
import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.XML$Tag;
import com.tf.writefilter.xmlmodel.w.HeaderFooter;
import com.tf.writefilter.xmlmodel.wx.SubSection;

public class HeaderFooterConverter extends ElementConverter {
    public HeaderFooterConverter(ExportContext context) {
        super(context);
    }

    @Override
    protected void writeStart(Element element) {
        // an element spanning a single character has no content
        if (element.getEndOffset() - element.getStartOffset() == 1) {
            return;
        }
        if (this.getContext().isSkipped(element)) {
            return;
        }
        HeaderFooter headerFooter = null;
        // Any element not named as a header is treated as a footer and reads the footer type
        // property instead.
        if (element.getName().equals(XML$Tag.HEADER.getName())) {
            headerFooter = new HeaderFooter(true);
            headerFooter.setType(this.headerFooterType(StyleProperty.getHeaderType(element.getProperties())));
        } else {
            headerFooter = new HeaderFooter(false);
            headerFooter.setType(this.headerFooterType(StyleProperty.getFooterType(element.getProperties())));
        }
        // The context must have a current subsection here, because it is dereferenced without a
        // check.
        SubSection subSection = this.getContext().getSubSection();
        if (headerFooter.isHeader()) {
            subSection.getSectionProperties().addHeader(headerFooter);
        } else {
            subSection.getSectionProperties().addFooter(headerFooter);
        }
        this.getContext().add(headerFooter);
    }

    @Override
    protected void writeEnd(Element element) throws ConversionException {
        if (element.getEndOffset() - element.getStartOffset() == 1) {
            return;
        }
        if (this.getContext().isSkipped(element)) {
            return;
        }
        this.getContext().popContainer();
    }

    @Override
    protected void convertChildren(Element element) throws ConversionException {
        if (element.getEndOffset() - element.getStartOffset() == 1) {
            return;
        }
        super.convertChildren(element);
    }

    /**
     * Passes 1, 2 and 4 through unchanged. Any other value, such as 3, yields -1 and fails a check
     * in debug builds.
     */
    private int headerFooterType(int type) {
        switch (type) {
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 4: {
                return 4;
            }
        }
        if (Debug.ENABLED) {
            Debug.check(false, "invalid header/footer type : " + type);
        }
        return -1;
    }
}
