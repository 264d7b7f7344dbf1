/*
 * Marker subtype of IProtectingTokenReference that adds no members of its own.
 */
package com.ixderio.security.plugin;

public interface ISymmetricTokenReference extends IProtectingTokenReference
{

}
