package com.ixderio.security.plugin;

public interface ICredential
{
	/// Priorities for credential types
	public static final int PRIORITY_UNDEFINED        = 0;  ///< Priority for undefined credential types. Yields to other types
	/**
	 * A larger value is used first, so a certificate (10) comes before username and password (5),
	 * and Kerberos (15) comes before both.
	 */
	public static final int PRIORITY_USERNAME_PASSWORD= 5; ///< Priority if credential is of type UsernameAndPassword.
	public static final int PRIORITY_CERTIFICATE      = 10; ///< Priority if credential is of type X509V3Certificate.
	public static final int PRIORITY_KERBEROS         = 15;  ///< Priority if credential is of type Kerberos.

	/** Any credential type can have a priority. The security plugin 
	 * will use those with higher priority before using lower credentials. 
	 */
	public int getPriority();

	/**
	 * Returns the type of credential this object represents. Some well-known types
	 * are provided by the ICredentialTypes interface.
	 */
	String getCredentialType();
	
	public String getUsername();

	/**
	 * Returns any useful information about the credential details that are not
	 * defined by getCredentialType(), getUsername() and getTokenFormat(),
	 * for logging or display.
	 * This should NOT include the:
	 * 1. Payload data
	 * 2. Username / password
	 * 3. Any sensitive information
	 */
	public String getDetailedInfo();

	/**
	 * Returns the type of token format that this credential represents
	 * such as usernametoken, saml, x.509, etc
	 * @return the type of token format
	 */
	String getTokenFormat();

	/**
	 * equals and hashCode are redeclared as part of this contract, so implementations must define
	 * both consistently.
	 */
	public boolean equals(Object o);
	
	public int hashCode();
}
