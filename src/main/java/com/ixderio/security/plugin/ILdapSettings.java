package com.ixderio.security.plugin;

/**
 * Base interface for LDAP settings.
 */
public interface ILdapSettings
{
	public String getType ();

	public String getHost ();

	public int getPort ();

	/// Used to indicate how long a directory service cached data can be kept before getting fresh data
	public int getCacheTimeoutMin ();

	public int getMaxConnections ();

	public String getDNAttributeName ();

	/**
	 * Attribute used as a pseudo password.
	 */
	public String getPseudoPasswordAttribute ();
	
	public IUsernamePasswordCredential getAdminCredential ();

	public String getBaseSearchDN ();

	public boolean getUseLDAPCaching ();

	/**
	 * Measured in seconds, whereas the cache timeout is in minutes, so keep the units apart when
	 * converting.
	 */
	public int getQueryTimeoutSec ();

	/**
	 * Goes with getPseudoPasswordAttribute, which names the attribute used.
	 */
	public boolean getUsePseudoPassword ();

	public String[] getAuthnAttribs ();

	public ICertificateMapping[] getCertificateMappings ();

	/**
	 * Goes with getSSLClientCertificateAlias, which names the client certificate for SSL.
	 */
	public boolean getUseSSL ();

	public String getSSLClientCertificateAlias ();
}
