package com.tf.write.export.rtf;

import com.tf.write.export.ExportThrowable;
import com.tf.write.export.rtf.rtflib.PropertyList;
import com.tf.write.export.rtf.rtflib.RtfBlock;
import com.tf.write.model.Element;
import com.tf.write.model.PropertyMap;

/**
 * A converter of model elements or property maps into rtflib nodes. RtfWriter drives each element
 * through prepare(), convert(), the element's children (with the returned block as the current
 * container), finish() and reset().
 */
public abstract class AbstractConverter {
	/** The writer that drives this converter and holds the RTF tree. */
	protected RtfWriter writer;

	/** The control words the converter writes into. */
	protected PropertyList propertyList;

	/**
	 * With no list given, the subclass must set propertyList before writing properties, as
	 * CharacterProps.convert does.
	 */
	public AbstractConverter(RtfWriter writer) {
		this(writer, null);
	}

	/** Creates a converter that writes into the given list (a style's, for instance). */
	public AbstractConverter(RtfWriter writer, PropertyList propertyList) {
		this.writer = writer;
		this.propertyList = propertyList;
	}

	/**
	 * Converts the element; returns the block that holds the element's children, or null.
	 */
	public abstract RtfBlock convert(Element e) throws ExportThrowable;

	/** Converts the properties of the map; returns the list written into. */
	public abstract PropertyList convertProperties(PropertyMap map);

	/** Converts one property; returns false when the converter does not handle the key. */
	public abstract boolean applyProperty(Object key, Object value);

	/** Clears the state kept for one element. */
	public abstract void reset();

	/** Called before convert(). */
	public void prepare() {
	}

	/** Called when the element and its children are done. */
	public void finish() {
	}
}
