/*
 * Resolves a JNDI name to a DataSource, creating a fresh InitialContext on every call, so nothing
 * is cached between lookups.
 */
package com.ralnelia.utility;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class ServiceLocator {

	/**
	 * Looks the name up through a new InitialContext; a name that is not bound throws NamingException.
	 */
	public static DataSource getDataSource(String name) throws NamingException {
		return (DataSource) new InitialContext().lookup(name);
	}
}
