package com.ixderio.security.plugin;

import org.w3c.dom.Element;

/**
 * provideMetadata is called many times and its result is not cached, so implementations must be
 * thread-safe and cheap. provisionTokens runs after the endpoint requirements are known on the
 * initiator side, and on each request received on the responder side. A provisioner that completes
 * a token should call markAsProvisionned; otherwise every other provisioner for the transport runs
 * as well.
 */
public interface ITokenProvisioner
	extends ISecurityPlugin
{

	/** This method is invoked to get metadata (token description) for the plugin.
	 * The information returned by the plugin is not cached:
	 * a plugin's method will be called many times over the lifetime of a SOAPStation server,
	 * specically from within the pipeline. A plugin needs to make sure it handles multi-threading
	 * appropriately.
	 */
	public void provideMetadata( IProvideMetadataContext ctx );

	/**
	 * Transport types are ITransportTypes strings, where ANY covers every transport. The token
	 * description's credential type and format must be values from ICredentialTypes and
	 * ITokenFormats, or the token is described with strings no one matches.
	 */
	public interface IProvideMetadataContext
	{
		/**
		 * Sets the types of transports the plugin will support
		 */
		public void setTransportTypes( String[] transportTypes );

		/**
		 * Sets a description of the token this plugin can provide.
		 */
		public void setTokenDescription( ITokenDescription tokenDescription );

		/**
		 * Add a static property. This can be used for example to describe a custom protocol.
		 */
		public void addProperty( String key, Object value );


	}


	/** 
	 * This method is invoked to provide tokens or headers. On the initiator side,
	 * this is invoked after the endpoint security requirements are known. On the
	 * responder side, it is invoked when a request message is received.
	 */
	public void provisionTokens( IProvisionTokenContext ctx ) throws Exception;


	/** 
	 * Interface that a plugin uses to interact with the
	 * SOAPStation pipeline.
	 */
	public interface IProvisionTokenContext
	{
		/**
		 * Get the cred determination values determined in the endpoint ui context
		 * if on the initiator side. These will be the same values the target configured,
		 * if on the responder side.
		 */
		public CredentialDeterminationValue[] getCredentialDeterminationValues();

		/**
		 * Custom transport headers for outbound HTTP messages may only be added at the
		 * initiator side. They are provisioned at the responder side.
		 */
		public void addCustomTransportHeader( String name, String value );



		/**
		 * Provides a username/password the plugin wants to send directly as part of the transport protocol.
		 * IMPORTANT: When acting on the responder side, SOAPStation always considers a protocol
		 * username first. Only if it is absent or unknown to the domain, will SOAPStation try the
		 * WS-Security token. Note that a null password will cause SOAPStation to fail if
		 * it is required by the authentication SP. The plugin can also use the UI to collect
		 * a username/password, to have the flexibility of using null or an actual password.
		 */
		public void setProtocolUsernamePassword( String username, String password );

		/**
		 * Provides a certificate the plugin wants SOAPStation to use to perform mutual SSL
		 * for this call. The certificate and the private key should be on a password encrypted file.
		 */
		public void setProtocolCertificate( ICertificateCredential certificate );

		/**
		 * Adds a token reference to the security header that can be identified by a certain ID.
		 * Reference tokens can be signed/encrypted by whichever protection SOAPStation is doing.
		 */
		public void addWSSecurityTokenReference( ITokenReference reference );

		/**
		 * Call this once the token has been provisioned successfully and no other provisioner
		 * should be invoked for this token. In other words, after this, SOAPStation will move to
		 * the next token, going for the same transport. If you don't set this, SOAPStation
		 * will invoke all other provisioners available for the transport.
		 */
		public void markAsProvisionned();


		/**
		 * Returns the SOAP header of the message.
		 */
		public Element getSoapHeader() throws Exception;

	}


}
