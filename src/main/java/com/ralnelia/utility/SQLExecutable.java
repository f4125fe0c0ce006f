/*
 * Maps the current result-set row to one object, and SQLUtility.execute collects each result into
 * its list.
 */
package com.ralnelia.utility;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.naming.NamingException;

public interface SQLExecutable<T> {
	
	T exec(ResultSet rs) throws SQLException, NamingException;
	

}
