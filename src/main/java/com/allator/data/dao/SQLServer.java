/*
 * Calls a stored procedure through a JDBC escape, collects any result sets it produces into a
 * DataSet, copies output parameters back, and returns the procedure's integer return value.
 */
package com.allator.data.dao;

import com.allator.data.ConnectionManager;
import com.allator.data.DataException;
import com.allator.data.DataSet;
import com.allator.data.DataTable;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SQLServer extends Database {
	private static Log log = LogFactory.getLog(Oracle.class);

	/**
	 * 执行存储过程
	 * 
	 * @param conn
	 *            数据库连接
	 * @param procedure
	 *            存储过程名称
	 * @param results
	 *            用于接收存储过程返回的结果集，可为 null
	 * @param outValues
	 *            用于输出值，相当于procedure调用中的输出参数
	 * @param parameters
	 *            参数，按顺序填，输出参数设置为OUT
	 * @return 存储过程的返回值
	 * @throws SQLException
	 * @throws DataException
	 */
	public static int executeProcedure(Connection conn, String procedure, DataSet results, List<Object> outValues, Parameter... parameters)
			throws SQLException, DataException {
		// Two parameters produce { ? = call proc(?, ?) }, so placeholder 1 is the return value and
		// the caller's parameters start at 2.
		String sql = "{ ? = call " + Database.getObjectFullName(procedure) + "(";
		for (int i = 0; i < parameters.length; i++) {
			sql += (i > 0 ? ", " : "") + "?";
		}
		sql += ") }";

		if (ConnectionManager.outputStatementToLogger) {
			log.info("正在执行数据库命令： " + sql + ", " + "命令有 " + (parameters != null ? parameters.length : 0) + " 个参数。");
		}

		CallableStatement cmd = conn.prepareCall(sql);
		try {
			Parameter functionReturn = new Parameter(Types.INTEGER, ParameterDirection.RETURN, null);
			setParameter(cmd, functionReturn, parameters);

			cmd.execute();

			if (results != null) {
				// Each result set becomes one DataTable, added in order; the loop stops at the
				// first absent result set or when getMoreResults returns false, which also happens
				// when the next result is an update count.
				do {
					ResultSet resultSet = cmd.getResultSet();
					if (resultSet != null) {
						DataTable table = new DataTable();
						table.parseResultSet(resultSet);

						results.tables.add(table);

						if (cmd.getMoreResults()) {
							continue;
						}
					}

					if (resultSet != null) {
						resultSet.close();
					}

					break;
				} while (true);
			}

			// Output values are read from position 2 onward because position 1 holds the return
			// value.
			fillOutParameterValues(cmd, outValues, 2, parameters);

			return cmd.getInt(1);
		} finally {
			cmd.close();
		}
	}
}
