/*
 * Hands the document's ObjectInfo table to the writer and manages the writer's ObjectInfo mode.
 * convert switches the mode on and passes along the Hashtable stored under "ObjectInfos" without
 * producing a block. finish switches the mode back off when no objects were counted and then
 * closes the ObjectInfo section.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;

import java.util.Hashtable;

public class ObjectInfoConverter extends AbstractConverter {
    public ObjectInfoConverter(RtfWriter w) {
        super(w);
    }

    public ObjectInfoConverter(RtfWriter w, PropertyList p) {
        super(w, p);
    }

    @Override
    public RtfBlock convert(Element e) throws ExportThrowable {
        // object 변환에 사용할 ObjectInfo 목록을 writer에 전달한다.
        writer.setObjectInfoMode(true);
        PropertyMap	pm = e.getProperties();
        // A missing entry yields null, which goes to the writer as is; a value that is not a
        // Hashtable fails the cast.
        Hashtable oim = (Hashtable)pm.get("ObjectInfos");
        writer.setObjectInfos(oim);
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
    		// 변환된 object가 없으면 ObjectInfo 모드를 해제한다.
    		if (writer.getObjectCount() == 0)
    			writer.setObjectInfoMode(false);
    		
    		writer.endObjectInfo();
    }
}
