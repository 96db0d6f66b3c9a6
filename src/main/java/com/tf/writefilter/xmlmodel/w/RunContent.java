package com.tf.writefilter.xmlmodel.w;

/**
 * What a run holds: text, a tab, a field character, instruction text, a symbol, a note, a
 * picture or an annotation.
 */
public interface RunContent {
}
