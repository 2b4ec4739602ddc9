/*
 * Names a column with its java.sql.Types code and a value that is readable only through getValue.
 */
package com.allator.data.dao;

public class Field {
	public String name;
	// java.sql.Types
	public int type;
	private Object value;

	public Field(String name, int type, Object value) {
		this.name = name;
		this.type = type;
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
