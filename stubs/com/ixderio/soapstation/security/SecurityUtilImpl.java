/*
 * Stand-in for the gateway's registry of loaded security plug-ins, which SecurityUtil loads by
 * this class name (the gateway cannot be had here). The host adds each plug-in after its init and
 * getPluginInfo, under its name and the key it reported.
 */
package com.ixderio.soapstation.security;

import com.ixderio.security.plugin.ISecurityPlugin;
import com.ixderio.security.spi.ISecurityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecurityUtilImpl implements ISecurityUtil
{
   private static final Map<String, ISecurityPlugin> itsByKey = new HashMap<String, ISecurityPlugin>();
   private static final Map<String, List<ISecurityPlugin>> itsByName = new HashMap<String, List<ISecurityPlugin>>();

   public static synchronized void add(String in_name, String in_keyID, ISecurityPlugin in_plugin)
   {
      itsByKey.put(in_keyID, in_plugin);
      List<ISecurityPlugin> named = itsByName.get(in_name);
      if (named == null)
      {
         named = new ArrayList<ISecurityPlugin>();
         itsByName.put(in_name, named);
      }
      named.add(in_plugin);
   }

   @SuppressWarnings("unchecked")
   public <T extends ISecurityPlugin> T getPluginByKeyID(String in_keyID)
   {
      synchronized (SecurityUtilImpl.class)
      {
         return (T) itsByKey.get(in_keyID);
      }
   }

   public List<ISecurityPlugin> getPluginByName(String in_pluginName)
   {
      synchronized (SecurityUtilImpl.class)
      {
         List<ISecurityPlugin> named = itsByName.get(in_pluginName);
         return named == null ? new ArrayList<ISecurityPlugin>() : new ArrayList<ISecurityPlugin>(named);
      }
   }
}
