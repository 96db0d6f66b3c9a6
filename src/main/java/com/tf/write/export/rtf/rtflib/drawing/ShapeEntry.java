package com.tf.write.export.rtf.rtflib.drawing;

/** property entry or fragment property */
class ShapeEntry {
	
	/** shp property */
	com.tf.writefilter.rtf.drawing.ShapePropertyType shape;
	
	/** shp value */
	Object value;
	
	ShapeEntry(com.tf.writefilter.rtf.drawing.ShapePropertyType shape, Object value) {
		super();

		this.shape = shape;
		this.value = value;
	}
	
	public String toString() {
		// Used only for debugging output, as the property followed by its value.
		return shape + " - " + value;
	}

	
}
