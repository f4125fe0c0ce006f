/*
 * Checks that select binds its trailing arguments to the placeholders in order, passes each row
 * with a count starting at zero to the callback, closes a passed Connection, and skips bad SQL
 * without throwing.
 */
package com.ralnelia.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DBUtilFunctionTest {

	static final String URL = "jdbc:h2:mem:select;DB_CLOSE_DELAY=-1";

	@BeforeAll
	static void createTable() throws Exception {
		try (Connection con = DriverManager.getConnection(URL)) {
			con.createStatement().execute("create table item(id int, name varchar(20));"
					+ "insert into item values(1, 'pen'), (2, 'book'), (3, 'lamp')");
		}
	}

	@Test
	void selectOverConnectionBindsParametersNumbersRowsAndClosesConnection() throws Exception {
		List<String> rows = new ArrayList<>();
		// Not in try-with-resources, because the test needs the connection open going in so it can
		// show that select closes it.
		Connection con = DriverManager.getConnection(URL);
		DBUtilFunction.select(con, "select name from item where id > ? and name <> ? order by id",
				(rs, n) -> rows.add(n + ":" + rs.getString(1)), 1, "book");
		// id > 1 keeps book and lamp, and name <> 'book' drops book, so lamp is the only row,
		// numbered 0.
		assertEquals(List.of("0:lamp"), rows);
		assertTrue(con.isClosed());

		// With invalid SQL, select must neither throw nor call the callback, so rows stays
		// unchanged.
		DBUtilFunction.select(DriverManager.getConnection(URL), "select nothing from nowhere", (rs, n) -> rows.add("called"));
		assertEquals(List.of("0:lamp"), rows);
	}

	@Test
	void selectOverDataSource() {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(URL);
		List<String> rows = new ArrayList<>();
		DBUtilFunction.select(dataSource, "select name from item where id < ? order by id",
				(rs, n) -> rows.add(n + ":" + rs.getString(1)), 3);
		assertEquals(List.of("0:pen", "1:book"), rows);
	}
}
