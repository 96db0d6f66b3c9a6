/*
 * Ends the export run. Its only work is in finish, which tells the writer to end the document and
 * then to write it, in that order. convert and the property methods do nothing and return null or
 * false.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;

public class FinishConverter extends AbstractConverter{ 
    public FinishConverter(RtfWriter w) {
        super(w);
    }
    
    public FinishConverter(RtfWriter w, PropertyList p) {
        super(w, p);
    }

    @Override
    public RtfBlock convert(Element e) throws ExportThrowable {
        return null;
    }
    
    @Override
    public PropertyList convertProperties(PropertyMap pList) {
        return null;
    }
    
    @Override
    public boolean applyProperty(Object key, Object v) {
        return false;
    }
    
    @Override
    public void reset() {}
    
    @Override
    public void finish() {
		writer.endDocument();
		writer.writeDocument();
    }
}
