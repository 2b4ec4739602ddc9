/*
 * Builds and runs Oracle SQL for one named table. open trims its text arguments, passes filter and
 * sort through filteSqlInfusionForCondition, and either selects all matches or pages with ROWNUM
 * in openWithLimit. insert and update walk fields in order, writing sequence-backed columns as
 * nextval and binding the rest as IN parameters, then clear fields once the statement succeeds.
 */
package com.allator.data.dao;

import com.allator.data.DataException;
import com.allator.data.DataSet;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

public class OracleTable extends Table {
	/**
	 * Hides the fields list declared in Table: insert and update here use these OracleField
	 * entries, while the inherited delete clears Table's list instead.
	 */
	public List<OracleField> fields = new ArrayList<OracleField>();

	/**
	 * Copies in list order, keeping each parameter aligned with its ? placeholder.
	 */
	private Parameter[] convertParameters(List<Parameter> parameterList) {
		Parameter[] parameters = new Parameter[parameterList.size()];
		for (int i = 0; i < parameterList.size(); i++) {
			parameters[i] = parameterList.get(i);
		}

		return parameters;
	}

	@Override
	public DataSet open(Connection conn, String fields, String filter, String sort, long start, int maxCount) throws SQLException, DataException {
		fields = fields.trim();
		filter = filteSqlInfusionForCondition(filter.trim());
		sort = filteSqlInfusionForCondition(sort.trim());
		// Paging needs a start of 0 or more and a positive maxCount; any other pair, such as
		// maxCount 0, returns every matching row unpaged.
		if (start >= 0 && maxCount > 0) {
			return openWithLimit(conn, fields, filter, sort, start, maxCount);
		} else {
			return Database.executeQuery(conn, "select " + (fields.isEmpty() ? "*" : fields) + " from " + Database.getObjectFullName(name)
					+ (filter.isEmpty() ? "" : (" where " + filter)) + (!sort.isEmpty() ? (" order by " + sort) : ""));
		}
	}

	// Oracle数据库分页
	private DataSet openWithLimit(Connection conn, String fields, String filter, String sort, long start, int maxCount) throws SQLException, DataException {
		fields = fields.trim();
		filter = filteSqlInfusionForCondition(filter.trim());
		sort = filteSqlInfusionForCondition(sort.trim());

		long from = start;
		// Start 20 with maxCount 10 gives from 20 and end 30, keeping ROWNUM values 21 through 30.
		long end = start + maxCount;

		// ROWNUM is taken over the already sorted subquery, so the numbering follows the sort
		// order.
		String innerSql = "select tab.*,ROWNUM as num from (";
		innerSql += " select " + (fields.isEmpty() ? "*" : fields) + " from " + Database.getObjectFullName(name)
				+ (filter.isEmpty() ? "" : (" where " + filter)) + (!sort.isEmpty() ? (" order by " + sort) : "");
		innerSql += ") tab ";

		return Database.executeQuery(conn, "select * from (" + innerSql + ") where num > " + Long.toString(from) + " AND num <= " + Long.toString(end));
	}

	@Override
	public long insert(Connection conn) throws SQLException {
		if (fields.size() == 0) {
			throw new SQLException("Do not provide a list of fields.");
		}

		List<Parameter> parameterList = new ArrayList<Parameter>();

		String returningField = "";
		String fieldList = "";
		String valueList = "";

		for (int i = 0; i < fields.size(); i++) {
			if (i > 0) {
				fieldList += ", ";
				valueList += ", ";
			}

			fieldList += fields.get(i).name;

			if (!fields.get(i).getSequenceName().isEmpty()) {
				valueList += fields.get(i).getSequenceName() + ".nextval";

				// 用第一个使用sequence的字段作为returning字段
				if (returningField.isEmpty()) {
					returningField = fields.get(i).name;
				}
			} else {
				valueList += "?";
				parameterList.add(new Parameter(fields.get(i).type, ParameterDirection.IN, fields.get(i).getValue()));
			}
		}

		// The OUT slot goes after every IN parameter because the "returning ... into ?"
		// placeholder is the last one in the statement.
		if (!returningField.isEmpty()) {
			parameterList.add(new Parameter(Types.BIGINT, ParameterDirection.OUT, 0));
		}

		Parameter[] parameters = convertParameters(parameterList);

		String sql = "insert into " + Database.getObjectFullName(name) + " (" + fieldList + ") values (" + valueList + ")";
		if (!returningField.isEmpty()) {
			// With ID on sequence SEQ_A and NAME bound, this becomes BEGIN insert into ... (ID,
			// NAME) values (SEQ_A.nextval, ?) returning ID into ?; END; with NAME at position 1
			// and the OUT value at 2.
			sql = "BEGIN " + sql + " returning " + returningField + " into ?; END;";
		}

		// fields is cleared only when no exception is thrown, so a failed write leaves the list
		// filled.
		long id = returningField.isEmpty() ? Database.executeNonQuery(conn, sql, parameters) : insert(conn, sql, parameters);
		fields.clear();
		return id;
	}

	private long insert(Connection conn, String sql, Parameter[] parameters) throws SQLException {
		CallableStatement cmd = conn.prepareCall(sql);
		try {
			for (int i = 0; i < parameters.length; i++) {
				if (parameters[i].direction == ParameterDirection.OUT || parameters[i].direction == ParameterDirection.INOUT) {
					// JDBC positions start at 1, so array index i maps to placeholder i + 1; an
					// INOUT parameter is both registered and set.
					cmd.registerOutParameter(i + 1, parameters[i].type);
				}

				if (parameters[i].direction == ParameterDirection.IN || parameters[i].direction == ParameterDirection.INOUT) {
					cmd.setObject(i + 1, parameters[i].value);
				}
			}

			cmd.execute();

			// the returning value is bound to the last parameter
			return cmd.getLong(cmd.getParameterMetaData().getParameterCount());
		} finally {
			cmd.close();
		}
	}

	@Override
	public long update(Connection conn, String filter) throws SQLException {
		if (fields.size() == 0) {
			throw new SQLException("Do not provide a list of fields.");
		}

		filter = filteSqlInfusionForCondition(filter.trim());

		String sql = "update " + Database.getObjectFullName(name) + " set ";
		List<Parameter> parameterList = new ArrayList<Parameter>();
		for (int i = 0; i < fields.size(); i++) {
			if (i > 0) {
				sql += ", ";
			}

			sql += fields.get(i).name + " = ";

			// A sequence field draws a fresh nextval for each updated row; an empty filter updates
			// every row.
			if (!fields.get(i).getSequenceName().isEmpty()) {
				sql += fields.get(i).getSequenceName() + ".nextval";
			} else {
				sql += "?";
				parameterList.add(new Parameter(fields.get(i).type, ParameterDirection.IN, fields.get(i).getValue()));
			}
		}

		sql = !filter.isEmpty() ? (sql + " where " + filter) : sql;
		long count = Database.executeNonQuery(conn, sql, convertParameters(parameterList));
		fields.clear();
		return count;
	}
}
