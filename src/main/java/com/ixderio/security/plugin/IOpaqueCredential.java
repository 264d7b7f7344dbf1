/*
 * Credential whose content is exposed only as an untyped Object value.
 */
package com.ixderio.security.plugin;

public interface IOpaqueCredential extends ICredential
{
 public Object getValue();
}
