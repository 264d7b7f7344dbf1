package com.ixderio.security.plugin;

import java.util.List;

/**
 * Extends ISecurityPlugin, so instances can be looked up through SecurityUtil by key ID or name.
 */
public interface IAuthenticator extends ISecurityPlugin
{
	/**
	 * Provides some basic metadata about the Credential and Principal.
	 * 
	 * @param i_context
	 */
	public void provideMetadata (IProvideMetadataContext i_context);

	/**
	 * Perform authentication of the user based on the list of credentials.
	 * 
	 * @param i_context
	 * @throws Exception
	 */
	public void authenticate (IAuthenticateContext i_context) throws Exception;
	
	public interface IProvideMetadataContext
	{

		/**
		 * Used to indicate which credential types 
		 * the authenticator can process.
		 * See ICredentialTypes for Standard credentials.
		 */
		abstract void setCredentialTypes (String[] i_credentialTypes);

		/**
		 * Used to indicate which principal types are produced by this plugin.
		 * Corresponds to IPrincipal.getType()
		 */
		abstract void setPrincipalTypes (final String[] i_principalTypes);
	}
	
	/**
	 * Context for one authenticate call. Because authenticate returns void, its only way to give a
	 * result is setAuthenticationToken.
	 */
	public interface IAuthenticateContext
	{
		abstract IClientCallContext getClientCallContext ();

		abstract ITransport getTransport ();

		abstract IReadOnlyMessage getMessage ();

		/**
		 * The credentials to authenticate from; compare ICredential.getPriority to choose among
		 * them.
		 */
		abstract List<ICredential> getCredentials ();

		/** Set the authentication token produced by the authenticator, both
		 * the principal identifying the authenticated user, and attributes
		 * communicating extra state to the Authorizer stage.
		 */
		abstract void setAuthenticationToken (IAuthenticationToken i_token);
	}	
}
