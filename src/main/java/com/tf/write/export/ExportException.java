/*
 * Checked exception for export errors; each constructor hands its message and cause unchanged to
 * Exception.
 */
package com.tf.write.export;

/**
 * General exception for export module.
 */
public class ExportException extends Exception {

	public ExportException() { }

	public ExportException(String msg) {
		super(msg);
	}
	
	public ExportException(String msg, Throwable e) {
		super(msg, e);
	}
	
	public ExportException(Throwable t) {
		super(t);
	}
}
