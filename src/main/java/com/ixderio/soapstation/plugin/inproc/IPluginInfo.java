/*
 * Plugin describes itself: from its settings it reports a key, a version and any number of named
 * features to the context.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IPluginInfo {
	public interface IPluginInfoContext {
		ISettings getSettings();
		boolean hasOnlyClassSettings();
		void setKey(String key);
		void setVersion(String version);
		void setFeature(String name, Object value);
	}

	void getPluginInfo(IPluginInfoContext context) throws Exception;
}
