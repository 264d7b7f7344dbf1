package com.ixderio.security.plugin;

/**
 * Username Password credential.  This credential can hold Auth-classes 0 and 1
 * with clear text passwords (these can be interconverted).
 */
public interface IUsernamePasswordCredential extends ICredential
{

	public String getQualifiedUsername();
	/**
	 * Holds clear text, not a digest, per the contract above.
	 */
	public String getPassword();
}
