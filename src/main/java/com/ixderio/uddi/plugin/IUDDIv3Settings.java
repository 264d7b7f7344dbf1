/*
 * Adds a security URL to the general UDDI connection settings.
 */
package com.ixderio.uddi.plugin;

public interface IUDDIv3Settings extends IUDDISettings {
	
	public String getSecurityURL();
}
