/*
 * One tModel reference, as listed by a binding template, giving the tModel key, a description and
 * instance details, all settable.
 */
package com.ixderio.uddi.plugin;

/*
 * <tModelInstanceInfo tModelKey=.../>
 */

public interface ITModelInstanceInfo {

	public String getTModelKey();
	public void setTModelKey(String tModelKey);
	
	public String getDescription();
	public void setDescription(String sDescription);
	
	public IInstanceDetails getInstanceDetails();
	public void setInstanceDetails(IInstanceDetails instanceDetails);
}
