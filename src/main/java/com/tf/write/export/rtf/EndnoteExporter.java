/*
 * Supplies NoteExporter with an EndnoteArea built on the writer's target, so the shared note
 * conversion fills and returns an endnote; the value property is accepted and ignored.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.rtf.rtflib.docarea.EndnoteArea;

/**
 * Endnote 변환 Class.
 * 
 */
public class EndnoteExporter extends NoteExporter {
    public EndnoteExporter(RtfWriter document) {
        super(document);
    }

    /**
     * @see com.tf.write.export.rtf.NoteExporter#createDocArea()
     */
    @Override
    protected void createDocArea() {
        docArea = new EndnoteArea(writer
            .getTarget());
        // Kept in propertyList, which convertProperties returns to its caller.
        propertyList = docArea.getProperties();
    }

    /**
     * @see com.tf.write.export.rtf.NoteExporter#handleValue(java.lang.Object)
     */
    @Override
    protected void handleValue(Object value) {
        // There is no value property.
    }
}
