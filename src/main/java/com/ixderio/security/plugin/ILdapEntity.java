package com.ixderio.security.plugin;

/**
 * A specific type of entity that uses LDAP
 */
public interface ILdapEntity extends IEntity
{
	/**
	 * Distinguished name of the entry; unlike ILdapGroup.getName, this may throw.
	 */
	public String getDistinguishedName () throws Exception;
}
