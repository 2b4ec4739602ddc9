/*
 * Reads an Oracle view with the same query shape as the table reader: an optional column list,
 * filtered where and order by text, and ROWNUM paging when both start and maxCount allow it.
 */
package com.allator.data.dao;

import com.allator.data.DataException;
import com.allator.data.DataSet;

import java.sql.Connection;
import java.sql.SQLException;

public class OracleView extends View {
	@Override
	public DataSet open(Connection conn, String fields, String filter, String sort, long start, int maxCount) throws SQLException, DataException {
		fields = fields.trim();
		filter = filteSqlInfusionForCondition(filter.trim());

		sort = filteSqlInfusionForCondition(sort.trim());
		// A negative start or a maxCount of 0 or less skips paging and returns all matching rows.
		if (start >= 0 && maxCount > 0) {
			return openWithLimit(conn, fields, filter, sort, start, maxCount);
		} else {
			return Database.executeQuery(conn, "select " + (fields.isEmpty() ? "*" : fields) + " from " + Database.getObjectFullName(name)
					+ (filter.isEmpty() ? "" : (" where " + filter)) + (!sort.isEmpty() ? (" order by " + sort) : ""));
		}
	}

	// Oracle数据库分页
	private DataSet openWithLimit(Connection conn, String fields, String filter, String sort, long start, int maxCount) throws SQLException, DataException {
		filter = filteSqlInfusionForCondition(filter.trim());

		sort = filteSqlInfusionForCondition(sort.trim());

		long from = start;
		long end = start + maxCount;

		String innerSql = "select tab.*,ROWNUM as num from (";
		innerSql += " select " + (fields.isEmpty() ? "*" : fields) + " from " + Database.getObjectFullName(name) + (filter.isEmpty() ? "" : (" where " + filter))
				+ (sort.isEmpty() ? "" : (" order by " + sort));
		innerSql += ") tab ";

		// Keeps rows numbered after start up to start + maxCount, so start 0 with maxCount 5
		// returns rows 1 to 5 of the sorted result.
		return Database.executeQuery(conn, "select * from (" + innerSql + ") where num > " + Long.toString(from) + " and num <= " + Long.toString(end));
	}
}
