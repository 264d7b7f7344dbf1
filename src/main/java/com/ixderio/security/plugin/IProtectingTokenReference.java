package com.ixderio.security.plugin;

import java.security.Key;

public interface IProtectingTokenReference extends ITokenReference
{

	/**
	 * Checks whether this token reference matches a message key.
	 * <p>
	 * @param msgType The message type (Request or Reply).
	 * @param protectionType The protection type.
	 * @param derivationKeyID The ID of the derived key.
	 *
	 * @return true if the message can be signed with the specified key, false otherwise.
	 */


	public boolean matches(
			MessageType               msgType,
			ProtectionType            protectionType,
			String                    derivationKeyID );

	/**
	 * Returns the key for one protection type, so signature and encryption may each yield a
	 * different key.
	 */
	public Key getKey( ProtectionType protectionType );
	
			
			
}
