package com.ixderio.security.plugin;

/**
 * SAML credentials will be passed to inproc components for any use but they
 * not supported by the SOAPstation security framework "per se". In other words,
 * it is strictly reserved to custom plugins.
 */
public interface ISAMLCredential extends ICredential
{
	/**
	 * The only accessor here; any other SAML content lies outside this interface.
	 */
	public String getID();
}
