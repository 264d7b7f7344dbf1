package com.ixderio.security.plugin;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Its context exposes the authentication token, the authorized roles and the collected
 * credentials, so determination can use all of them.
 */
public interface ICredentialDeterminator extends ISecurityPlugin
{
	/**
	 * Provides some basic metadata about the determined credentials.
	 * 
	 * @param i_context
	 */
	public void provideMetadata (IProvideMetadataContext i_context);

	/**
	 * Validates the ICredentialDeterminator's plugin configuration.
	 * 
	 * @deprecated  Use the configuration validation from IPlugin interface.
	 * 
	 * @param i_context
	 * @return true, if valid
	 */
	@Deprecated
	public boolean validateConfiguration (IValidateConfigurationContext i_context);

	/**
	 * @param io_context
	 * @throws Exception
	 */
	public void determineCredentials (IDetermineCredentialContext io_context) throws Exception;

	/**
	 * Deprecated together with validateConfiguration; configuration is validated through IPlugin
	 * instead.
	 */
	@Deprecated
	public interface IValidateConfigurationContext
	{
		
		/**
		 * Returns the credential types to validate.
		 * See ICredentialTypes for Standard credentials.
		 */
		abstract List<String> getCredentialTypes ();
	}

	public interface IProvideMetadataContext
	{

		/**
		 * Used to indicate which credential types the determinator handles.
		 * See ICredentialTypes for Standard credentials.
		 */
		abstract void setCredentialTypes (String[] i_credentialTypes);

		/**
		 * Unlike setCredentialTypes, this adds one key/value pair per call.
		 */
		abstract void addProperty (String property, Object value);
	}
	
	/**
	 * Context for one determineCredentials call. Values added with addValue can be read back
	 * through getCredentialDeterminationValues; finding nothing means adding nothing.
	 */
	public interface IDetermineCredentialContext
	{
		/**
		 * @return a list of ICredential originally collected
		 */
		abstract List<ICredential> getCollectedCredentials ();

		/**
		 * @return SecurityBindingType
		 */
		abstract SecurityBindingType getBindingType ();

		/**
		 * Return the Token Assertion(s).
		 *
		 * @return the token assertions
		 * @throws Exception
		 */
		abstract ITokenAssertion[] getTokenAssertions ()
			throws Exception;

		/**
		 * Retrieve a list of authorized roles at this time.
		 */
		abstract List<IRole> getAuthorizedRoles ();

		abstract ITransport getTransport ();

		abstract IAuthenticationToken getAuthenticationToken ();

		abstract IClientCallContext getClientCallContext ();

		/**
		 * Service-side call details, in addition to the client call context above.
		 */
		abstract IServiceCallContext getServiceCallContext ();

		/**
		 * If a CredentialDeterminator finds a valid credential, this method should be called with a
		 * CredentialDeterminationValue.
		 */
		abstract void addValue (CredentialDeterminationValue i_cred);

		/**
		 * Return the CredentialDeterminationValues added so far.
		 */
		abstract List<CredentialDeterminationValue> getCredentialDeterminationValues ();

		/** Register a fault listener that will be called in case of Fault.
		  * The CredentialDeterminator should implement the interface defined in IFaultListener.
		  */
		abstract void registerFaultListener (IFaultListener i_listener, Object i_ctx);

	}

	/** Fault Listener */
	public interface IFaultListener
	{

		/** Notifies the listener that an outbound SOAP fault
		 * identified by soapFaultCode has been detected.
		 *
		 * Returns true if this listener will handle the fault, otherwise
		 * false.
		 */
		abstract boolean onFault (Object i_ctx, QName i_soapFaultCode);
	}
	
}
