package com.ixderio.security.plugin;

/** 
 * Identification and metadata for a token or key.
 * Some protocols, such as WS-Security, view these as two distinct concepts.
 * SOAPStation generally treats them as equivalent in this context.
 */
public interface ITokenDescription
{
	/** 
	 * Returns the credential type the token represents. The returned
	 * constant must match the value of one of the credential type constants
	 * defined in the <code>ICredentialTypes</code> interface.
	 */
	public String getCredentialType();

	/** 
	 * Returns the token format the token represents. The token format
	 * must be the value of one of the token formats defined in the 
	 * <code>ITokenFormats</code> interface.
	 */
	public String getTokenFormat();
}
