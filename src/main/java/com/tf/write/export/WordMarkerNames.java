package com.tf.write.export;

/**
 * Marker names built from a common prefix, e.g. BOOKMARK_START is "Word.Bookmark.Start".
 */
public interface WordMarkerNames {

    /** Name of a bookmark marker. */
    public final String BOOKMARK = "Word.Bookmark";
    /** Name of a bookmark start marker. */
    public final String BOOKMARK_START = BOOKMARK + ".Start";
    /** Name of a bookmark end marker. */
    public final String BOOKMARK_END = BOOKMARK + ".End";

    /** Name of a comment marker. */
    public final String COMMENT = "Word.Comment";
    /** Name of a comment start marker. */
    public final String COMMENT_START = COMMENT + ".Start";
    /** Name of a comment end marker. */
    public final String COMMENT_END = COMMENT + ".End";
    
}
