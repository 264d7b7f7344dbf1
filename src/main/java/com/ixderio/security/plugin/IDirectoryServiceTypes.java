/*
 * String identifiers for the known directory service kinds: Active Directory, iPlanet and generic
 * LDAP v3.
 */
package com.ixderio.security.plugin;

/**
 * Known directory services
 */
public interface IDirectoryServiceTypes
{
	public static final String ACTIVEDIRECTORY = "DS_ACTIVEDIRECTORY";
	public static final String IPLANET = "DS_IPLANET";
	public static final String GENERIC_V3 = "DS_GENERIC_V3";
}
