/*
 * Holds a list of pending fields for one named table and turns it into parameterized insert or
 * update statements, or into a delete with an optional condition, all run through Database. Each
 * write clears fields after its statement runs, so values must be set again before the next call.
 */
package com.allator.data.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Table extends DataObject {
	public List<Field> fields = new ArrayList<Field>();

	public long insert(Connection conn) throws SQLException {
		if (fields.size() == 0) {
			throw new SQLException("Do not provide a list of fields.");
		}

		// Every field is bound, so field i is parameter i and placeholder i + 1.
		Parameter[] parameters = new Parameter[fields.size()];

		String fieldList = "";
		String valueList = "";

		for (int i = 0; i < fields.size(); i++) {
			if (i > 0) {
				fieldList += ", ";
				valueList += ", ";
			}

			fieldList += fields.get(i).name;

			valueList += "?";
			parameters[i] = new Parameter(fields.get(i).type, ParameterDirection.IN, fields.get(i).getValue());
		}

		long id = Database.executeNonQuery(conn, "insert into " + Database.getObjectFullName(name) + " (" + fieldList + ") values (" + valueList + ")", parameters);
		fields.clear();
		return id;
	}

	public long delete(Connection conn, String filter) throws SQLException {
		filter = filteSqlInfusionForCondition(filter.trim());
		// An empty filter leaves out the where clause and deletes every row in the table.
		long affectedRows = Database.executeNonQuery(conn, "delete from " + Database.getObjectFullName(name)
				+ (filter.isEmpty() ? "" : (" where " + filter)));
		fields.clear();
		return affectedRows;
	}

	public long update(Connection conn, String filter) throws SQLException {
		if (fields.size() == 0) {
			throw new SQLException("Do not provide a list of fields.");
		}

		filter = filteSqlInfusionForCondition(filter.trim());

		String sql = "update " + Database.getObjectFullName(name) + " set ";
		Parameter[] parameters = new Parameter[fields.size()];
		for (int i = 0; i < fields.size(); i++) {
			if (i > 0) {
				sql += ", ";
			}

			sql += fields.get(i).name + " = ?";

			parameters[i] = new Parameter(fields.get(i).type, ParameterDirection.IN, fields.get(i).getValue());
		}

		// An empty filter updates every row; the filter text goes into the statement as SQL, while
		// field values stay bound.
		sql = !filter.isEmpty() ? (sql + " where " + filter) : sql;
		long count = Database.executeNonQuery(conn, sql, parameters);
		fields.clear();
		return count;
	}
}
