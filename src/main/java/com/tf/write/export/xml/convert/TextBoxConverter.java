/*
 * Attaches a text box to the drawing last added to the current run and makes the text box the open
 * container for its content. writeEnd pops it under the same skip and no-run conditions. The run's
 * last content must be a Picture, so the shape's run has to be written before this element starts.
 */
package com.tf.write.export.xml.convert;

import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.writefilter.drawing.DrawingNode;
import com.tf.writefilter.drawing.Picture;
import com.tf.writefilter.drawing.VmlGroup;
import com.tf.writefilter.drawing.VmlShape;
import com.tf.writefilter.xmlmodel.vml.TextBox;
import com.tf.writefilter.xmlmodel.vml.VmlObject;
import com.tf.writefilter.xmlmodel.w.RunContent;

public class TextBoxConverter extends ElementConverter {
    public TextBoxConverter(ExportContext context) {
        super(context);
    }

    @Override
    protected void writeStart(Element element) throws ConversionException {
        // With no current run nothing is pushed, and writeEnd, finding no current run either, pops
        // nothing.
        if (this.getContext().getCurrentRun() == null) {
            return;
        }
        if (this.getContext().isSkipped(element)) {
            return;
        }
        RunContent content = this.getContext().getCurrentRun().getLastContent();
        if (content instanceof Picture) {
            VmlObject shape = ((Picture) content).getShape();
            TextBox textBox = new TextBox();
            if (shape instanceof VmlShape) {
                ((VmlShape) shape).setTextBox(textBox);
            } else if (shape instanceof VmlGroup) {
                // For a group, the text box goes on its last shape, found by descending through
                // trailing nested groups.
                this.lastShape((VmlGroup) shape).setTextBox(textBox);
            }
            this.getContext().add(textBox);
        } else {
            // Any other last content aborts the conversion with this exception.
            throw new ConversionException("Invalid text box model structure");
        }
    }

    @Override
    protected void writeEnd(Element element) throws ConversionException {
        if (this.getContext().isSkipped(element) || this.getContext().getCurrentRun() == null) {
            return;
        }
        this.getContext().popContainer();
    }

    // Returns the last shape of the group, descending into nested groups.
    private VmlShape lastShape(VmlGroup group) {
        // Takes the last child; a child that is not a VmlShape is cast to VmlGroup and searched
        // the same way. For a group holding A and a group of B and C, the result is C.
        DrawingNode node = group.get(group.size() - 1);
        if (node instanceof VmlShape) {
            return (VmlShape) node;
        }
        return this.lastShape((VmlGroup) node);
    }
}
