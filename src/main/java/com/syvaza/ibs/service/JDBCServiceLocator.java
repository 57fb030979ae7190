/*
 * Hands out database connections for an integer database code by mapping the code to a JNDI data
 * source name and looking it up under java:comp/env/. getInstance lazily creates one shared
 * instance, and its constructor fills a static table of ConnectionPool objects keyed by those
 * names. getPool reads that table, so it gives results only after getInstance has run.
 * getConnection ignores the table and does a fresh lookup on every call, while freeConnection
 * simply closes the connection.
 */
package com.syvaza.ibs.service;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class JDBCServiceLocator {
	private static final transient Logger log = LogManager.getLogger(JDBCServiceLocator.class);
	public static JDBCServiceLocator serviceLocator;
	private static final String JAVA_ENV = "java:comp/env/";
	// Database Code
	public static final int GE_DB = 0;
	public static final int TCSB_N_DB = 1;
	public static final int TCSB_L_DB = 2;
	public static final int GECAL_N_DB = 3;
	public static final int GECAL_L_DB = 4;
	public static final int GECT_N_DB = 5;
	public static final int GECT_L_DB = 6;
	public static final int TCSBTM_N_DB = 7;
	public static final int TCSBTM_L_DB = 8;
	public static final int GCS_N_DB = 9;
	public static final int GCS_L_DB = 10;
	public static final int KCC_N_DB = 11;
	public static final int KCC_L_DB = 12;
	public static final int TCSPTM_N_DB = 13;
	public static final int TCSPTM_L_DB = 14;

	public static final String TCSB_N_DATA_SOURCE = "jdbc/tcsb_n";
	public static final String TCSB_L_DATA_SOURCE = "jdbc/tcsb_l";
	public static final String GECAL_N_DATA_SOURCE = "jdbc/gecal_n";
	public static final String GECAL_L_DATA_SOURCE = "jdbc/gecal_l";
	public static final String GECT_L_DATA_SOURCE = "jdbc/gect_l";
	public static final String GECT_N_DATA_SOURCE = "jdbc/gect_n";
	public static final String TCSBTM_N_DATA_SOURCE = "jdbc/tcsbtm_n";
	public static final String TCSBTM_L_DATA_SOURCE = "jdbc/tcsbtm_l";
	public static final String GCS_L_DATA_SOURCE = "jdbc/gcstm_l";
	public static final String GCS_N_DATA_SOURCE = "jdbc/gcstm_n";
	public static final String KCC_N_DATA_SOURCE = "jdbc/kcctm_n";
	public static final String KCC_L_DATA_SOURCE = "jdbc/kcctm_l";
	public static final String TCSPTM_N_DATA_SOURCE = "jdbc/tcsptm_n";
	public static final String TCSPTM_L_DATA_SOURCE = "jdbc/tcsptm_l";
	public static final String GE_DATA_SOURCE = "jdbc/broker";

	/**
	 * Counts calls to getInstance and is only ever incremented in this class.
	 */
	private static int clients;
	/**
	 * Static and null until the first getInstance call builds the instance and creates the table.
	 */
	private static Hashtable pools;

	static {
		clients = 0;
	}

	/**
	 * Synchronized so that concurrent first callers cannot both see null and build two instances,
	 * each with its own pool table.
	 */
	public static synchronized JDBCServiceLocator getInstance() {
		if (serviceLocator == null) {
			serviceLocator = new JDBCServiceLocator();
		}
		clients++;
		return serviceLocator;
	}

	private JDBCServiceLocator() {
		createPools();
	}

	private void createPools() {
		try {
			int max = 100;
			int init = 0;
			boolean waitIfBusy = true;
			InitialContext ctx = new InitialContext();
			pools = new Hashtable();
			// Covers codes 0 through GECT_L_DB (6) only, so seven pools are built. Code 0 maps to
			// the default name jdbc/broker and codes 1 to 6 map to their own names. Codes 7 to 14
			// get no pool, and getPool returns null for them.
			for (int i = 0; i <= JDBCServiceLocator.GECT_L_DB; i++) {
				String poolName = getPoolName(i);
				ConnectionPool pool = new ConnectionPool(poolName,
						(DataSource) ctx.lookup(JAVA_ENV + poolName), init, max, waitIfBusy);
				pools.put(poolName, pool);
			}
		} catch (Exception e) {
			log.error(e.getMessage());
		}
	}

	/**
	 * Returns a database connection for the given database code, or null on error.
	 */
	public Connection getConnection(int vpdID) {
		try {
			String poolName = getPoolName(vpdID);
			InitialContext ctx = new InitialContext();
			// Resolved on every call, so codes 7 to 14, which have no pool, still get connections
			// when their names are bound. Any failure is logged and null is returned, so callers
			// must check for null.
			DataSource ds = (DataSource) ctx.lookup(JAVA_ENV + poolName);
			return ds.getConnection();
		} catch (SQLException e) {
			log.error(e.getMessage());
		} catch (Exception e) {
			log.error(e.getMessage());
		}
		return null;
	}

	/**
	 * Frees the given connection.
	 * 
	 * @param vpdID
	 *            the database code (not used)
	 * @param con
	 *            the connection to be freed
	 */
	public void freeConnection(int vpdID, Connection con) {
		try {
			// Checking for null and for an already closed connection lets callers pass either one,
			// and a SQLException on close is swallowed.
			if (con != null && con.isClosed() == false) {
				con.close();
			}
		} catch (SQLException se) {
		}
	}

	/**
	 * Returns the pool for the given database code.
	 * 
	 * @param dbType
	 *            The database code
	 * @return The pool or null if none exists
	 */
	public static ConnectionPool getPool(int dbType) {
		String poolName = getPoolName(dbType);
		return (ConnectionPool) pools.get(poolName);
	}

	public static String getPoolName(int dbType) {
		// Codes are matched exactly, so GE_DB (0), negative codes and anything above 14 all fall
		// to the default jdbc/broker.
		switch (dbType) {
		case JDBCServiceLocator.TCSB_N_DB:
			return TCSB_N_DATA_SOURCE;
		case JDBCServiceLocator.TCSB_L_DB:
			return TCSB_L_DATA_SOURCE;
		case JDBCServiceLocator.GECAL_N_DB:
			return GECAL_N_DATA_SOURCE;
		case JDBCServiceLocator.GECAL_L_DB:
			return GECAL_L_DATA_SOURCE;
		case JDBCServiceLocator.GECT_N_DB:
			return GECT_N_DATA_SOURCE;
		case JDBCServiceLocator.GECT_L_DB:
			return GECT_L_DATA_SOURCE;
		case JDBCServiceLocator.TCSBTM_N_DB:
			return TCSBTM_N_DATA_SOURCE;
		case JDBCServiceLocator.TCSBTM_L_DB:
			return TCSBTM_L_DATA_SOURCE;
		case JDBCServiceLocator.GCS_N_DB:
			return GCS_N_DATA_SOURCE;
		case JDBCServiceLocator.GCS_L_DB:
			return GCS_L_DATA_SOURCE;
		case JDBCServiceLocator.KCC_N_DB:
			return KCC_N_DATA_SOURCE;
		case JDBCServiceLocator.KCC_L_DB:
			return KCC_L_DATA_SOURCE;
		case JDBCServiceLocator.TCSPTM_N_DB:
			return TCSPTM_N_DATA_SOURCE;
		case JDBCServiceLocator.TCSPTM_L_DB:
			return TCSPTM_L_DATA_SOURCE;
		default:
			return GE_DATA_SOURCE;
		}
	}
}
