package com.ixderio.security.plugin;

import org.w3c.dom.Element;

/** 
 * A token type whose wire form is XML.  SOAPStation makes the assumption that these can be 
 * serialized in the <Security> header, unless the provisioner makes other arrangements.
 */
public interface IXmlToken extends IToken
{

	/**
	 * Returns an XML element that serializes the token.  It is implied
	 * that this is either a <Security> header child element, or one of its
	 * descendants.  It is assumed that the caller will not modify this 
	 * element's DOM.
	 */
	public Element getXmlElement();
}
