/*
 * Keeps a pool of connections taken from one DataSource. The constructor opens initialConnections
 * connections at once and holds them in a Vector, along with the pool name, the maximum size and
 * whether callers should wait when the pool is busy.
 */
package com.syvaza.ibs.service;

import java.sql.SQLException;
import java.util.Vector;

import javax.sql.DataSource;

/**
 * pool of connections taken from one data source, as created by JDBCServiceLocator.
 */
public class ConnectionPool {
	private String poolName;
	private DataSource dataSource;
	private int maxConnections;
	private boolean waitIfBusy;
	private Vector availableConnections;

	public ConnectionPool(String poolName, DataSource dataSource, int initialConnections, int maxConnections,
			boolean waitIfBusy) throws SQLException {
		this.poolName = poolName;
		this.dataSource = dataSource;
		this.maxConnections = maxConnections;
		this.waitIfBusy = waitIfBusy;
		// A negative initialConnections makes the Vector constructor throw
		// IllegalArgumentException, while zero leaves the pool empty.
		availableConnections = new Vector(initialConnections);
		for (int i = 0; i < initialConnections; i++) {
			availableConnections.addElement(dataSource.getConnection());
		}
	}
}
