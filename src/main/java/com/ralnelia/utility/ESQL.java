/*
 * Chooses how SQLUtility opens a connection: DriverManager with the URL, or a DataSource from
 * ServiceLocator.
 */
package com.ralnelia.utility;

public enum ESQL{
	DATASOURCE,
	CONNECTION
}
