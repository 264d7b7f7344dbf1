package com.ixderio.security;

import com.ixderio.security.plugin.ISecurityPlugin;
import com.ixderio.security.spi.ISecurityUtil;

import java.util.List;

/**
 * Utility class to access security plugin instances based on the KeyID or name.
 */

public final class SecurityUtil 
{
	private static final String IMPL_CLASS_NAME = 
		"com.ixderio.soapstation.security.SecurityUtilImpl";

	/**
	 * Created on first use by impl() and only read or written under the class lock.
	 */
	private static ISecurityUtil itsClassImpl; // singleton

	private SecurityUtil ()
	{
	}

	/**
	 * Returns a security plugin with its corresponding key ID.
	 * @param i_keyID - key ID
	 * @return the requested security plugin
	 * @throws Exception
	 */
	public static <T extends ISecurityPlugin> T getPluginByKeyID (String i_keyID) throws Exception
	{
		// Unchecked cast: a plugin of another type fails only where the caller uses the result as
		// T.
		return (T) impl().getPluginByKeyID (i_keyID);
	}
	
	/**
	 * Returns all the security plugins with the given name.
	 * @param i_name - plugin name.
	 * @return a list of all the security plugins with the given name.
	 * @throws Exception.
	 */
	public static List<ISecurityPlugin> getPluginByName (String i_name) throws Exception
	{
		return impl().getPluginByName(i_name);
	}
	
	/**
	 * Returns the unique SecurityUtil instance.
	 */
	private static synchronized ISecurityUtil impl ()
	{
		if (itsClassImpl == null)
		{
			try
			{
				Class<ISecurityUtil> implClass =
					(Class<ISecurityUtil>) Class.forName (IMPL_CLASS_NAME);
				// Needs a public no-argument constructor on the implementation class.
				itsClassImpl = implClass.newInstance ();				
			}
			catch (Exception e)
			{
				// Load or construction failures become unchecked; itsClassImpl stays null, so the
				// next call tries again.
				throw new RuntimeException (e.toString(), e);
			}
		}

		return itsClassImpl;
	}
}
