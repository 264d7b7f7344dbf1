/*
 * XPath matches given as the first node, all nodes, or the first as a string, plus a monitor
 * object.
 */
package com.ixderio.soapstation.plugin.inproc;

import java.util.List;

import org.w3c.dom.Node;

public interface IXpathResult {
	Object getMonitor();
	Node getFirstMatch() throws Exception;
	List<? extends Node> getAllMatch() throws Exception;
	String getFirstAsString() throws Exception;
}
