/*
 * Builds username-password credentials and certificate-chain credentials. Each is tagged with a
 * credential type string supplied by the caller.
 */
package com.ixderio.security.plugin;

import java.security.cert.X509Certificate;

public interface ICredentialFactory
{
	public IUsernamePasswordCredential createUserPassword (final String i_username, final String i_password, final String i_type);

	public ICertificateCredential createCertificate (final X509Certificate[] i_certificates, final String i_type);
}
