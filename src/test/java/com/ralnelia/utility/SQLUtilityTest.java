/*
 * Checks update and execute over both ways of reaching a database: a JDBC url with
 * ESQL.CONNECTION, and a JNDI name with ESQL.DATASOURCE or a null mode. Each test uses its own
 * in-memory database so their tables never collide.
 */
package com.ralnelia.utility;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

class SQLUtilityTest {

	@Test
	void updateAndExecuteByUrl() {
		String url = "jdbc:h2:mem:byurl;DB_CLOSE_DELAY=-1";
		// DDL changes no rows, so update returns 0.
		assertEquals(0, SQLUtility.update("create table item(id int, name varchar(20))", url, ESQL.CONNECTION));
		assertEquals(2, SQLUtility.update("insert into item values(?, ?), (?, ?)", url, ESQL.CONNECTION, 2, "book", 1, "pen"));
		assertEquals(List.of("1 pen", "2 book"), SQLUtility.execute("select id, name from item where id < ? order by id", url,
				ESQL.CONNECTION, rs -> rs.getInt(1) + " " + rs.getString(2), 5));

		// On failure the two methods differ: update reports -999, while execute throws a
		// RuntimeException.
		assertEquals(-999, SQLUtility.update("insert into missing values(?)", url, ESQL.CONNECTION, 1));
		assertThrows(RuntimeException.class, () -> SQLUtility.execute("select * from missing", url, ESQL.CONNECTION, rs -> rs.getString(1)));
	}

	@Test
	void updateAndExecuteByJndiName() throws Exception {
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL("jdbc:h2:mem:byname;DB_CLOSE_DELAY=-1");
		new InitialContext().rebind("jdbc/shop", dataSource);
		// A null mode is expected to resolve the string as a JNDI name, like ESQL.DATASOURCE.
		assertEquals(0, SQLUtility.update("create table item(id int, name varchar(20))", "jdbc/shop", null));
		assertEquals(1, SQLUtility.update("insert into item values(?, ?)", "jdbc/shop", ESQL.DATASOURCE, 1, "pen"));
		assertEquals(List.of("pen"), SQLUtility.execute("select name from item where id = ?", "jdbc/shop", null, rs -> rs.getString(1), 1));

		// An unbound name makes the lookup fail, and update still answers -999 rather than
		// throwing.
		assertEquals(-999, SQLUtility.update("insert into item values(?, ?)", "jdbc/unbound", ESQL.DATASOURCE, 2, "book"));
		assertThrows(RuntimeException.class, () -> SQLUtility.execute("select name from item", "jdbc/unbound", null, rs -> rs.getString(1)));
	}
}
