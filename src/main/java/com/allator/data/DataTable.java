/*
 * Copies a JDBC result set into memory: the column labels come first, then each row becomes an
 * Object array indexed like columns.
 */
package com.allator.data;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DataTable {
	public List<String> columns = new ArrayList<String>();
	public List<Object[]> rows = new ArrayList<Object[]>();

	/**
	 * Reads the column labels and every row of the result set.
	 */
	public void parseResultSet(ResultSet resultSet) throws SQLException {
		ResultSetMetaData meta = resultSet.getMetaData();
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			columns.add(meta.getColumnLabel(i));
		}

		while (resultSet.next()) {
			// Row width follows the columns list, and JDBC columns are 1-based, hence the i + 1
			// below.
			Object[] row = new Object[columns.size()];
			for (int i = 0; i < row.length; i++) {
				row[i] = resultSet.getObject(i + 1);
			}
			rows.add(row);
		}
	}
}
