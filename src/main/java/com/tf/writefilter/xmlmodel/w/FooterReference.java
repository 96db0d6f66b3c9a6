package com.tf.writefilter.xmlmodel.w;

/**
 * A reference to a footer stored apart from the section.
 */
public class FooterReference extends HeaderReference {
}
