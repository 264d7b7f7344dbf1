package com.ixderio.security.plugin;

import java.security.Key;

/**
 * Adds a transport key to the protecting token reference it extends.
 */
public interface IAsymmetricTokenReference extends IProtectingTokenReference
{
	/**
	 * Returns the transport key.
	 * @return the transport key
	 */
	public Key getTransportKey();
}
