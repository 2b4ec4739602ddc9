package com.allator.data.dao;

public class OracleField extends Field {
	// empty when the value is given, else the sequence whose nextval fills the field
	private String sequenceName;

	public OracleField(String name, int type, Object value, String sequenceName) {
		super(name, type, value);
		this.sequenceName = sequenceName;
	}

	public String getSequenceName() {
		return sequenceName;
	}
}
