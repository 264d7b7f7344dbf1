/*
 * Transport name strings for plugin metadata such as IProvideMetadataContext.setTransportTypes,
 * with ANY as the wildcard.
 */
package com.ixderio.security.plugin;

public interface ITransportTypes
{
	/** Wildcard for any transport */
	public static final String ANY = "*";
	public static final String HTTP="HTTP";
	public static final String HTTPS="HTTPS";
	public static final String JMS="JMS";
	public static final String SONIC_ESB="SONIC_ESB";
	

}
