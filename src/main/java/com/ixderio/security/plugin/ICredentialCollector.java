package com.ixderio.security.plugin;

import java.util.List;

public interface ICredentialCollector extends ISecurityPlugin
{
	/**
	 * Provides some basic metadata about the collected credentials.
	 * 
	 * @param i_context
	 */
	public void provideMetadata (IProvideMetadataContext i_context);

	/**
	 * Collect credentials from the requests and invoke io_context.addCredential to add them to the list of credentials.
	 * 
	 * @param io_context
	 * @throws Exception
	 */
	public void collectCredentials (ICollectCredentialsContext io_context) throws Exception;
	
	/**
	 * Filled from provideMetadata. Policy writers and properties accumulate through the add
	 * methods, while the other values are single settings.
	 */
	public interface IProvideMetadataContext
	{

		/**
		 * Indicates which types of transports can be processed.
		 *
		 * See ITransport.getType for transport types.
		 */
		public abstract void setTransportTypes (String[] i_transportTypes);

		/**
		 * Used to indicate which token description the collector processes.
		 */
		public abstract void setTokenDescription (ITokenDescription i_tokenDescription);

		/**
		 * Used to indicate which credential type description
		 * the collector produces.
		 */
		public abstract void setCredentialTypeDescription (ICredentialTypeDescription i_credentialTypeDescription);

		/**
		 * Used to indicate the default supporting security token type.
		 */
		public abstract void setDefaultSupportingTokenType (String i_defaultSupportingToken);

		/**
		 * Used by a CredentialCollector to add the generated policy to the generated WSDL.
		 */
		public abstract void addPolicyWriter (ISecurityPolicyWriter i_policyWriter);

		/**
		 * Adds a property key/value pair.
		 */
		public abstract void addProperty (String i_property, Object i_data);
	}
	
	/**
	 * Context for one collectCredentials call. The method returns nothing, so collected
	 * credentials reach later stages only through addCredential.
	 */
	public interface ICollectCredentialsContext
	{
		abstract ITransport getTransport ();

		abstract IReadOnlyMessage getMessage ();

		/**
		 * Use this factory to build username/password or certificate credentials before passing
		 * them to addCredential.
		 */
		abstract ICredentialFactory getCredentialsFactory ();

		/** Adds a collected credential.
		 *
		 * @param i_credential The credential to add to the collection.
		 */
		public abstract void addCredential (ICredential i_credential);
		
		/**
		 * Method getWSSecurityTokens
		 *
		 * @param i_tokenDescription
		 *
		 * @return the list of WS security tokens described by i_tokenDescription that were processed as part of this message.
		 */
		public abstract List<IToken> getWSSecurityTokens (ITokenDescription i_tokenDescription);
	}
}
