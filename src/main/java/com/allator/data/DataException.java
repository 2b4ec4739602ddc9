/*
 * Checked exception type for data-access failures; it adds only a serial version id.
 */
package com.allator.data;

public class DataException extends Exception {
	private static final long serialVersionUID = 1L;
}
