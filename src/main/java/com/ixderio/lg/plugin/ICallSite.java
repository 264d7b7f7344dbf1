package com.ixderio.lg.plugin;

/**
 * Interface for a Call (Branch) Site
 */
public interface ICallSite
{

	/**
	 * Get The Level Name
	 *
	 * @param level The Level
	 */
	public String getLevelName(int level) throws Exception;

	/**
	 * Get The Contact
	 */
	public IContact getContact() throws Exception;
}
