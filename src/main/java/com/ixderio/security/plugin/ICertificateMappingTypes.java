/*
 * String constants for the certificate mapping types. Each one names the certificate field used to
 * map a certificate to a directory account, or marks a subject-wide or custom mapping.
 */
package com.ixderio.security.plugin;

/**
 * Defines the certificate mapping types.
 */
public interface ICertificateMappingTypes
{
	public static final String UID = "UID_FIELD_MAPPING";
	public static final String CN = "CN_FIELD_MAPPING";
	public static final String SN = "SN_FIELD_MAPPING";
	public static final String OU = "OU_FIELD_MAPPING";
	public static final String O = "O_FIELD_MAPPING";
	public static final String SUBJECT = "SUBJECT_MAPPING";
	public static final String EMAIL = "EMAIL_FIELD_MAPPING";
	public static final String CUSTOM = "CUSTOM_FIELD_MAPPING";
}
