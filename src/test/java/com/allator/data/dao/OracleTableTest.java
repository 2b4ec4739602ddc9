package com.allator.data.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.allator.data.DataTable;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.sql.Types;

import org.junit.Test;

public class OracleTableTest {
	@Test
	public void insertAndUpdateWithSequence() throws Exception {
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:;MODE=Oracle");
		Statement st = conn.createStatement();
		st.execute("create table ticket (id number(10), title varchar2(20))");
		st.execute("create sequence ticket_seq start with 100");
		OracleTable table = new OracleTable();
		table.name = "ticket";

		// a sequence field on insert takes BEGIN ... RETURNING INTO, which needs a real Oracle server
		for (String title : new String[] {"first", "second", "third"}) {
			table.fields.add(new OracleField("title", Types.VARCHAR, title, ""));
			assertEquals(1, table.insert(conn));
		}

		table.fields.add(new OracleField("id", Types.BIGINT, null, "ticket_seq"));
		table.fields.add(new OracleField("title", Types.VARCHAR, "renumbered", ""));
		assertEquals(2, table.update(conn, "title <> 'second'"));

		DataTable rows = table.open(conn, "id, title", "", "title, id", -1, 0).tables.get(0);
		assertArrayEquals(new Object[] {new BigDecimal(100), "renumbered"}, rows.rows.get(0));
		assertArrayEquals(new Object[] {new BigDecimal(101), "renumbered"}, rows.rows.get(1));
		assertArrayEquals(new Object[] {null, "second"}, rows.rows.get(2));
		conn.close();
	}
}
