/*
 * Describes one statement parameter: its java.sql.Types code, its direction and its value, as read
 * by the binding helpers in Database.
 */
package com.allator.data.dao;

public class Parameter {
	// java.sql.Types
	public int type;
	public ParameterDirection direction;
	public Object value;

	public Parameter(int type, ParameterDirection direction, Object value) {
		this.type = type;
		this.direction = direction;
		this.value = value;
	}
}
