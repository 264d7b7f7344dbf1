/*
 * Checks the security and governance plug-in library against a plug-in that SecurityHost loads
 * from one fixed LDAP-style settings document. The tests cover the three exception factories
 * rendering a catalog Message with MessageFormat and keeping the cause, and SecurityUtil finding
 * the loaded plug-in by the key and name it reports. They also check that a directory service
 * built from that plug-in accepts the configured admin credentials and rejects a wrong password,
 * and that CredentialDeterminationValue prints its fields.
 */
package com.ixderio.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixderio.catalog.Message;
import com.ixderio.exception.ExceptionFactory;
import com.ixderio.governance.plugin.GovernanceExceptionFactory;
import com.ixderio.security.plugin.CredentialDeterminationValue;
import com.ixderio.security.plugin.DirectoryServiceFactory;
import com.ixderio.security.plugin.IDirectoryService;
import com.ixderio.security.plugin.IPrincipal;
import com.ixderio.security.plugin.MessageType;
import com.ixderio.security.plugin.ProtectionType;
import com.ixderio.security.plugin.SecurityExceptionFactory;
import com.ixderio.security.plugin.TokenType;
import com.ixderio.stubs.PluginContext;
import com.ixderio.stubs.SecurityHost;
import com.ixderio.stubs.UsernamePasswordCredential;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class SecurityLibraryTest
{
   /**
    * The id LdapTest is the key the lookup test expects back, and root with password pw is the
    * pair the directory test authenticates. The port value has spaces around 1389, which loading
    * must accept for these tests to pass.
    */
   static final String SETTINGS = "<s><id>LdapTest</id><host>localhost</host><port> 1389 </port>"
      + "<baseSearchDN>dc=test</baseSearchDN><adminUser>root</adminUser><adminPassword>pw</adminPassword></s>";

   static SecurityHost.LdapPlugin load() throws Exception
   {
      // Host output goes to an in-memory stream that is never read, so loading prints nothing to
      // the console.
      return SecurityHost.load(SETTINGS, new PrintStream(new ByteArrayOutputStream()));
   }

   @Test
   void exceptionFactoriesRenderTheMessageAndKeepTheCause() throws Exception
   {
      // With args {7, "size"} the pattern renders to "Bad value 7 in size". Calls that pass no
      // arguments leave {0} and {1} as written, as the authorization and createException
      // assertions show.
      Message message = new Message("BAD_VALUE", "Bad value {0} in {1}");
      Object[] args = new Object[] { 7, "size" };
      Throwable cause = new IllegalStateException("root");

      Exception plain = ExceptionFactory.create(message, args, cause);
      assertEquals("Bad value 7 in size", plain.getMessage());
      assertSame(cause, plain.getCause());

      // The security factory puts its kind ahead of the rendered text, "Authentication failed: ",
      // while the plain ExceptionFactory adds no prefix.
      Exception authn = SecurityExceptionFactory.createAuthenticationException(true, message, args, cause);
      assertEquals("Authentication failed: Bad value 7 in size", authn.getMessage());
      assertSame(cause, authn.getCause());
      assertEquals("Authorization failed: Bad value {0} in {1}",
                   SecurityExceptionFactory.createAuthorizationException(false, message).getMessage());

      Exception connection = GovernanceExceptionFactory.createConnectionException(message, args, cause);
      assertEquals("Connection failed: Bad value 7 in size", connection.getMessage());
      assertSame(cause, connection.getCause());
      assertEquals("Search failed: Bad value 7 in size",
                   GovernanceExceptionFactory.createSearchException(message, args).getMessage());
      // createException has no kind prefix, and given only a cause it renders with no arguments,
      // so the placeholders stay literal.
      assertEquals("Bad value {0} in {1}", GovernanceExceptionFactory.createException(message, cause).getMessage());
   }

   @Test
   void securityUtilFindsLoadedPluginsByReportedKeyAndName() throws Exception
   {
      SecurityHost.LdapPlugin plugin = load();
      // The key is the <id> element of SETTINGS. An unknown key gives null, while an unknown name
      // gives an empty collection rather than null.
      assertSame(plugin, SecurityUtil.getPluginByKeyID("LdapTest"));
      assertTrue(SecurityUtil.getPluginByName(SecurityHost.PLUGIN_NAME).contains(plugin));
      assertNull(SecurityUtil.getPluginByKeyID("NoSuchKey"));
      assertTrue(SecurityUtil.getPluginByName("NoSuchName").isEmpty());
   }

   @Test
   void directoryAuthenticatesTheAdminUserOnly() throws Exception
   {
      IDirectoryService directory = DirectoryServiceFactory.create(load(), new PluginContext(null, System.out));
      IPrincipal principal = SecurityHost.authenticate(directory, "root", "pw");
      assertEquals("root", principal.getName());
      // The principal's name is the bare user, while its string form matches
      // uid=<user>,<baseSearchDN> from SETTINGS.
      assertEquals("uid=root,dc=test", principal.toString());
      Exception wrong = assertThrows(Exception.class, () -> SecurityHost.authenticate(directory, "root", "nope"));
      // A wrong password fails with the same "Authentication failed: " prefix that the security
      // exception factory produces, followed by the catalog text naming the user.
      assertEquals("Authentication failed: Wrong user name or password for root.", wrong.getMessage());
   }

   @Test
   void credentialDeterminationValueDescribesItself()
   {
      UsernamePasswordCredential credential = new UsernamePasswordCredential("joe", "pw");
      // With only a credential, the token type shows as Supporting and the message type as
      // Request, and no ProtectionType(s) line is printed. Each field sits on its own line,
      // indented two spaces.
      assertEquals("CredentialDeterminationValue [\n  Token Type: Supporting\n  Message Type: MessageType.Request"
                   + "\n  Credential: [type=USERNAME_PASSWORD, username=joe]]",
                   new CredentialDeterminationValue(credential).toString());
      // When protection types are given they come first, joined by commas without spaces, ahead of
      // the token and message type.
      assertEquals("CredentialDeterminationValue [\n  ProtectionType(s): ProtectionType.Signature,ProtectionType.Encryption"
                   + "\n  Token Type: Primary\n  Message Type: MessageType.Reply"
                   + "\n  Credential: [type=USERNAME_PASSWORD, username=joe]]",
                   new CredentialDeterminationValue(credential, TokenType.Primary, MessageType.Reply,
                      new ProtectionType[] { ProtectionType.Signature, ProtectionType.Encryption }).toString());
   }
}
