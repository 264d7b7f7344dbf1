/*
 * Host example standing in for the gateway (which cannot be had here) around the SDK's security
 * library calls: SecurityUtil, DirectoryServiceFactory and the three exception factories, each
 * served by the stand-in loaded at the class name the facade names.
 *
 *   SecurityHost SETTINGS_FILE USER PASSWORD
 */
package com.ixderio.stubs;

import com.ixderio.catalog.RuntimeMessages;
import com.ixderio.exception.ExceptionFactory;
import com.ixderio.governance.plugin.GovernanceExceptionFactory;
import com.ixderio.security.SecurityUtil;
import com.ixderio.security.plugin.ICertificateMapping;
import com.ixderio.security.plugin.ICredential;
import com.ixderio.security.plugin.IDirectoryService;
import com.ixderio.security.plugin.IDirectoryServiceTypes;
import com.ixderio.security.plugin.ILdapSettings;
import com.ixderio.security.plugin.IPrincipal;
import com.ixderio.security.plugin.ISecurityPlugin;
import com.ixderio.security.plugin.IUsernamePasswordCredential;
import com.ixderio.security.plugin.SecurityExceptionFactory;
import com.ixderio.security.plugin.DirectoryServiceFactory;
import com.ixderio.soapstation.plugin.inproc.PluginBase;
import com.ixderio.soapstation.security.SecurityUtilImpl;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SecurityHost
{
   public static final String PLUGIN_NAME = "LdapExample";

   /**
    * A minimal security plug-in, as plug-in authors write them: its settings (id, host, port,
    * baseSearchDN, adminUser, adminPassword) are the LDAP settings of its directory.
    */
   public static class LdapPlugin extends PluginBase implements ISecurityPlugin, ILdapSettings
   {
      public String toString()
      {
         return "LdapPlugin " + itsKeyId + " (" + getHost() + ":" + getPort() + ")";
      }

      private String setting(String in_name)
      {
         try
         {
            return getStringValue(itsSettingRoot, in_name);
         }
         catch (Exception thr)
         {
            throw new IllegalStateException(thr);
         }
      }

      public String getType()                     { return IDirectoryServiceTypes.GENERIC_V3; }
      public String getHost()                     { return setting("host"); }
      public String getBaseSearchDN()             { return setting("baseSearchDN"); }
      public int getCacheTimeoutMin()             { return 0; }
      public int getMaxConnections()              { return 1; }
      public String getDNAttributeName()          { return "uid"; }
      public String getPseudoPasswordAttribute()  { return null; }
      public boolean getUseLDAPCaching()          { return false; }
      public int getQueryTimeoutSec()             { return 0; }
      public boolean getUsePseudoPassword()       { return false; }
      public String[] getAuthnAttribs()           { return new String[0]; }
      public ICertificateMapping[] getCertificateMappings() { return new ICertificateMapping[0]; }
      public boolean getUseSSL()                  { return false; }
      public String getSSLClientCertificateAlias() { return null; }

      public int getPort()
      {
         try
         {
            return parseIntSetting(setting("port"), "port");
         }
         catch (Exception thr)
         {
            throw new IllegalStateException(thr);
         }
      }

      public IUsernamePasswordCredential getAdminCredential()
      {
         return new UsernamePasswordCredential(setting("adminUser"), setting("adminPassword"));
      }
   }

   /**
    * Loads the plug-in as the gateway does and adds it to the registry under PLUGIN_NAME.
    */
   public static LdapPlugin load(String in_settings, PrintStream in_out) throws Exception
   {
      LdapPlugin plugin = new LdapPlugin();
      PluginContext context = new PluginContext(in_settings, in_out);
      context.start(plugin);
      SecurityUtilImpl.add(PLUGIN_NAME, context.getKey(), plugin);
      return plugin;
   }

   /**
    * The principal the directory sets for the credential; a failure is thrown as it comes.
    */
   public static IPrincipal authenticate(IDirectoryService in_directory, String in_user, String in_password) throws Exception
   {
      final ICredential credential = new UsernamePasswordCredential(in_user, in_password);
      final IPrincipal[] principal = new IPrincipal[1];
      in_directory.dsAuthenticate(new IDirectoryService.IDSAuthenticateContext()
      {
         public ICredential getCredential()
         {
            return credential;
         }

         public void setPrincipal(IPrincipal in_principal)
         {
            principal[0] = in_principal;
         }
      });
      return principal[0];
   }

   public static void main(String[] in_args) throws Exception
   {
      if (in_args.length != 3)
      {
         System.err.println("usage: SecurityHost SETTINGS_FILE USER PASSWORD");
         System.exit(2);
      }
      PrintStream out = System.out;
      LdapPlugin plugin = load(new String(Files.readAllBytes(Paths.get(in_args[0])), "UTF-8"), out);
      String key = plugin.setting("id");
      out.println("by key " + key + ": " + SecurityUtil.getPluginByKeyID(key));
      out.println("by name " + PLUGIN_NAME + ": " + SecurityUtil.getPluginByName(PLUGIN_NAME));

      IDirectoryService directory = DirectoryServiceFactory.create(plugin, new PluginContext(null, out));
      Exception failure = null;
      try
      {
         IPrincipal principal = authenticate(directory, in_args[1], in_args[2]);
         out.println("principal: " + principal.getName() + " (" + principal + ")");
      }
      catch (Exception thr)
      {
         failure = thr;
         out.println("authentication failed: " + thr.getMessage());
      }

      Object[] args = new Object[] { in_args[1] };
      print(out, "exception", ExceptionFactory.create(RuntimeMessages.NO_XML_DOCUMENT, args));
      print(out, "security exception", SecurityExceptionFactory.createAuthorizationException(
         false, RuntimeMessages.FAILED_TO_PARSE_REQUEST, args, failure));
      print(out, "governance exception", GovernanceExceptionFactory.createConnectionException(
         RuntimeMessages.FAILED_TO_PARSE_REQUEST, args, failure));
   }

   private static void print(PrintStream in_out, String in_label, Exception in_exception)
   {
      Throwable cause = in_exception.getCause();
      in_out.println(in_label + ": " + in_exception.getMessage()
                     + (cause == null ? "" : " (cause: " + cause.getMessage() + ")"));
   }
}
