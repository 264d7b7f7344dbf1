/*
 * Unit of database work that is given an acquired ISqlConnection to run against.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface ISqlTx {
	void execute(ISqlConnection connection) throws Exception;
}
