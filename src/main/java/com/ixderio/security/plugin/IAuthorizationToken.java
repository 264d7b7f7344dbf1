package com.ixderio.security.plugin;

import java.util.Map;

/**
 * Single-role form; IAuthorizationToken2 carries a list of roles instead.
 */
public interface IAuthorizationToken
{
	/**
	 * Returns the authorization token security attributes (if any).
	 *
	 * Optional.
	 */
	Map<Object,Object> getAttributes ();

	/** 
	 * Return the authorized role.
	 */
	IRole getRole ();
}
