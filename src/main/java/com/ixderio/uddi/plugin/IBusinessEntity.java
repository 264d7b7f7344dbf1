/*
 * Read-only view of a business entity: name, key, description, its services and category bag.
 */
package com.ixderio.uddi.plugin;

import java.util.List;

public interface IBusinessEntity {

	public String getEntityName();
	
	public String getEntityKey();

	public String getDescription();

	public List<IBusinessService> getBusinessServices();

	public ICategoryBag getCategoryBag();
}
