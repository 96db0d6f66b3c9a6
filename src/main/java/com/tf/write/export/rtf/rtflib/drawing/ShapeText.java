/*
 * Writes a shape's shptxt group and can append an RTF object at its end. RtfObject registers
 * itself through setObject when its content is a Shape. The suffix then calls the object's write()
 * before closing the group, so the object appears as the last item of the shape text.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;

import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.docarea.DocAreaGroup;

/** rtf text */
public class ShapeText extends DocAreaGroup {

	/** OLE object */
	private RtfObject object = null;

	
	public ShapeText(Writer writer) {
		this(writer, null);
		
	}

	public ShapeText(Writer writer, PropertyList pl) {
		super(null, writer, pl);
		
	}

	protected void writeRtfPrefix() throws IOException {
		this.writeGroupMark(true);
		this.writeControlWord("shptxt");
	}

	protected void writeRtfSuffix() throws IOException {
		// The object is written here, after the group's content and before the closing brace, so
		// it stays inside shptxt.
		if (object != null) {
			object.write();
		}
		
		this.writeGroupMark(false);

	}


	/**
	 * OLE object 설치
	 * 
	 * @param object OLE object
	 */
	public void setObject(RtfObject object) {
		this.object = object;
	}

}
