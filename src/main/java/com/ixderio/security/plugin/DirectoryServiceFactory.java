/*
 * Creates directory services by forwarding to an implementation class that is loaded by name on
 * first use and then cached.
 */
package com.ixderio.security.plugin;

import com.ixderio.security.plugin.spi.IDirectoryServiceFactory;
import com.ixderio.soapstation.plugin.inproc.IInit;

public class DirectoryServiceFactory
{
	private static final String IMPL_CLASS_NAME = "com.ixderio.soapstation.security.directoryservice.DirectoryServiceFactory";

	private static IDirectoryServiceFactory itsImpl;

	public static IDirectoryService create (ILdapSettings i_dirSettings, final IInit.IInitContext i_initContext) throws Exception
	{
		return impl().create (i_dirSettings, i_initContext);
	}

	/**
	 * This method is synchronized so that concurrent first calls create a single instance. If
	 * loading fails, the exception propagates, the field stays null, and the next call tries
	 * again.
	 */
	private static synchronized IDirectoryServiceFactory impl() throws Exception
	{
    	if (itsImpl == null)
    	{
    		Class<IDirectoryServiceFactory> implClass = (Class<IDirectoryServiceFactory>) Class.forName (IMPL_CLASS_NAME);
    		itsImpl = implClass.newInstance ();    		
    	}
    	
    	return itsImpl;
	}
}
