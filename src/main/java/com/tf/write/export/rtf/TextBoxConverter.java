/*
 * Finds the RTF block that takes a text box's content. convert returns the text block of the
 * writer's current drawing when that drawing is a Shape. It returns null when there is no drawing,
 * and also when the drawing is some other element, which is logged as a warning. It applies no
 * properties of its own.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.drawing.DrawingElement;
import com.tf.write.export.rtf.rtflib.drawing.Shape;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;

public class TextBoxConverter extends AbstractConverter { 
    public TextBoxConverter(RtfWriter w) {
        super(w);
    }
    
    public TextBoxConverter(RtfWriter w, PropertyList p) {
        super(w, p);
    }

    @Override
    public RtfBlock convert(Element e) throws ExportThrowable {
        DrawingElement drawingElem = writer.getCurrentDrawing();
        if (drawingElem == null)
            return null;

        if (drawingElem instanceof Shape)
            return ((Shape)drawingElem).getShapeProperties().getText();
        
        if (Log.enabled)
            Log.warn("group shape or inline picture에는 text box를 추가할 수 없습니다.");
        return null;
    }
    
    
    @Override
    public PropertyList convertProperties(PropertyMap pList) {
        return null;
    }
    
    @Override
    public boolean applyProperty(Object key, Object value) {
        return false;
    }
    
    @Override
    public void reset() {}
}
