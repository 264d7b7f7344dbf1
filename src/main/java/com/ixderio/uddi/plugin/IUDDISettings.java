package com.ixderio.uddi.plugin;

import com.ixderio.security.plugin.IUsernamePasswordCredential;

/**
 * Connection settings for one registry: separate inquiry and publication URLs, credentials, and
 * proxy and transport options.
 */
public interface IUDDISettings {
	
	public String getInquiryURL();
	public void setInquiryURL(String inquiryURL);

	public String getPublicationURL();
	public void setPublicationURL(String publicationURL);

	// string key representing the business responsible for publishing the metadata (part of the tModelKeyGen information)
	public String getBusinessEntityKey();
	public void setBusinessEntityKey(String businessEntityKey);
	
	public IUsernamePasswordCredential getCredentials();

	public int getAuthTokenValiditySeconds();

	public boolean getUsesProxySettings();

	/**
	 * Inquiry and publication each choose separately whether to send transport credentials.
	 */
	public boolean getInquiryUsesTransportCreds();

	public boolean getPublishUsesTransportCreds();
	
	public boolean getOnlyUpdatesActiveServices();
}
