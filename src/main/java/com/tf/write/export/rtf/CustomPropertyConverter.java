/*
 * Copies a document's custom properties into the RTF header as user properties. convert makes a
 * UserProperties block on the writer's target, adds it to the header's user-properties group and
 * points propertyList at that block's list. convertProperties then walks the document's property
 * map, and applyProperty turns each CustomProperty value into a UserProperty entry with a name, a
 * value and an RTF type code.
 */
package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.export.rtf.rtflib.header.UserProperties;
import com.tf.write.export.rtf.rtflib.header.UserProperty;
import com.tf.write.model.CustomProperty;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;

import java.util.Enumeration;

/*
 * header에 user properties를 추가한다.
 */
public class CustomPropertyConverter extends AbstractConverter{
    /**
     * Block that receives the entries; each convert call replaces it with a new one, and reset
     * leaves it in place.
     */
    private UserProperties customProperties;
    
    public CustomPropertyConverter(RtfWriter w) {
        super(w);
    }
    
    public CustomPropertyConverter(RtfWriter w, PropertyList p) {
        super(w, p);
    }
    
    @Override
    public RtfBlock convert(Element doc) throws ExportThrowable {
        customProperties = new UserProperties(writer.getTarget());
        writer.getRtfDocument().getHeaderArea().getUserPropertiesGroup().add(customProperties);
        
        propertyList = customProperties.getProperties();
        PropertyMap	pm = doc.getProperties();
        convertProperties(pm);

        return customProperties;
    }
    
    // CustomProperty List에 대한 처리
    @Override
    public PropertyList convertProperties(PropertyMap pList) {
        // Lets convertProperties run without a prior convert by building and registering the block
        // on first use.
        if (customProperties == null) {
        	customProperties = new UserProperties(writer.getTarget());
        	writer.getRtfDocument().getHeaderArea().getUserPropertiesGroup().add(customProperties);
            propertyList = customProperties.getProperties();
        }

        Log.info("begin user(custom) properties convert.");
        Enumeration itr = pList.keys();
        while (itr.hasMoreElements()) {
            Object key = itr.nextElement();
            Object value = pList.get(key);
            if (applyProperty(key, value) == true) {
                Log.debug(key.toString() + " - " + value.toString());
                continue;
            }
            Log.debug(key.toString() + " - " + value.toString() + "------------------------------ unhandled.");
        }
        // Entries go straight into the header block, so nothing is returned.
        return null;
    }
    
    @Override
    public boolean applyProperty(Object key, Object value) {
        // Every map value must be a CustomProperty, and any other type fails the cast. The entry
        // is added before the type check, so an unknown type still leaves an entry with its name
        // and value but no type.
        CustomProperty cProp = (CustomProperty)value;
        UserProperty prop = customProperties.addProperty();

        if (cProp.getName() != null)
            prop.setName(cProp.getName());

        if (cProp.getValue() != null)
            prop.setValue(cProp.getValue());

        // Maps the four model type codes 0 to 3 onto RTF type codes; case 1 is the date case that
        // cuts its value down to the day.
        switch (cProp.getType()) {
        case 0:
            prop.setType(30);
            break;
        case 1:
            prop.setType(64);
            // Keeps the first 10 characters, the day; a shorter or absent value is kept whole.
            prop.setValue(prop.getValue().substring(0, Math.min(10, prop.getValue().length()))); // date로 처리하기위해.
            break;
        case 2:
            prop.setType(5);
            break;
        case 3:
            prop.setType(11);
            break;
        default:
            if (Log.enabled)
                Log.warn("custom property에 string, time, float, boolean이외의 타입은 없다. (type : " + cProp.getType() + ")");
            return false;
        }

        return true;
    }
    
    @Override
    public void reset() {
    }
}
