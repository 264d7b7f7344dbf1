/*
 * Host example standing in for the gateway's OAuth 1.0 provider, which calls a UI plug-in from its
 * servlets and cannot be had here. It serves OAuth10UIPluginSample's four pages from an embedded
 * Jetty on 127.0.0.1, with the application, client, rights and one user named on the command
 * line and the tokens it issues kept in memory. Its sign-in is a plain stand-in that accepts USER
 * with PASSWORD and nobody else.
 *
 *   OAuthPagesHost PORT USER PASSWORD APPLICATION CLIENT RIGHT_ID=RIGHT_NAME...
 */
package com.ixderio.stubs;

import com.ixderio.security.plugin.ICredentialDescription;
import com.ixderio.security.plugin.ICredentialFieldDescription;
import com.ixderio.security.plugin.ICredentialTypes;
import com.ixderio.security.plugin.oauth10.IOAuth10Application;
import com.ixderio.security.plugin.oauth10.IOAuth10Client;
import com.ixderio.security.plugin.oauth10.IOAuth10Right;
import com.ixderio.security.plugin.oauth10.IOAuth10Token;
import com.ixderio.security.plugin.oauth10.IOAuth10UIPlugin;
import com.ixderio.security.plugin.oauth10.OAuth10UIPluginSample;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Routes /authorize, /login and /tokens to the sample plug-in's page generators, each given an
 * anonymous context over the request, the response and the shared client, application and token
 * list. Authorize issues a token for the signed-in user with the checked rights. Login stores the
 * user in the HTTP session, and tokens requires that session before it lists or deletes that
 * user's tokens. The token list is guarded by its own lock wherever it is read or changed.
 */
public class OAuthPagesHost extends HttpServlet
{
   private static final String SESSION_USER = "user";

   private final IOAuth10UIPlugin itsPlugin = new OAuth10UIPluginSample();
   private final String itsUser;
   private final String itsPassword;
   private final Application itsApplication;
   private final IOAuth10Client itsClient;
   private final List<Token> itsTokens = new ArrayList<Token>();

   public OAuthPagesHost(String in_user, String in_password, String in_application, final String in_client,
                         List<String> in_rights)
   {
      itsUser = in_user;
      itsPassword = in_password;
      itsApplication = new Application(in_application, in_rights);
      itsClient = new IOAuth10Client()
      {
         public String getName()
         {
            return in_client;
         }

         public IOAuth10Application getApplication()
         {
            return itsApplication;
         }

         public String getDescription()
         {
            throw new UnsupportedOperationException("getDescription");
         }

         public String getKey()
         {
            throw new UnsupportedOperationException("getKey");
         }

         public String getSignatureMethod()
         {
            throw new UnsupportedOperationException("getSignatureMethod");
         }
      };
   }

   /**
    * Starts the server on 127.0.0.1 and the given port, 0 for a free one.
    */
   public static Server start(int in_port, OAuthPagesHost in_host) throws Exception
   {
      Server server = new Server();
      ServerConnector connector = new ServerConnector(server);
      connector.setHost("127.0.0.1");
      connector.setPort(in_port);
      server.addConnector(connector);
      ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
      context.addServlet(new ServletHolder(in_host), "/*");
      server.setHandler(context);
      server.start();
      return server;
   }

   public static void main(String[] in_args) throws Exception
   {
      if (in_args.length < 5)
      {
         System.err.println("usage: OAuthPagesHost PORT USER PASSWORD APPLICATION CLIENT RIGHT_ID=RIGHT_NAME...");
         System.exit(2);
      }
      Server server = start(Integer.parseInt(in_args[0]), new OAuthPagesHost(in_args[1], in_args[2], in_args[3],
         in_args[4], Arrays.asList(in_args).subList(5, in_args.length)));
      int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
      System.out.println("Authorize: http://127.0.0.1:" + port + "/authorize?oauth_token=request-token-1");
      System.out.println("Tokens:    http://127.0.0.1:" + port + "/tokens");
      server.join();
   }

   protected void service(HttpServletRequest in_request, HttpServletResponse in_response) throws IOException
   {
      try
      {
         String path = in_request.getPathInfo();
         if ("/authorize".equals(path))
         {
            authorize(in_request, in_response);
         }
         else if ("/login".equals(path))
         {
            login(in_request, in_response);
         }
         else if ("/tokens".equals(path))
         {
            tokens(in_request, in_response);
         }
         else
         {
            in_response.sendError(HttpServletResponse.SC_NOT_FOUND);
         }
      }
      catch (IOException thr)
      {
         throw thr;
      }
      catch (Exception thr)
      {
         throw new IOException(thr);
      }
   }

   private static String baseHref(HttpServletRequest in_request)
   {
      String url = in_request.getRequestURL().toString();
      return url.substring(0, url.length() - in_request.getPathInfo().length()) + "/";
   }

