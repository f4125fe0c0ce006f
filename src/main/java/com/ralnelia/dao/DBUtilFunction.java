/*
 * Runs a parameterised SQL query and hands each result row to a ResultSetProcessor. The DataSource
 * overload borrows a connection and passes it to the Connection overload, which closes the
 * connection it is given. SQLExceptions are logged at FINEST and not rethrown, so a failing query
 * shows up to callers only as rows never being processed.
 */
package com.ralnelia.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

public class DBUtilFunction {

	private static final Logger logger = Logger.getLogger(DBUtilFunction.class.getName());

	

	public static void select(Connection connection, String sql, ResultSetProcessor processor, Object... params) {
		logger.setLevel(Level.FINE);

		String logString = sql + new Date();
		logger.log(Level.INFO, logString);

		// the given connection is closed when done
		try (Connection con = connection) {
			try (final PreparedStatement ps = con.prepareStatement(sql);) {
				// Fill the parameters into the prepared statement.
				int i = 0;
				for (Object param : params) {
					i++;
					// JDBC parameter indexes are 1-based, so the first vararg binds to index 1.
					ps.setObject(i, param);
				}

				try (ResultSet rs = ps.executeQuery()) {
					long rowCnt = 0;
					while (rs.next()) {
						// The post-increment passes 0 for the first row, 1 for the second, and so
						// on.
						processor.process(rs, rowCnt++);
					}
				} catch (SQLException e) {
					logger.log(Level.FINEST, "Unexpected exception on closing a resource", e);
				}
			}
		} catch (SQLException e) {
			logger.log(Level.FINEST, "Unexpected exception on closing a resource", e);
		}
	}

	public static void select(DataSource dataSource, String sql, ResultSetProcessor processor, Object... params) {
		try(Connection con = dataSource.getConnection()) {
			select(con, sql, processor, params);
		}catch(Exception e) {
			logger.log(Level.FINEST, "Unexpected exception on closing a resource"+e);
		}
		
	}

}
