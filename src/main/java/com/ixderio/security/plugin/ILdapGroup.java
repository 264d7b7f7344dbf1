package com.ixderio.security.plugin;

/**
 * A LDAP Group has a distinguished Name and its name.
 */
public interface ILdapGroup extends ILdapEntity
{
	/**
	 * Plain group name, separate from the distinguished name inherited from ILdapEntity.
	 */
	public String getName ();
}
