/*
 * Declares the SQLite variants of the procedure and function helpers, and each one fails at once
 * with an SQLException instead of running anything.
 */
package com.allator.data.dao;

import com.allator.data.DataException;
import com.allator.data.DataSet;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class SQLite extends Database {

	protected static void setParameter(CallableStatement cmd, Parameter functionReturn, Parameter... parameters) throws SQLException {
		throw new SQLException("SQLite does not support return parameter.");
	}

	/**
	 * No output values are read or added to outValues.
	 */
	protected static void fillOutParameterValues(CallableStatement cmd, List<Object> outValues, Parameter... parameters) throws SQLException {
		throw new SQLException("SQLite does not support out parameter.");
	}

	/**
	 * Callers get an SQLException without the connection being used, so function and procedure
	 * calls must be avoided on SQLite connections.
	 */
	public static Object executeFunction(Connection conn, String function, Parameter functionReturn, Parameter... parameters) throws SQLException {
		throw new SQLException("SQLite does not support executeFunction method .");
	}

	public static int executeProcedure(Connection conn, String procedure, DataSet results, List<Object> outValues, Parameter... parameters) throws SQLException,
			DataException {
		throw new SQLException("SQLite does not support executeProcedure method .");
	}
}
