/*
 * Holds and writes the sp name/value entries of a shape or picture, keyed by each property type's
 * index. addProperty drops values equal to the type's default. writeRtfContent scans the indexes
 * upward from 0 to write the entries in index order. The prefix and suffix write nothing, so the
 * entries appear directly inside the enclosing group.
 */
package com.tf.write.export.rtf.rtflib.drawing;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;

import com.tf.write.export.rtf.rtflib.RtfBlock;

/**
 * shape property collection
 */
public class ShapeProperties extends RtfBlock {


	/**
	 * Maps the Integer index of a property type to its ShapeEntry.
	 */
	private Hashtable entries = null;


	public ShapeProperties(Writer writer) {
		super(null, writer);
		entries = new Hashtable();

	}

	
	/**
	 * shape entry 등록
	 * 기본값과 같은 값은 등록하지 않습니다.
	 * @param shape
	 * @param value
	 */
	public void addProperty(com.tf.writefilter.rtf.drawing.ShapePropertyType shape, Object value) {
		// A value equal to the default is not stored, so getCount and the output contain only
		// non-default entries.
		if ((shape.getDefaultValue() != null) && shape.getDefaultValue().equals(value)) {
			return;

		}

		// A second property with the same index replaces the first.
		entries.put(new Integer(shape.getIndex()), new ShapeEntry(shape, value));

	}


	/**
	 * shape entry 가져오기
	 * @param shape
	 */
	public Object getProperty(com.tf.writefilter.rtf.drawing.ShapePropertyType shape) {
		// A property that was never stored, or was skipped as a default, has no entry, and reading
		// its value then throws a NullPointerException.
		return ((ShapeEntry) entries.get(new Integer(shape.getIndex()))).value;

	}


	protected void writeRtfPrefix() throws IOException {
	}

	protected void writeRtfSuffix() throws IOException {
	}

	
	protected void writeRtfContent() throws IOException {
	    // write entries in index order, a new line every 5 entries
        int written = 0;
        int index = 0;
        
	    // The leading newline is written only when at least one entry exists.
	    if (entries.size() > 0) {
			this.newLine();

        }

		// The scan starts at index 0 and counts written entries, skipping missing indexes. With
		// entries at 2 and 5, indexes 0, 1, 3 and 4 are skipped, 2 and 5 are written, and the loop
		// stops once written reaches 2.
		while (written < entries.size()) {			
			ShapeEntry s = (ShapeEntry) entries.get(new Integer(index++));
	        if (s == null) {
	        	continue;
	        }
	        
		    // Adds a line break before the 6th, 11th and later entries, so each line holds at most
		    // five entries.
		    if ((written != 0) && (written % 5 == 0)) {
				this.newLine();

			}

		    written++;
		    this.writeGroupMark(true);
		    this.writeControlWord("sp");		    
	        this.writeGroupMark(true);
	        this.writeControlWord("sn");

	        this.writeText(s.shape.getName());
	        this.writeGroupMark(false);

	        // sv
	        this.writeGroupMark(true);
	        this.writeControlWord("sv");
	        // A PictElement value is written as a nested pict group; any other value is written as
	        // escaped text from toString.
	        if (s.value instanceof PictElement) {
	        	((PictElement) s.value).writeRtf();
	        } else {
	        	this.writeText(s.value.toString());
	        }

	        this.writeGroupMark(false);
	        this.writeGroupMark(false);
		}
		
	}


	public int getCount() {
		return entries.size();

	}

}
