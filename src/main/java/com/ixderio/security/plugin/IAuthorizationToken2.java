package com.ixderio.security.plugin;

import java.util.List;
import java.util.Map;

/**
 * Multi-role form of IAuthorizationToken; it does not extend that interface.
 */
public interface IAuthorizationToken2 {
	/**
	 * Returns the authorization token security attributes (if any).
	 *
	 * Optional.
	 */
	Map<Object,Object> getAttributes ();

	/** 
	 * Returns the authorized roles.
	 */
	List<IRole> getRoles ();
}
