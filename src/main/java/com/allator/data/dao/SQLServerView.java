/*
 * Reads a SQL Server view the same way the table reader does, with paging available only when a
 * sort is supplied.
 */
package com.allator.data.dao;

import com.allator.data.DataException;
import com.allator.data.DataSet;

import java.sql.Connection;
import java.sql.SQLException;

public class SQLServerView extends View {
	@Override
	public DataSet open(Connection conn, String fields, String filter, String sort, long start, int maxCount) throws SQLException, DataException {
		fields = fields.trim();
		filter = filteSqlInfusionForCondition(filter.trim());

		sort = filteSqlInfusionForCondition(sort.trim());
		// Without a sort there is no ordering for Row_Number(), so start and maxCount are reset
		// and the plain select runs.
		if (sort.isEmpty()) {
			start = 0;
			maxCount = 0;
		}
		if (start >= 0 && maxCount > 0) {
			return openWithLimit(conn, fields, filter, sort, start, maxCount);
		} else {
			return Database.executeQuery(conn, "select " + (fields.isEmpty() ? "*" : fields) + " from " + Database.getObjectFullName(name)
					+ (filter.isEmpty() ? "" : (" where " + filter)) + (!sort.isEmpty() ? (" order by " + sort) : ""));
		}
	}

	private DataSet openWithLimit(Connection conn, String fields, String filter, String sort, long start, int maxCount) throws SQLException, DataException {
		filter = filteSqlInfusionForCondition(filter.trim());
		sort = filteSqlInfusionForCondition(sort.trim());

		// Numbers rows by the sort, takes the top start + maxCount, then keeps those above start
		// in row order; start 0 with maxCount 25 returns rows 1 to 25.
		return Database.executeQuery(
				conn,
				"select * from (select top " + Long.toString(maxCount + start) + " " + (fields.isEmpty() ? "*" : fields) + ", Row_Number() over (order by " + sort
						+ ") as __SE_ROW" + " from " + Database.getObjectFullName(name) + " " + (filter.isEmpty() ? "" : (" where " + filter)) + " order by " + sort
						+ ") as a where __SE_ROW > " + Long.toString(start) + " order by __SE_ROW");
	}
}
