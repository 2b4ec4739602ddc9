package com.allator.data.dao;

import com.allator.data.DataException;
import com.allator.data.DataSet;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.regex.Pattern;

public abstract class DataObject {
	// table or view name
	public String name;

	// statement separators, comments and statements that have no place in a condition or a sort
	private static final Pattern SQL_INFUSION = Pattern.compile(
			"(;|--|/\\*|\\b(insert|delete|update|drop|truncate|alter|create|exec|execute|union|grant)\\b)", Pattern.CASE_INSENSITIVE);

	/**
	 * Refuses a free-text condition (or sort) that could carry injected SQL.
	 */
	protected String filteSqlInfusionForCondition(String condition) throws SQLException {
		if (SQL_INFUSION.matcher(condition).find()) {
			throw new SQLException("Condition refused, it may carry SQL injection: " + condition);
		}
		return condition;
	}

	/**
	 * Reads rows without paging; the database-specific tables and views page with start and maxCount.
	 */
	public DataSet open(Connection conn, String fields, String filter, String sort, long start, int maxCount) throws SQLException, DataException {
		fields = fields.trim();
		filter = filteSqlInfusionForCondition(filter.trim());
		sort = filteSqlInfusionForCondition(sort.trim());
		return Database.executeQuery(conn, "select " + (fields.isEmpty() ? "*" : fields) + " from " + Database.getObjectFullName(name)
				+ (filter.isEmpty() ? "" : (" where " + filter)) + (sort.isEmpty() ? "" : (" order by " + sort)));
	}
}
