/*
 * Message XML held as bytes, as a DOM or as both. It offers getters that take a force flag,
 * presence checks and reset from either form. It also provides a scratch pad map and a monitor
 * object for synchronising access.
 */
package com.ixderio.soapstation.plugin.inproc;

import java.util.Map;

import org.w3c.dom.Document;

public interface IXmlDocument {
	String getEncoding() throws Exception;

	byte[] getBytesInMemory() throws Exception;

	byte[] getBytesIfAllInMemory(boolean force) throws Exception;

	byte[] getBytes() throws Exception;

	byte[] getBytes(boolean force) throws Exception;

	org.w3c.dom.Document getDOM(boolean force) throws Exception;

	IXpathResult execute(IXPathEvaluator evaluator, boolean force) throws Exception;

	boolean hasBytes();

	boolean hasDOM();

	boolean hasDTM();

	boolean hasData();

	void reset(byte[] data);

	void reset(org.w3c.dom.Document dom);

	boolean fitsInMemory();
	
	Map<Object, Object> getScratchPad();
	
	Object getMonitor();
}
