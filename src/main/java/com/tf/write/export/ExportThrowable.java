/*
 * Checked throwable that is neither an Exception nor an Error; each constructor forwards its
 * message and cause to Throwable.
 */
package com.tf.write.export;

public class ExportThrowable extends Throwable {
    public ExportThrowable() { super(); }
    
    public ExportThrowable( String msg ) { super(msg); }
    
    public ExportThrowable(Throwable t) { super(t); }
    
    public ExportThrowable(String msg, Throwable t) { super( msg, t); }
}
