package com.ixderio.security.plugin;

/** 
 * Defines a set of strings to specify the token format for an 
 * IToken.
 */
public interface ITokenFormats
{
	/** Prefix used in the token format string for all 
	 *  WS-Security related works, such as UsernameToken, SAML Token.
	 */
	public static final String WS_SECURITY_PREFIX 		= "WS_SECURITY_";

	/** WS-Security binary security token. */
	public static final String WS_SECURITY_BINARY_TOKEN       = WS_SECURITY_PREFIX + "BINARY_TOKEN";

	/** WS-Security username token. */
	public static final String WS_SECURITY_USERNAME_TOKEN     = WS_SECURITY_PREFIX + "USERNAME_TOKEN";

	/** WS-Security SAML assertion. */
	public static final String WS_SECURITY_SAML_ASSERTION     = WS_SECURITY_PREFIX + "SAML_ASSERTION";

	/** 
	 * Data present in the transport protocol, such as an HTTP header field.
	 * This is transport dependent. All data can be stored in the context's
	 * properties. The plugin wrapper can serialize them to and from
	 * wire format.
	 */
	public static final String TRANSPORT_HEADER = "TRANSPORT_HEADER";

	/** SSL certificate, as used in two-way SSL. */
	public static final String SSL_CERTIFICATE = "SSL_CERTIFICATE";

	/** custom SOAP header */
	public static final String CUSTOM_SOAP_HEADER = "CUSTOM_SOAP_HEADER";

	/** other format */
	public static final String OTHER = "OTHER";

}
