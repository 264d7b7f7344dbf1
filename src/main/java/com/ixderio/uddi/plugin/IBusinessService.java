/*
 * Describes a business service by name, key, description and owning business entity key, each
 * settable, plus its binding templates and category bag.
 */
package com.ixderio.uddi.plugin;

import java.util.List;

public interface IBusinessService {

	public String getServiceName();

	public void setServiceName(String serviceName);

	public String getServiceKey();

	public void setServiceKey(String key);

	public String getDescription();

	public void setDescription(String sDescription);

	public String getBusinessEntityKey();

	public void setBusinessEntityKey(String key);

	public List<IBindingTemplate> getBindingTemplates();

	public ICategoryBag getCategoryBag();
}
