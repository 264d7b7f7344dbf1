package com.ixderio.security.plugin;

import com.ixderio.wsa.IEndpointReference;

/**
 * Wrapper for technology-neutral service call context.  This allows a single
 * trust service to verify trust across different technologies.  
 */
public interface IServiceCallContext
{
	public IEndpointReference getServiceEPR() throws Exception;
	public String getSoapVersion() throws Exception;
	/**
	 * Looks a value up by key. All three accessors are declared to throw, so callers must handle
	 * Exception.
	 */
	public Object getProperty( String key ) throws Exception;
}
