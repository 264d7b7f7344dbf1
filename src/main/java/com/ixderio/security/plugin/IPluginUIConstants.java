package com.ixderio.security.plugin;

/**
 * This interface defines constants to pass data between the plugin and the SOAPstation Management Agent UI.
 * To pass user entered data from the UI to the SOAPstation security plugin, use setPluginData(data), on
 * an IProvideUICallback.IEndpointProvideEndpointUIContext object.
 * There are two other  mechanisms to pass data between the UI and the plugin :
 * <p>
 * 1) <code>IProvideUICallback.IEndpointProvideEndpointUIContext.getEndpointData()</code>
 * <p>
 * 2) <code>IProvideProviderUICallback.IProviderProvideProviderUIContext.getProviderData()</code>
 * <p>
 * Either 'send' or 'receive' values, but not both in a given direction (e.g. use either
 * getEndpointData() or setPluginData(...) but not both from the UI to 'inproc' plugin. UI only
 * has access to Endpoint and provider data. 
 * 
 * In the case of a user name and password token credential the plugin needs to know whether the
 * password is expected as clear text or digest format. This needs to be defined on the initiator
 * side if used.
 * <p>
 * Further, a plugin may have other custom attributes and/or custom values. This can be done
 * using the data packet.
 * <p>
 * The container that gets passed between the UI and the plugin is a simple <code>Map</code>, i.e.
 * <code>Map map = new HashMap();</code>.
 * <p>
 * The data passed using key/value pairs is stored in the <code>Map</code>. The key must be a 
 * <code>String</code>, the value can be any Java object, e.g.
 * <p>
 * <code>Map map = new HashMap();
 * <br>String value = "some value";
 * <br>map.put( "MyPluginKey", value );</code>
 * <br>
 * 
 * A plugin must only use keys that are either defined in this file (see below) or keys that
 * don't conflict with any of the keys used in this file.
 * <p>
 * A plugin should use keys prefixed with the plugins name to make sure these don't conflict with
 * keys defined by SOAPstation or some other plugin. Please note that the <code>Map</code> is also 
 * passed to any other possible plugins in the chain of SOAPstation security plugins (e.g. a handler
 * plugin may put data into the data <code>Map</code>, and an auth plugin can later gather that 
 * data through the <code>Map</code>). 
 */

public interface IPluginUIConstants
{
	/**
	 * Key for the security policy version.
	 */
	public static final String SECURITY_POLICY_VERSION = "SecurityPolicyVersion";

	/**
	 * value must be an <code>Integer</code>. Any of the following constants
	 * can be assigned as value:
	 * <ul>
	 * <li> WSSecurityTokenDescription.SIGNED_SUPPORTING_TOKENS
	 * <li> WSSecurityTokenDescription.SIGNED_ENCRYPTED_SUPPORTING_TOKENS
	 * <li> WSSecurityTokenDescription.ENDORSING_SUPPORTING_TOKENS
	 * <li> WSSecurityTokenDescription.ENDORSING_SIGNED_SUPPORTING_TOKENS
	 * <li> WSSecurityTokenDescription.ENDORSING_ENCRYPTED_SUPPORTING_TOKENS
	 * <li> WSSecurityTokenDescription.ENDORSING_SIGNED_ENCRYPTED_SUPPORTING_TOKENS
	 * </ul>
	 */
	public static final String SUPPORTING_TOKEN_TYPE = "SupportingTokenType";

}
