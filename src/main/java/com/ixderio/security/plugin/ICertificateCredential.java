package com.ixderio.security.plugin;

import java.security.cert.X509Certificate;

/**
 * X509V3Certificate credential.
 */
public interface ICertificateCredential extends
		ICredential, IKey
{
	/**
	 * Method getClientCertificate.
	 */
	public X509Certificate getClientCertificate ();
}
