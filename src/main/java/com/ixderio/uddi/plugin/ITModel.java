/*
 * Describes a tModel by key, name, description and overview URL, all settable, plus a category bag
 * that has only a getter.
 */
package com.ixderio.uddi.plugin;

public interface ITModel {

	public String getTModelKey();
	public void setTModelKey(String tModelKey);
	
	public String getTModelName();
	public void setTModelName(String tModelName);
	
	public String getDescription();
	public void setDescription(String sDescription);
	
	public String getOverviewURL();
	public void setOverviewURL(String overviewURL);
	
	public ICategoryBag getCategoryBag();
}
