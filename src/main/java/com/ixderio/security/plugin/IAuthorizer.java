package com.ixderio.security.plugin;

import java.util.List;

public interface IAuthorizer extends ISecurityPlugin
{
	/**
	 * Provides some basic metadata about the Principal.
	 * 
	 * @param i_context
	 */
	public void provideMetadata (IProvideMetadataContext i_context);

	/**
	 * Perform authorization of the authenticated user.
	 * 
	 * @param i_context
	 * @throws Exception
	 */
	public void authorize (IAuthorizeContext i_context) throws Exception;
	
	public interface IProvideMetadataContext
	{

		/** Used to indicate which PrincipalTypes are processable.
		 * See IPrincipal::getType for principal types.
		 */
		abstract void setPrincipalTypes (final String[] i_principalTypes);
	}
	
	/**
	 * The result is given through one of the two setters, depending on whether one role or a list
	 * of roles is produced.
	 */
	public interface IAuthorizeContext
	{
		abstract IClientCallContext getClientCallContext ();

		abstract ITransport getTransport ();

		abstract IReadOnlyMessage getMessage ();

		/**
		 * Carries the principal and attributes that the authenticator set.
		 */
		abstract IAuthenticationToken getAuthenticationToken ();

		/**
		 * @return List<IRole>
		 * @throws Exception
		 */
		abstract List<IRole> getRecommendedRoles () throws
				Exception;

		/**
		 * Single-role result; setAuthorizationToken2 takes a token with a list of roles.
		 */
		abstract void setAuthorizationToken (IAuthorizationToken i_token);

		abstract void setAuthorizationToken2 (IAuthorizationToken2 i_token);
	}
}
