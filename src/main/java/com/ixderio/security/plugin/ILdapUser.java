package com.ixderio.security.plugin;

import java.util.Map;

/*
 * For accessing the LDAP object attributes. Usage "( objectclass=user )"
 */
public interface ILdapUser extends ILdapEntity {
	public String getFirstName() throws Exception; 
	public String getLastName() throws Exception;
	public String getUserUniqueID() throws Exception; // the full userid includng id domain (e.g. Doe\joe)
	/**
	 * Values are typed Object, so callers must check each value's type before casting it.
	 */
	public Map<String, Object> getAttributes() throws Exception; 
}
