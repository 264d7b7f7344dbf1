/*
 * Hands out connections and runs an ISqlTx through query, which returns a boolean outcome.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface ISqlDatabase {
	ISqlConnection acquireConnection() throws Exception;
	boolean query(ISqlTx tx) throws Exception;
}
