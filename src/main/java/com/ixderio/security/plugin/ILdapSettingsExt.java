package com.ixderio.security.plugin;

/**
 * This is an extension to ILdapSettings
 */
public interface ILdapSettingsExt
{

	/**
	 * Returns the base DN for searches of role members.
	 */
	public String getRoleMembershipBaseSearchDN ();
	
}
