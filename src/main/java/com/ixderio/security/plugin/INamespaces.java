package com.ixderio.security.plugin;

import com.ixderio.xml.IXmlns;

/**
 * Supplies the namespace bindings that ITokenReference.getXml uses when building reference XML.
 */
public interface INamespaces
{	
	// gets the <code>IXmlns</code> corresponding to the soap version. 
	public IXmlns getSoapXmlns();
	
	// gets the ssecurity version, typically the ws-security V1.0 (http://docs.oasis-open.org/wss/2004/01/...-1.0.xsd)
	public IXmlns getSecurityXmlns();
	
	
	// gets the utility namespace, typically http://docs.oasis-open.org/wss/2004/01/...-1.0.xsd
	public IXmlns getUtilityXmlns();
}
