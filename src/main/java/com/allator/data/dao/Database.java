package com.allator.data.dao;

import com.allator.data.DataSet;
import com.allator.data.DataTable;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class Database {
	// names are used as given, with no schema prefix
	public static String getObjectFullName(String name) {
		return name;
	}

	/**
	 * @return the number of rows the statement changed
	 */
	public static long executeNonQuery(Connection conn, String sql, Parameter... parameters) throws SQLException {
		PreparedStatement cmd = conn.prepareStatement(sql);
		try {
			for (int i = 0; i < parameters.length; i++) {
				cmd.setObject(i + 1, parameters[i].value, parameters[i].type);
			}
			return cmd.executeUpdate();
		} finally {
			cmd.close();
		}
	}

	public static DataSet executeQuery(Connection conn, String sql) throws SQLException {
		PreparedStatement cmd = conn.prepareStatement(sql);
		try {
			ResultSet resultSet = cmd.executeQuery();
			DataTable table = new DataTable();
			table.parseResultSet(resultSet);
			resultSet.close();

			DataSet results = new DataSet();
			results.tables.add(table);
			return results;
		} finally {
			cmd.close();
		}
	}

	/**
	 * Registers the return value as parameter 1 and the parameters from 2 on.
	 */
	protected static void setParameter(CallableStatement cmd, Parameter functionReturn, Parameter... parameters) throws SQLException {
		cmd.registerOutParameter(1, functionReturn.type);
		for (int i = 0; i < parameters.length; i++) {
			if (parameters[i].direction == ParameterDirection.OUT || parameters[i].direction == ParameterDirection.INOUT) {
				cmd.registerOutParameter(i + 2, parameters[i].type);
			}
			if (parameters[i].direction == ParameterDirection.IN || parameters[i].direction == ParameterDirection.INOUT) {
				cmd.setObject(i + 2, parameters[i].value, parameters[i].type);
			}
		}
	}

	/**
	 * Adds the values of the OUT and INOUT parameters, in order, to outValues; parameters start at index start.
	 */
	protected static void fillOutParameterValues(CallableStatement cmd, List<Object> outValues, int start, Parameter... parameters) throws SQLException {
		for (int i = 0; i < parameters.length; i++) {
			if (parameters[i].direction == ParameterDirection.OUT || parameters[i].direction == ParameterDirection.INOUT) {
				outValues.add(cmd.getObject(start + i));
			}
		}
	}
}
