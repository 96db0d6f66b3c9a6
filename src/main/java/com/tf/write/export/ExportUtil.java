/*
 * Static helpers for export code: they unbox property values to primitives, take the last
 * backslash-separated part of a path, and recognise text made of a single full-width backslash.
 */
package com.tf.write.export;

import com.tf.write.debug.Debug;
import com.tf.write.model.TextSegment;

public class ExportUtil {
    /**
     * U+FF3C, the full-width reverse solidus; both isBackslash overloads match only exactly one
     * such character.
     */
    public static final char FULLWIDTH_BACKSLASH = 0xff3c;

    /** Returns the part of the given path after its last backslash. */
    static public final String baseName(String filepath) {
        // "a\b\c.txt" gives "c.txt", and a path ending in a backslash gives ""; a path with only
        // "/" separators comes back whole.
        return (filepath.lastIndexOf('\\') != -1) ? filepath.substring(filepath.lastIndexOf('\\') + 1) : filepath;
    }

    /**
     * <p>
     * Retrieves int value from obj.
     * </p>
     */
    static public int toInt(Object obj)
    {
        // A String is parsed and throws NumberFormatException when it is not a number; null or any
        // other type gives 0.
        if (obj instanceof Integer)
        	return toInteger(obj);
        if (obj instanceof String)
        	return Integer.parseInt((String)obj);
        return 0;
    }

    static public boolean toBoolean(Object obj) {
        if( Debug.ENABLED )
            Debug.check( obj instanceof Boolean, "Argument obj is not a instance of Boolean!!" );
        // A non-Boolean fails the cast with ClassCastException, and null fails unboxing with
        // NullPointerException.
        return ((Boolean) obj).booleanValue();
    }

    static public int toInteger(Object obj) {
        if( Debug.ENABLED )
            Debug.check( obj instanceof Integer, "Argument obj is not a instance of Integer!!" );
        return ((Integer) obj).intValue();
    }

    static public boolean isBackslash(TextSegment chunk) {
        if (chunk.count == 1 && chunk.first() == FULLWIDTH_BACKSLASH)
            return true;
        return false;
    }
    
    static public boolean isBackslash(String str) {
        if (str.length() == 1 && str.charAt(0) == FULLWIDTH_BACKSLASH)
            return true;
        return false;
    }
}
