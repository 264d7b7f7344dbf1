package com.ixderio.security.plugin;

/**
 * Returns certificate mapping information to use during principal search.
 */
public interface ICertificateMapping
{
	public String getCertificateIssuer ();

	/**
	 * Expected to return one of the ICertificateMappingTypes string constants.
	 */
	public String getMappingType ();

	public boolean getRequiresMatchingCertificate ();

	public String getCustomMapCertField ();

	public String getCustomMapAccountAttribute ();
}
