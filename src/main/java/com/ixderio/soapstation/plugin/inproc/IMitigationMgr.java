/*
 * Reads and writes named mitigation variables, and the Ex variants also take a default value. It
 * extends java.rmi.Remote, so it can be exported as a remote object, and every method declares
 * Exception.
 */
package com.ixderio.soapstation.plugin.inproc;

import java.rmi.Remote;

public interface IMitigationMgr extends java.rmi.Remote{
	Object getVariableValue(java.lang.String name) throws java.lang.Exception;

	Object getVariableValueEx(java.lang.String name, Object dfltValue) throws java.lang.Exception;

	boolean setVariableValue(java.lang.String name, Object value) throws java.lang.Exception;

	boolean setVariableValueEx(java.lang.String name, Object value, java.lang.Object dfltValue) throws java.lang.Exception;
}
