package com.ixderio.security.plugin;

/**
 * Defines the well-known credential types.
 */
public interface ICredentialTypes
{
	/** The type name for the "anything" wildcard credential type. */
	public static final String ANY = "*";

	/** The type name for a custom credential type. */
	public static final String CUSTOM = "CUSTOM";

	/** The type name for a username-and-password type of credential pair. */
	public static final String USERNAME_PASSWORD = "USERNAME_PASSWORD";

	/** The type name for a raw x509v3 certificate.*/
	public static final String X509V3_CERTIFICATE = "X509V3_CERTIFICATE";

	/**
	 * The value has no underscore between V5 and ST, unlike the constant name, and comparisons use
	 * the value.
	 */
	public static final String KERBEROSV5_ST = "KERBEROSV5ST";
}
