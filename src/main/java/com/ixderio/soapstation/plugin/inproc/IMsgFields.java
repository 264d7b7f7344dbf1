/*
 * Named message field values, readable as an XPath result or a string, with acquire and release
 * calls and access to the backing document. NO_OP is a shared instance whose getters all return
 * null and whose acquire and release do nothing.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IMsgFields {
	public static final IMsgFields NO_OP = new NoOpMsgField();

	public class NoOpMsgField implements IMsgFields {
		public NoOpMsgField() {}
		
		public IXpathResult getValue(String name) throws Exception { 
			return null; 
		}
		
		public String getValueAsString(String name) throws Exception {
			return null;
		}
		
		public void acquire() {}
		
		public void release() {}
				
		public IXmlDocument getXmlDocument() { 
			return null; 
		}
	}
	
	IXpathResult getValue(String name) throws Exception;
	String getValueAsString(String name) throws Exception;
	void acquire();
	void release();
	IXmlDocument getXmlDocument();
}
