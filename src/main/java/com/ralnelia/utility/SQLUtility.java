/*
 * Runs one SQL statement per call over a connection taken from either a JDBC URL or a
 * ServiceLocator data source, chosen by ESQL. The varargs are bound as parameters in order. update
 * returns the affected-row count, and execute maps each row through an SQLExecutable into a list.
 * On failure, update logs and returns its sentinel, while execute logs and rethrows the error
 * wrapped in a RuntimeException.
 */
package com.ralnelia.utility;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SQLUtility {

public static <T> int update(String sql,String url,ESQL state,Object...objects) {
		
		// Stays -999 when connecting, preparing or executing fails, because the assignment below
		// is then skipped.
		int status=-999;
		try {
		// Any state other than CONNECTION, including null, takes the data-source branch.
		try(Connection con = ((state == ESQL.CONNECTION) ?DriverManager.getConnection(url):
			ServiceLocator.getDataSource(url)
			.getConnection());
			PreparedStatement pst = con.prepareStatement(sql);) {
			int idx = 1;
			for (Object o : objects) {
				pst.setObject(idx++, o);
			}
			status = pst.executeUpdate();
			
			}} catch (Exception e) {
				Logger lgr = Logger.getLogger(SQLUtility.class.getName());
				lgr.log(Level.SEVERE, e.getMessage(), e);
			}
		
		return status;
		
	}
	
	public static <T> List<T> execute(String sql,String url,ESQL state,SQLExecutable<T> exe,Object...objects) {

		List<T> list = new ArrayList<>();
		
		try {

			try (Connection con = ((state == ESQL.CONNECTION) ?DriverManager.getConnection(url):
				ServiceLocator.getDataSource(url)
				.getConnection());
				PreparedStatement pst = con.prepareStatement(sql); ) {

				

				// bind the parameters in order
				int idx = 1;
				for (Object o : objects) {
					pst.setObject(idx++, o);
				}

				ResultSet rs = pst.executeQuery();
				while (rs.next()) {
					T t = exe.exec(rs);
					list.add(t);
				}
			}
		} catch (Exception e) {
			Logger lgr = Logger.getLogger(SQLUtility.class.getName());
			lgr.log(Level.SEVERE, e.getMessage(), e);
			throw new RuntimeException(e);
		}

		// The list is empty when the query matches no rows.
		return list;
	}
}
