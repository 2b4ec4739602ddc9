package com.allator.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.allator.data.DataSet;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;
import org.junit.Test;

public class ProcedureTest {
	/**
	 * The procedure count_orders(customer IN, total OUT) returns the customer's order count. H2 has no
	 * procedures: a CALL hands back one row whose column i is the value of parameter i, the return value first.
	 */
	public static ResultSet countOrders(Connection conn, Integer customer, Integer total) throws SQLException {
		SimpleResultSet result = new SimpleResultSet();
		result.addColumn("RETURN_VALUE", Types.INTEGER, 10, 0);
		result.addColumn("CUSTOMER", Types.INTEGER, 10, 0);
		result.addColumn("TOTAL", Types.INTEGER, 10, 0);
		if (conn.getMetaData().getURL().equals("jdbc:columnlist:connection")) {
			return result;
		}
		PreparedStatement cmd = conn.prepareStatement("select count(*), coalesce(sum(amount), 0) from orders where customer = ?");
		cmd.setInt(1, customer);
		ResultSet sums = cmd.executeQuery();
		sums.next();
		result.addRow(sums.getInt(1), customer, sums.getInt(2));
		cmd.close();
		return result;
	}

	@Test
	public void sqlServerProcedureGivesReturnAndOutValues() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:;MODE=MSSQLServer");
		Statement st = conn.createStatement();
		st.execute("create table orders (customer int, amount int)");
		st.execute("insert into orders values (1, 10), (1, 25), (2, 7)");
		st.execute("create alias count_orders for \"" + ProcedureTest.class.getName() + ".countOrders\"");

		List<Object> outValues = new ArrayList<Object>();
		int count = SQLServer.executeProcedure(conn, "count_orders", null, outValues,
				new Parameter(Types.INTEGER, ParameterDirection.IN, 1), new Parameter(Types.INTEGER, ParameterDirection.OUT, null));
		assertEquals(2, count);
		assertEquals(35, outValues.get(0));
		conn.close();
	}

	@Test
	public void sqliteRefusesProceduresAndFunctions() throws Exception {
		try {
			SQLite.executeProcedure(null, "p", new DataSet(), new ArrayList<Object>());
			fail();
		} catch (SQLException e) {
			assertEquals("SQLite does not support executeProcedure method .", e.getMessage());
		}
		try {
			SQLite.executeFunction(null, "f", new Parameter(Types.INTEGER, ParameterDirection.RETURN, null));
			fail();
		} catch (SQLException e) {
			assertEquals("SQLite does not support executeFunction method .", e.getMessage());
		}
	}
}
