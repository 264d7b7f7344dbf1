/*
 * Qualified XML name given as a local name plus a namespace string.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IQName {
	String getLocalName();
	String getXmlNs();
}
