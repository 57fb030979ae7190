/*
 * Exercises the JDBCServiceLocator singleton against live databases. A connection is handed out
 * and freed by database code, a pool exists for each code from GE_DB through GECT_L_DB, some codes
 * have no pool, and an unknown code maps to the GE data source name.
 */
package com.syvaza.ibs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class JDBCServiceLocatorTest {

	@Test
	public void handsOutConnectionsAndPoolsByDatabaseCode() throws Exception {
		JDBCServiceLocator locator = JDBCServiceLocator.getInstance();

		Connection con = locator.getConnection(JDBCServiceLocator.TCSB_N_DB);
		ResultSet rs = con.createStatement().executeQuery("SELECT DATABASE()");
		assertTrue(rs.next());
		assertEquals("TCSB_N", rs.getString(1));
		locator.freeConnection(JDBCServiceLocator.TCSB_N_DB, con);
		// Freeing the connection closes it outright.
		assertTrue(con.isClosed());

		// The loop only covers every pool if the codes GE_DB through GECT_L_DB are consecutive
		// ints.
		for (int code = JDBCServiceLocator.GE_DB; code <= JDBCServiceLocator.GECT_L_DB; code++) {
			assertNotNull(JDBCServiceLocator.getPool(code));
		}
		assertNull(JDBCServiceLocator.getPool(JDBCServiceLocator.TCSBTM_N_DB));
		assertNull(JDBCServiceLocator.getPool(JDBCServiceLocator.TCSPTM_L_DB));
		// With no pool for the code, getConnection returns null instead of throwing.
		assertNull(locator.getConnection(JDBCServiceLocator.KCC_N_DB));
	}

	@Test
	public void unknownCodeMapsToBroker() {
		// A code with no name of its own, such as 99, gets GE_DATA_SOURCE.
		assertEquals(JDBCServiceLocator.GE_DATA_SOURCE, JDBCServiceLocator.getPoolName(99));
	}
}
