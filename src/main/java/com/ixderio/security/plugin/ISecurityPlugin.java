package com.ixderio.security.plugin;

import com.ixderio.soapstation.plugin.inproc.IInit;
import com.ixderio.soapstation.plugin.inproc.IPluginInfo;

/**
 * Base interface implemented by SOAPStation security plugins
 */
public interface ISecurityPlugin
	extends IInit, IPluginInfo
{

	/** 
	 * This property is set by the SOAPStation security plugin wrapper for use by the plugin.
	 */
	public static final String PLUGIN_KEYID = "PLUGIN_KEYID";

	/** 
	 * This property is set by the SOAPStation security plugin wrapper for use by the plugin.
	 */
	public static final String PLUGIN_NAME = "PLUGIN_NAME";

}
