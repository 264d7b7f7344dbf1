package com.ixderio.security.plugin;

/**
 * ICertificateCredential implements it together with ICredential, which gives certificate
 * credentials access to their key container.
 */
public interface IKey
{
	/**
	 * Method getKeyContainer.
	 * 
	 * @return IKeyContainer
	 */
	public IKeyContainer getKeyContainer () throws Exception;
}
