package com.ixderio.soapstation.plugin.inproc;

import java.sql.Connection;

public interface ISqlConnection {
	/**
	 * Call after using a connection obtained from ISqlDatabase.acquireConnection.
	 */
	void release();
    // gives access to the underlying JDBC connection
    java.sql.Connection getRawConnection();
}
