package com.ixderio.security.plugin;

public interface IPrincipalTypes
{

	/** 
	 * Defining the 'principal' types used by the plugins.
	 */

	public static final String IS_IN_ROLE = IPrincipalInRole.class.getName();
	/**
	 * Values are fully qualified interface names, so moving or renaming those interfaces changes
	 * these strings.
	 */
	public static final String PRINCIPAL = IPrincipal.class.getName();

}
