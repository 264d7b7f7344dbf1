package com.ixderio.uddi.plugin;

/*
 * <instanceDetails> <description>this is the description...</description>
 * <instanceParms>here we go, here we go, here we go...</instanceParms>
 * <overviewDoc> <description>Overview Description
 * goes here</description> <overviewURL useType="text">
 * http://docs.example/example.txt </overviewURL> </overviewDoc>
 * </instanceDetails>
 */

public interface IInstanceDetails {

	/**
	 * Accessors mirror the instanceDetails element sketched above: description, instanceParms, and
	 * the overviewDoc's overviewURL text.
	 */
	public String getDescription();
	public void setDescription(String sDescription);
	
	public String getInstanceParms();
	public void setInstanceParms(String sParms);
	
	public String getOverviewURL();
	public void setOverviewURL(String overviewURL);
}