   private boolean signIn(HttpServletRequest in_request)
   {
      return itsUser.equals(in_request.getParameter("j_username"))
         && itsPassword.equals(in_request.getParameter("j_password"));
   }

   private void authorize(final HttpServletRequest in_request, final HttpServletResponse in_response) throws Exception
   {
      final String tokenId = in_request.getParameter("oauth_token");
      String error = null;
      if ("POST".equals(in_request.getMethod()))
      {
         int ttl = 0;
         try
         {
            ttl = Integer.parseInt(in_request.getParameter(IOAuth10UIPlugin.TOKEN_CREDENTIALS_TTL_SEC));
         }
         catch (NumberFormatException thr)
         {
            // left at 0, refused below
         }
         if (!signIn(in_request))
         {
            error = "Wrong user name or password.";
         }
         else if (ttl <= 0)
         {
            error = "The token lifetime must be a positive whole number of seconds.";
         }
         else
         {
            List<IOAuth10Right> granted = new ArrayList<IOAuth10Right>();
            for (IOAuth10Right right : itsApplication.getRights())
            {
               // A right is granted when the form sends any value under its id, so unchecked
               // boxes, which browsers leave out of the form, grant nothing.
               if (in_request.getParameter(right.getId()) != null)
               {
                  granted.add(right);
               }
            }
            long now = System.currentTimeMillis();
            synchronized (itsTokens)
            {
               // Expiry is now plus ttl seconds in milliseconds; the 1000L keeps the product in
               // long, so a ttl of 3600 ends 3,600,000 ms after creation.
               itsTokens.add(new Token(UUID.randomUUID().toString(), itsUser, now, now + ttl * 1000L, granted));
            }
            final String verifier = UUID.randomUUID().toString();
            final String callback = in_request.getParameter("oauth_callback");
            itsPlugin.generateClientAuthorizationResponsePage(
               new IOAuth10UIPlugin.IGenerateClientAuthorizationResponsePageContext()
            {
               public String getBaseHref()
               {
                  return baseHref(in_request);
               }

               public String getOAuthTokenID()
               {
                  return tokenId;
               }

               public String getVerifier()
               {
                  return verifier;
               }

               public String getCallback()
               {
                  return callback == null ? "oob" : callback;
               }

               public HttpServletResponse getResponse()
               {
                  return in_response;
               }
            });
            return;
         }
      }
      // A GET, or a POST that fails the sign-in or lifetime check, falls through to here and
      // redraws the authorization page; on a GET the error is null.
      final String pageError = error;
      itsPlugin.generateClientAuthorizationPage(new IOAuth10UIPlugin.IGenerateClientAuthorizationPageContext()
      {
         public String getBaseHref()
         {
            return baseHref(in_request);
         }

         public String getError()
         {
            return pageError;
         }

         public String getOAuthTokenID()
         {
            return tokenId;
         }

         public IOAuth10Client getClient()
         {
            return itsClient;
         }

         public IOAuth10Application getApplication()
         {
            return itsApplication;
         }

         public ICredentialDescription[] getCredentialFieldsDescription()
         {
            return CREDENTIALS;
         }

         public int getDefaultTokenCredentialsTTLSec()
         {
            return 3600;
         }

         public HttpServletRequest getRequest()
         {
            return in_request;
         }

         public HttpServletResponse getResponse()
         {
            return in_response;
         }
      });
   }

   private void login(final HttpServletRequest in_request, final HttpServletResponse in_response) throws Exception
   {
      String error = null;
      if ("POST".equals(in_request.getMethod()))
      {
         if (signIn(in_request))
         {
            // Only a successful sign-in sets the session attribute that tokens checks;
            // getSession(true) creates a session when none exists.
            in_request.getSession(true).setAttribute(SESSION_USER, itsUser);
            in_response.sendRedirect(baseHref(in_request) + "tokens");
            return;
         }
         error = "Wrong user name or password.";
      }
      final String pageError = error;
      itsPlugin.generateResourceOwnerAuthenticationPage(
         new IOAuth10UIPlugin.IGenerateResourceOwnerAuthenticationPageContext()
      {
         public String getBaseHref()
         {
            return baseHref(in_request);
         }

         public String getError()
         {
            return pageError;
         }

         public IOAuth10Application getApplication()
         {
            return itsApplication;
         }

         public ICredentialDescription[] getCredentialFieldsDescription()
         {
            return CREDENTIALS;
         }

         public HttpServletRequest getRequest()
         {
            return in_request;
         }

         public HttpServletResponse getResponse()
         {
            return in_response;
         }
      });
   }

