/*
 * Typed settings lookup by key, with the return type inferred from the caller, plus a decrypting
 * variant.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface ISettings {
	static final String SETTINGS			= "SETTINGS";
	static final String INSTANCE_SETTINGS	= "INSTANCE_SETTINGS";
	
	<T> T getSetting(String key) throws Exception;
	<T> T getDecryptedSetting(String key) throws Exception;
}
