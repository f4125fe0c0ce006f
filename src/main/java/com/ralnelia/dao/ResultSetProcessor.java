/*
 * Per-row callback that receives the result set positioned on a row along with that row's
 * zero-based index.
 */
package com.ralnelia.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

@FunctionalInterface
public interface ResultSetProcessor {

	void process(ResultSet resultSet, long n) throws SQLException;
}
