package com.ixderio.security.plugin;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;

import javax.crypto.SecretKey;

public interface IKeyContainer
{
	/**
	 * Type codes skip 2; keep existing numbers when adding a type, since getType returns them.
	 */
	public final static int PRIVATE_KEY = 0;
	public final static int PUBLIC_KEY = 1;
	// note that for key pair, both private key and public key are valid.
	public final static int CERTIFICATE = 3;
	/**
	 * A certificate container that also holds the key pair, as opposed to CERTIFICATE alone.
	 */
	public final static int CERTIFICATE_KEYPAIR = 4;
	
	public final static int SECRET_KEY = 5;
	/**
	 * @return the container type
	 */
	public int getType ();

	/**
	 * @return true if a public key is present.
	 */
	public boolean hasPublicKey ();

	/**
	 * @return the public key
	 */
	public PublicKey getPublicKey ();

	/**
	 * @return true if a private key is present
	 */
	public boolean hasPrivateKey ();

	/**
	 * @return the private key
	 */
	public PrivateKey getPrivateKey ();

	/**
	 * @return true if at least one X509Certificate is present.
	 */
	public boolean hasCertificate ();

	/**
	 * @return the client certificate (First in the list of certificates)
	 */
	public Certificate getClientCertificate ();

	/**
	 * @return all the certificates containing in the key container
	 */
	public Certificate[] getCertificate ();
	
	/**
	 * If there is a successful certificate validation
	 * (including the PKIX parameters), then we cache the chain for
	 * later timestamp verification or similar needs.
	 */
	public void setValidatedCertificateChain (Certificate[] i_certificates);

	/**
	 * @return certificate chain as validated
	 */
	public Certificate[] getValidatedCertificateChain ();

	/**
	 * Symmetric key, matching the SECRET_KEY type code.
	 */
	public SecretKey getSecretKey ();
}
