package com.ixderio.security.plugin;

/** 
 * Identification and metadata for a token or key.
 * Some protocols, such as WS-Security, view these as two distinct concepts.
 * SOAPStation generally treats them as equivalent in this context.
 */
public interface IToken
{


	/** 
	 * Returns an identifier for this token or key.
	 */
	public String getID();

	/** 
	 * Returns metadata about this token or key.
	 */
	public ITokenDescription getTokenDescription();

}