   private void tokens(final HttpServletRequest in_request, final HttpServletResponse in_response) throws Exception
   {
      HttpSession session = in_request.getSession(false);
      final String user = session == null ? null : (String) session.getAttribute(SESSION_USER);
      if (user == null)
      {
         in_response.sendRedirect(baseHref(in_request) + "login");
         return;
      }
      itsPlugin.generateResourceOwnerTokensPage(new IOAuth10UIPlugin.IGenerateResourceOwnerTokensPageContext()
      {
         public String getBaseHref()
         {
            return baseHref(in_request);
         }

         public String getLocation()
         {
            return baseHref(in_request) + "login";
         }

         public List<IOAuth10Token> getTokens()
         {
            List<IOAuth10Token> tokens = new ArrayList<IOAuth10Token>();
            synchronized (itsTokens)
            {
               for (Token token : itsTokens)
               {
                  if (token.itsUser.equals(user))
                  {
                     tokens.add(token);
                  }
               }
            }
            return tokens;
         }

         public void deleteTokens(String[] in_tokenIds) throws Exception
         {
            if (in_tokenIds == null || in_tokenIds.length == 0)
            {
               throw new Exception("No token was selected.");
            }
            // Every id is matched against this user's tokens before anything is removed, so one
            // unknown id throws and nothing is deleted.
            List<IOAuth10Token> tokens = getTokens();
            List<IOAuth10Token> deleted = new ArrayList<IOAuth10Token>();
            for (String id : in_tokenIds)
            {
               IOAuth10Token found = null;
               for (IOAuth10Token token : tokens)
               {
                  if (token.getTokenID().equals(id))
                  {
                     found = token;
                  }
               }
               if (found == null)
               {
                  throw new Exception("Unknown token " + id + ".");
               }
               deleted.add(found);
            }
            synchronized (itsTokens)
            {
               itsTokens.removeAll(deleted);
            }
         }

         public void logout()
         {
            in_request.getSession().invalidate();
         }

         public HttpServletRequest getRequest()
         {
            return in_request;
         }

         public HttpServletResponse getResponse()
         {
            return in_response;
         }
      });
   }

   /**
    * The one credential the pages ask for: a user name and a password.
    */
   private static final ICredentialDescription[] CREDENTIALS = new ICredentialDescription[] {
      new ICredentialDescription()
      {
         public String getType()
         {
            return ICredentialTypes.USERNAME_PASSWORD;
         }

         public ICredentialFieldDescription[] getFieldsDescription()
         {
            return new ICredentialFieldDescription[] {
               field("j_username", ICredentialFieldDescription.TYPE_PLAIN_TEXT),
               field("j_password", ICredentialFieldDescription.TYPE_PASSWORD) };
         }
      } };

   private static ICredentialFieldDescription field(final String in_name, final String in_type)
   {
      return new ICredentialFieldDescription()
      {
         public String getFieldName()
         {
            return in_name;
         }

         public String getFieldType()
         {
            return in_type;
         }
      };
   }

   /**
    * The application, with its rights from RIGHT_ID=RIGHT_NAME pairs in their order.
    */
   private static class Application implements IOAuth10Application
   {
      private final String itsName;
      private final List<IOAuth10Right> itsRights = new ArrayList<IOAuth10Right>();

      Application(String in_name, List<String> in_rights)
      {
         itsName = in_name;
         for (String pair : in_rights)
         {
            // split with limit 2 keeps any later = in the name, so read=Read=all gives id read and
            // name Read=all; a pair with no = is refused.
            final String[] idName = pair.split("=", 2);
            if (idName.length != 2)
            {
               throw new IllegalArgumentException("A right is RIGHT_ID=RIGHT_NAME: " + pair);
            }
            itsRights.add(new IOAuth10Right()
            {
               public String getId()
               {
                  return idName[0];
               }

               public String getName()
               {
                  return idName[1];
               }

               public String getDescription()
               {
                  throw new UnsupportedOperationException("getDescription");
               }
            });
         }
      }

      public String getName()
      {
         return itsName;
      }

      public List<IOAuth10Right> getRights()
      {
         return itsRights;
      }

      public String getDescription()
      {
         throw new UnsupportedOperationException("getDescription");
      }
   }

   /**
    * An access token issued to the client for the application.
    */
   private class Token implements IOAuth10Token
   {
      private final String itsId;
      private final String itsUser;
      private final long itsCreationTimeMs;
      private final long itsExpirationTimeMs;
      private final List<IOAuth10Right> itsRights;

      Token(String in_id, String in_user, long in_creationTimeMs, long in_expirationTimeMs,
            List<IOAuth10Right> in_rights)
      {
         itsId = in_id;
         itsUser = in_user;
         itsCreationTimeMs = in_creationTimeMs;
         itsExpirationTimeMs = in_expirationTimeMs;
         itsRights = in_rights;
      }

      public String getTokenID()
      {
         return itsId;
      }

      public long getCreationTimeMs()
      {
         return itsCreationTimeMs;
      }

      public long getExpirationTimeMs()
      {
         return itsExpirationTimeMs;
      }

      public IOAuth10Application getApplication()
      {
         return itsApplication;
      }

      public IOAuth10Client getClient()
      {
         return itsClient;
      }

      public List<IOAuth10Right> getRights()
      {
         return itsRights;
      }
   }
}
