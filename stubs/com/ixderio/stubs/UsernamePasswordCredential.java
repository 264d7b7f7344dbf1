/*
 * Stand-in for the gateway's username/password credential, which its ICredentialFactory makes
 * (the gateway cannot be had here).
 */
package com.ixderio.stubs;

import com.ixderio.security.plugin.ICredentialTypes;
import com.ixderio.security.plugin.ITokenFormats;
import com.ixderio.security.plugin.IUsernamePasswordCredential;

/**
 * Returns the username and password given at construction; the qualified username is that same
 * username, and detailed info is empty.
 */
public class UsernamePasswordCredential implements IUsernamePasswordCredential
{
   private final String itsUsername;
   private final String itsPassword;

   public UsernamePasswordCredential(String in_username, String in_password)
   {
      itsUsername = in_username;
      itsPassword = in_password;
   }

   public String getUsername()
   {
      return itsUsername;
   }

   public String getQualifiedUsername()
   {
      return itsUsername;
   }

   public String getPassword()
   {
      return itsPassword;
   }

   public int getPriority()
   {
      return PRIORITY_USERNAME_PASSWORD;
   }

   public String getCredentialType()
   {
      return ICredentialTypes.USERNAME_PASSWORD;
   }

   public String getTokenFormat()
   {
      return ITokenFormats.WS_SECURITY_USERNAME_TOKEN;
   }

   public String getDetailedInfo()
   {
      return "";
   }
}
