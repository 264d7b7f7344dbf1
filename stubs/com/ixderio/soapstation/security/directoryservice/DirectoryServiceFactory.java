/*
 * Stand-in for the gateway's LDAP sign-in service, which the SDK's DirectoryServiceFactory loads
 * by this class name. The gateway and its directory are not rebuilt here: the directory this
 * returns knows one user, the admin credential of the settings, whose distinguished name is the
 * settings' DN attribute name, =USER, then the base search DN. It connects to nothing.
 */
package com.ixderio.soapstation.security.directoryservice;

import com.ixderio.catalog.Message;
import com.ixderio.security.plugin.ICredential;
import com.ixderio.security.plugin.IDirectoryService;
import com.ixderio.security.plugin.IEntity;
import com.ixderio.security.plugin.ILdapEntity;
import com.ixderio.security.plugin.ILdapGroup;
import com.ixderio.security.plugin.ILdapSettings;
import com.ixderio.security.plugin.IPrincipal;
import com.ixderio.security.plugin.IUserEntity;
import com.ixderio.security.plugin.IUsernamePasswordCredential;
import com.ixderio.security.plugin.SecurityExceptionFactory;
import com.ixderio.security.plugin.spi.IDirectoryServiceFactory;
import com.ixderio.soapstation.plugin.inproc.IInit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * create ignores the init context and wraps the settings in a Directory, whose single User is
 * built once from the admin credential; sign-in, user lookup and entity validation all compare
 * against that user, and the group list is always empty.
 */
public class DirectoryServiceFactory implements IDirectoryServiceFactory
{
   static final Message WRONG_CREDENTIAL =
      new Message("WRONG_CREDENTIAL", "Wrong user name or password for {0}.");

   public IDirectoryService create(ILdapSettings in_settings, IInit.IInitContext in_ctx)
   {
      return new Directory(in_settings);
   }

   static class Directory implements IDirectoryService
   {
      private final ILdapSettings itsSettings;
      private final User itsUser;

      Directory(ILdapSettings in_settings)
      {
         itsSettings = in_settings;
         itsUser = new User(in_settings.getAdminCredential().getUsername(), in_settings.getDNAttributeName(),
                           in_settings.getBaseSearchDN());
      }

      public void dsAuthenticate(IDSAuthenticateContext in_context) throws Exception
      {
         ICredential credential = in_context.getCredential();
         IUsernamePasswordCredential admin = itsSettings.getAdminCredential();
         if (!(credential instanceof IUsernamePasswordCredential)
             || !admin.getUsername().equals(credential.getUsername())
             || !admin.getPassword().equals(((IUsernamePasswordCredential) credential).getPassword()))
         {
            throw SecurityExceptionFactory.createAuthenticationException(false, WRONG_CREDENTIAL,
               new Object[] { credential == null ? null : credential.getUsername() });
         }
         in_context.setPrincipal(itsUser);
      }

      public void getUser(IGetUserContext in_context)
      {
         in_context.setUser(itsUser.getName().equals(in_context.getUserName()) ? itsUser : null);
      }

      public void getUsers(IGetUsersContext in_context)
      {
         // A null filter lists the user; a filter of any other type, or a user-id filter that is
         // not exactly the user's name, gives an empty list.
         boolean found = in_context.getFilter() == null
            || (in_context.getFilterType() == FILTER_UID && itsUser.getName().equals(in_context.getFilter()));
         List<User> users = new ArrayList<User>();
         if (found)
         {
            users.add(itsUser);
         }
         in_context.setUsers(users);
      }

      public void getGroups(IGetGroupsContext in_context)
      {
         in_context.setGroups(Collections.<ILdapGroup>emptyList());
      }

      public void validateEntity(IValidateEntityContext in_context) throws Exception
      {
         IEntity entity = in_context.getEntity();
         if (!(entity instanceof ILdapEntity)
             || !itsUser.getDistinguishedName().equals(((ILdapEntity) entity).getDistinguishedName()))
         {
            throw new Exception("Unknown directory entity: " + entity);
         }
      }
   }

   /**
    * The directory's one user, also the principal it authenticates.
    */
   static class User implements IUserEntity, ILdapEntity, IPrincipal
   {
      private final String itsName;
      private final String itsDistinguishedName;

      User(String in_name, String in_dnAttributeName, String in_baseSearchDN)
      {
         itsName = in_name;
         itsDistinguishedName = in_dnAttributeName + "=" + in_name + "," + in_baseSearchDN;
      }

      public String getName()
      {
         return itsName;
      }

      public String getDistinguishedName()
      {
         return itsDistinguishedName;
      }

      public String toString()
      {
         return itsDistinguishedName;
      }
   }
}
