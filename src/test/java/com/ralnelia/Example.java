/*
 * Runs the library as a caller would: one in-memory database is reached both by JDBC url with
 * ESQL.CONNECTION and by its bound JNDI name with ESQL.DATASOURCE, so rows written either way are
 * read back through select, the DAO and the statistics service.
 */
package com.ralnelia;

import java.util.List;

import javax.naming.InitialContext;

import org.h2.jdbcx.JdbcDataSource;

import com.ralnelia.dao.DBUtilFunction;
import com.ralnelia.dao.IQuery;
import com.ralnelia.service.IStatisticsService;
import com.ralnelia.utility.ESQL;
import com.ralnelia.utility.SQLUtility;

/**
 * What a caller of the library does. H2 stands in for the caller's database and simple-jndi for the
 * application server's JNDI.
 */
public class Example {

	record Item(int id, String name, double price) {}

	static class ItemDao implements IQuery<Item> {
		public List<Item> findAll() {
			return SQLUtility.execute("select id, name, price from item order by id", "jdbc/shop", ESQL.DATASOURCE,
					rs -> new Item(rs.getInt(1), rs.getString(2), rs.getDouble(3)));
		}
	}

	static class ItemStatisticsService implements IStatisticsService<Item> {}

	public static void main(String[] args) throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections; without it the
		// table created below would vanish once that connection closed.
		String url = "jdbc:h2:mem:shop;DB_CLOSE_DELAY=-1";
		// The application server's part: a DataSource bound under a JNDI name.
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(url);
		new InitialContext().rebind("jdbc/shop", dataSource);

		System.out.println("create: " + SQLUtility.update("create table item(id int primary key, name varchar(20), price double)", url, ESQL.CONNECTION));
		System.out.println("insert by url: " + SQLUtility.update("insert into item values(?, ?, ?)", url, ESQL.CONNECTION, 1, "pen", 1.5));
		// Six parameters fill the two row tuples in order, so two rows are inserted.
		System.out.println("insert by name: " + SQLUtility.update("insert into item values(?, ?, ?), (?, ?, ?)", "jdbc/shop", ESQL.DATASOURCE, 2, "book", 12.0, 3, "lamp", 30.0));

		DBUtilFunction.select(dataSource, "select id, name, price from item where price > ? order by id",
				(rs, n) -> System.out.println("row " + n + ": " + rs.getInt(1) + " " + rs.getString(2) + " " + rs.getDouble(3)), 1.0);

		ItemDao dao = new ItemDao();
		System.out.println("under 20: " + dao.findBy(item -> item.price() < 20));
		// Prices 1.5, 12.0 and 30.0 give count 3, sum 43.5, min 1.5 and max 30.0.
		System.out.println("price summary: " + new ItemStatisticsService().getSummary(dao.findAll(), Item::price));
	}
}
