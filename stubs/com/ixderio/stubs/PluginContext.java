/*
 * Stand-in for the gateway's plug-in set-up contexts (the gateway is the host and cannot be had
 * here): the settings of one plug-in, handed to its init and getPluginInfo as the gateway does.
 */
package com.ixderio.stubs;

import com.ixderio.soapstation.plugin.inproc.IInit;
import com.ixderio.soapstation.plugin.inproc.IPluginInfo;
import com.ixderio.soapstation.plugin.inproc.ISettings;

import java.io.PrintStream;

/**
 * Returns the settings text under ISettings.SETTINGS, prints each plug-in info call it gets and
 * keeps the key the plug-in reports.
 */
public class PluginContext implements ISettings, IInit.IInitContext, IPluginInfo.IPluginInfoContext
{
   private final String itsSettings;
   private final PrintStream itsOut;
   private String itsKey;

   public PluginContext(String in_settings, PrintStream in_out)
   {
      itsSettings = in_settings;
      itsOut = in_out;
   }

   /**
    * Calls init and then getPluginInfo on the plug-in, as the gateway does when it loads one.
    */
   public void start(Object in_plugin) throws Exception
   {
      ((IInit) in_plugin).init(this);
      ((IPluginInfo) in_plugin).getPluginInfo(this);
   }

   public String getKey()
   {
      return itsKey;
   }

   @SuppressWarnings("unchecked")
   public <T> T getSetting(String in_key)
   {
      return (T) (SETTINGS.equals(in_key) ? itsSettings : null);
   }

   public <T> T getDecryptedSetting(String in_key)
   {
      throw new UnsupportedOperationException("getDecryptedSetting");
   }

   public ISettings getSettings()
   {
      return this;
   }

   public ClassLoader getClassLoader()
   {
      return PluginContext.class.getClassLoader();
   }

   public boolean validatePrerequisites()
   {
      return true;
   }

   public boolean hasOnlyClassSettings()
   {
      return false;
   }

   public void setKey(String in_key)
   {
      itsKey = in_key;
      itsOut.println("key: " + in_key);
   }

   public void setVersion(String in_version)
   {
      itsOut.println("version: " + in_version);
   }

   public void setFeature(String in_name, Object in_value)
   {
      itsOut.println("feature " + in_name + ": " + in_value);
   }
}
