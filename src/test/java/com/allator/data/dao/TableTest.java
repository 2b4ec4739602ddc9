package com.allator.data.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.allator.data.DataTable;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;

import org.junit.Test;

public class TableTest {
	private static void add(Table table, String name, Integer age) {
		table.fields.add(new Field("name", Types.VARCHAR, name));
		table.fields.add(new Field("age", Types.INTEGER, age));
	}

	@Test
	public void insertUpdateDeleteByFilter() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:sqlite::memory:");
		conn.createStatement().execute("create table person (id integer primary key, name text, age integer)");
		Table table = new Table();
		table.name = "person";

		add(table, "Ann", 30);
		assertEquals(1, table.insert(conn));
		add(table, "Bob", 45);
		assertEquals(1, table.insert(conn));
		add(table, "Cid", null);
		assertEquals(1, table.insert(conn));

		table.fields.add(new Field("age", Types.INTEGER, 40));
		assertEquals(2, table.update(conn, " age < 35 or age is null "));
		assertEquals(1, table.delete(conn, "name = 'Bob'"));

		DataTable rows = table.open(conn, "name, age", "", "name", -1, 0).tables.get(0);
		assertEquals(2, rows.rows.size());
		assertArrayEquals(new Object[] {"Ann", 40}, rows.rows.get(0));
		assertArrayEquals(new Object[] {"Cid", 40}, rows.rows.get(1));

		try {
			table.insert(conn);
			fail();
		} catch (SQLException e) {
			assertEquals("Do not provide a list of fields.", e.getMessage());
		}
		conn.close();
	}

	@Test
	public void injectionCheckRefusesStatementsInFilters() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:sqlite::memory:");
		conn.createStatement().execute("create table person (name text, update_time integer)");
		Table table = new Table();
		table.name = "person";
		for (String filter : new String[] {"1 = 1; drop table person", "name = 'a' --", "name = 'a' /* x */", "1 = 0 union select 1, 2",
				"name in (select name from person) or 1 = 1 DELETE"}) {
			try {
				table.delete(conn, filter);
				fail(filter);
			} catch (SQLException e) {
				assertEquals("Condition refused, it may carry SQL injection: " + filter, e.getMessage());
			}
		}
		assertEquals(0, table.delete(conn, "update_time > 1 and name <> 'x'"));
		conn.close();
	}
}
