/*
 * Describes a binding template: its key, description, owning service key, access point and URL
 * type, the tModel instances it references, and its category bag.
 */
package com.ixderio.uddi.plugin;

import java.util.List;

public interface IBindingTemplate {

	public String getBindingKey();
	public void setBindingKey( String key );
	
	public String getDescription();
	public void setDescription(String sDescription);
	
	public String getServiceKey();
	public void setServiceKey(String sServiceKey);
	
	public String getAccessPoint();
	public void setAccessPoint(String accessPoint);
	
	public String getAccessPointURLType();
	public void setAccessPointURLType(String accessPointURLType);
	
	/**
	 * Unlike most properties in this interface, it has only a getter and no setter.
	 */
	public String getHostingRedirectorBindingKey();
	
	public List<ITModelInstanceInfo> getTModelInstanceDetails();
	public void setTModelInstanceDetails(List<ITModelInstanceInfo> tModelInstanceInfos);
	
	public ICategoryBag getCategoryBag();
}
