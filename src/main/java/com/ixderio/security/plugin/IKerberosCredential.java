package com.ixderio.security.plugin;

import org.ietf.jgss.GSSCredential;

/**
 * Adds the delegated GSS credential to the base ICredential contract.
 */
public interface IKerberosCredential extends ICredential
{
   /** 
	 * Returns the delegated Kerberos credential.
	 */
	public GSSCredential getDelegatedCredential() throws Exception;	
}
