/*
 * Says whether a parameter is bound in, read out, both, or returned.
 */
package com.allator.data.dao;

public enum ParameterDirection {
	IN, OUT, INOUT, RETURN
}
