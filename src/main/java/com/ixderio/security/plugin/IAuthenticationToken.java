package com.ixderio.security.plugin;

import java.util.Map;

/**
 * Built by an authenticator and passed on to the authorize stage through setAuthenticationToken.
 */
public interface IAuthenticationToken
{
	/** 
	 * Return the authenticated principal.
	 */
	public IPrincipal getPrincipal();

	/** 
	 * Return the credential used to produce the authentication token.
	 */
	public ICredential getCredential ();

	/**
	 * Returns the authentication token security attributes (if any).
	 *
	 * Authenticators use this method if they need to communicate
	 * attributes in the authentication token to the authorize stage.
	 *
	 * Optional.
	 */
	Map<? extends Object, ? extends Object> getAttributes ();
}
