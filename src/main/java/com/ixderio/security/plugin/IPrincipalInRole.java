package com.ixderio.security.plugin;

/** 
 * Entities that would like to answer intelligent questions about their type implement this interface.
 */
public interface IPrincipalInRole
{
	/** 
	 * How do you think of yourself?  As this role?
	 */
	public boolean isInRole( IRole role ) throws Exception;
}
