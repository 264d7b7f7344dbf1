package com.ixderio.security.plugin;

/**
 * The CredentialTypeDescription gives the "flavor" of the credential.
 */
public interface ICredentialTypeDescription
{
	/**
	 * Usage codes 1 and 2, which getUsage is expected to return.
	 */
	public int USAGE_SIGNATURE = 1;
	
	public int USAGE_ENCRYPTION = 2;
	
	public int getUsage ();
}
