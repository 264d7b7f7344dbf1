package com.ixderio.security.plugin;

/**
 * Information about the client call being processed.
 */
public interface IClientCallContext
{
	/** The name of the Service Group being called. */
	public String getServiceGroupName();

	/** The URL of the access point instance being called. */
	public String getAccessPointAddress();

	/** The unique ID of the Access Point being called. */
	public String getAccessPointID();

	/** The unique name of the Access Point being called. */
	public String getAccessPointName();

	/** The name of the WSDL operation being invoked. */
	public String getOperationName();
}
