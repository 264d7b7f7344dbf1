/*
 * Static facade that builds authentication and authorization exceptions by forwarding every call
 * to an ISecurityExceptionFactory implementation. That implementation is created by reflection
 * from a fixed class name the first time impl() runs, then kept in a static field for all later
 * calls. Each method returns the exception rather than throwing it, so callers must write throw
 * SecurityExceptionFactory.createAuthenticationException(...) themselves.
 */
package com.ixderio.security.plugin;

import com.ixderio.security.plugin.spi.ISecurityExceptionFactory;

/** 
 * Used to get exceptions thrown from a plugin reported in a manner where the SOAP server can 
 * fix up the error code and structure automatically.
 */
public class SecurityExceptionFactory
{

	/**
	 * The overloads differ only in whether message parameters and a cause are supplied; each
	 * passes its arguments through unchanged.
	 */
	public static Exception createAuthenticationException( boolean addLoginChallengeArg, com.ixderio.catalog.Message msg )
	{
		return impl().createAuthenticationException( addLoginChallengeArg, msg );
	}
	public static Exception createAuthenticationException( boolean addLoginChallengeArg, com.ixderio.catalog.Message msg, Throwable cause )
	{
		return impl().createAuthenticationException( addLoginChallengeArg, msg, cause );
	}
	public static Exception createAuthenticationException( boolean addLoginChallengeArg, com.ixderio.catalog.Message msg, Object[] params )
	{
		return impl().createAuthenticationException( addLoginChallengeArg, msg, params );
	}
	public static Exception createAuthenticationException( boolean addLoginChallengeArg, com.ixderio.catalog.Message msg, Object[] params, Throwable cause )
	{
		return impl().createAuthenticationException( addLoginChallengeArg, msg, params, cause );
	}

	public static Exception createAuthorizationException( boolean addLoginChallengeArg, com.ixderio.catalog.Message msg )
	{
		return impl().createAuthorizationException( addLoginChallengeArg, msg );
	}
	public static Exception createAuthorizationException( boolean addLoginChallengeArg, com.ixderio.catalog.Message msg, Throwable cause )
	{
		return impl().createAuthorizationException( addLoginChallengeArg, msg, cause );
	}
	public static Exception createAuthorizationException( boolean addLoginChallengeArg, com.ixderio.catalog.Message msg, Object[] params )
	{
		return impl().createAuthorizationException( addLoginChallengeArg, msg, params );
	}
	public static Exception createAuthorizationException(  boolean addLoginChallengeArg, com.ixderio.catalog.Message msg, Object[] params, Throwable cause )
	{
		return impl().createAuthorizationException( addLoginChallengeArg, msg, params, cause );
	}



	/**
	 * If loading or constructing the class fails, the error is rethrown as a RuntimeException
	 * carrying the original as cause, and itsImpl stays null, so the next call tries again.
	 */
	private static ISecurityExceptionFactory impl()
	{
		if( itsImpl == null )
		{

			try
			{
				itsImpl = (ISecurityExceptionFactory) Class.forName( IMPL_CLASS_NAME ).newInstance();  
			}
			catch( Exception e )
			{
				throw new RuntimeException( e.toString(), e );
			}
		}
		return itsImpl;
	}
	private static final String IMPL_CLASS_NAME = "com.ixderio.soapstation.security.SecurityExceptionFactoryImpl";
	private static ISecurityExceptionFactory itsImpl;


}
