/*
 * Looks up security plugins either by key ID, returning one plugin of the caller's type, or by
 * name, returning a list.
 */
package com.ixderio.security.spi;

import com.ixderio.security.plugin.ISecurityPlugin;

import java.util.List;

public interface ISecurityUtil
{
   public <T extends ISecurityPlugin> T getPluginByKeyID(String in_keyID) throws Exception;
   public List<ISecurityPlugin> getPluginByName(String in_pluginName) throws Exception;
}
