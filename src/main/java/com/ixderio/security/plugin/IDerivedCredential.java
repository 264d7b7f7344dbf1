package com.ixderio.security.plugin;

/**
 * Some security plugins will generate credentials derived from another one.
 * Like for instance, creating an AES/3DES credential from a X.509 Certificate.
 * This interface is used to communicate to other plugins which credential was
 * used to provoke the creation of this one.
 */
public interface IDerivedCredential
{
	/**
	 * Method getSourceCredential
	 * @return the ICredential that was used to create this credential.
	 * @throws Exception
	 */
	public ICredential getSourceCredential () throws Exception;
}
