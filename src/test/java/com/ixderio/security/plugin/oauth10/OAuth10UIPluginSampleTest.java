/*
 * Drives the OAuth 1.0 sample's authorization, login and token pages over real HTTP against one
 * embedded Jetty server that OAuthPagesHost builds with user alice, password wonder, two names and
 * two rights. start binds port 0 and reads the real port from the first connector to build
 * theBase. All tests share that server and whatever tokens earlier tests created, so each test
 * uses its own request token ids; stop shuts the server down after the last test. call sends a
 * GET, or a POST when given a form, never follows redirects, and carries a session cookie forward
 * so a test can chain requests.
 */
package com.ixderio.security.plugin.oauth10;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixderio.stubs.OAuthPagesHost;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The sample's pages over HTTP, served by the provider's stand-in on a free port.
 */
class OAuth10UIPluginSampleTest
{
   static Server theServer;
   static String theBase;

   @BeforeAll
   static void start() throws Exception
   {
      // Each right is a name=label pair; the read label holds <, >, & and single quotes so the
      // page's HTML escaping can be checked.
      theServer = OAuthPagesHost.start(0, new OAuthPagesHost("alice", "wonder", "Payroll", "Budget App",
         Arrays.asList("read=Read <payslips> & 'notes'", "write=Write")));
      // Port 0 lets the system pick any free port, so the actual number is known only after start
      // and must be read back from the connector.
      theBase = "http://127.0.0.1:" + ((ServerConnector) theServer.getConnectors()[0]).getLocalPort();
   }

   @AfterAll
   static void stop() throws Exception
   {
      theServer.stop();
   }

   /**
    * Holds what a test asserts on: status, Location header, the cookie to send next and the body
    * decoded as UTF-8.
    */
   static class Reply
   {
      int status;
      String location;
      String cookie;
      String body;
   }

   static Reply call(String in_path, String in_form, String in_cookie) throws Exception
   {
      HttpURLConnection connection = (HttpURLConnection) new URL(theBase + in_path).openConnection();
      // Redirects are not followed, so tests can assert on the 302 and its Location themselves.
      connection.setInstanceFollowRedirects(false);
      if (in_cookie != null)
      {
         connection.setRequestProperty("Cookie", in_cookie);
      }
      // Enabling output and writing a body makes HttpURLConnection send a POST; without a form the
      // request stays a GET.
      if (in_form != null)
      {
         connection.setDoOutput(true);
         try (OutputStream out = connection.getOutputStream())
         {
            out.write(in_form.getBytes(StandardCharsets.UTF_8));
         }
      }
      Reply reply = new Reply();
      reply.status = connection.getResponseCode();
      reply.location = connection.getHeaderField("Location");
      String setCookie = connection.getHeaderField("Set-Cookie");
      // Only the name=value part before the first semicolon of Set-Cookie is kept. When the server
      // sets no cookie, the one sent is carried over, so a session survives across calls.
      reply.cookie = setCookie == null ? in_cookie : setCookie.split(";")[0];
      ByteArrayOutputStream body = new ByteArrayOutputStream();
      // Statuses of 400 and above are read from the error stream, which can be null when there is
      // no body. The null check in the loop then leaves the body empty instead of failing.
      try (InputStream in = reply.status < 400 ? connection.getInputStream() : connection.getErrorStream())
      {
         byte[] buffer = new byte[4096];
         for (int n; in != null && (n = in.read(buffer)) > 0;)
         {
            body.write(buffer, 0, n);
         }
      }
      reply.body = body.toString("UTF-8");
      return reply;
   }

   @Test
   void authorizationPageListsEscapedRightsAndKeepsTheCheckedOnesAfterAnError() throws Exception
   {
      // A GET with no form shows every right unchecked. The label proves that <, >, & and ' are
      // written as entities.
      Reply page = call("/authorize?oauth_token=rt0", null, null);
      assertEquals(200, page.status);
      assertTrue(page.body.contains("name='read' value='1' onClick"));
      assertTrue(page.body.contains("<td>Read &lt;payslips&gt; &amp; &#39;notes&#39;</td>"));
      assertTrue(page.body.contains("<td>Write</td>"));

      // A POST with the wrong password re-renders the page with a red error, keeping write checked
      // as submitted and read unchecked.
      Reply wrong = call("/authorize?oauth_token=rt0", "j_username=alice&j_password=x&write=1&token_credentials_ttl_sec=60", null);
      assertTrue(wrong.body.contains("color:red'>Wrong user name or password.</div>"));
      assertTrue(wrong.body.contains("name='write' value='1' checked"));
      assertTrue(wrong.body.contains("name='read' value='1' onClick"));
   }

   @Test
   void authorizationShowsTheVerifierOrRedirectsToTheCallback() throws Exception
   {
      // Without oauth_callback, the page shows the request token and a 36-character verifier in
      // UUID form.
      Reply oob = call("/authorize?oauth_token=rt1", "j_username=alice&j_password=wonder&read=1&token_credentials_ttl_sec=60", null);
      assertTrue(oob.body.matches("(?s).*Token:rt1<br>\nVerifier:[0-9a-f-]{36}\n.*"), oob.body);

      // The callback already has a query (state=1), so the redirect appends oauth_token and
      // oauth_verifier after it with &, on the decoded URL.
      Reply redirect = call("/authorize?oauth_token=rt2&oauth_callback=http%3A%2F%2Fclient.test%2Fcb%3Fstate%3D1",
         "j_username=alice&j_password=wonder&token_credentials_ttl_sec=60", null);
      assertEquals(302, redirect.status);
      assertTrue(redirect.location.matches("http://client\\.test/cb\\?state=1&oauth_token=rt2&oauth_verifier=[0-9a-f-]{36}"),
                 redirect.location);
   }

   @Test
   void tokensPageListsDeletesAndLogsOut() throws Exception
   {
      // Without a session cookie, /tokens redirects to /login.
      assertEquals(theBase + "/login", call("/tokens", null, null).location);
      // Authorizing rt3 with the write right creates the token that the tokens page must list
      // below.
      call("/authorize?oauth_token=rt3", "j_username=alice&j_password=wonder&write=1&token_credentials_ttl_sec=600", null);

      // A successful login redirects to /tokens and sets the session cookie that later calls reuse
      // through login.cookie.
      Reply login = call("/login", "j_username=alice&j_password=wonder", null);
      assertEquals(theBase + "/tokens", login.location);
      Reply tokens = call("/tokens", null, login.cookie);
      // The backreference \1 requires the checkbox value and the first cell to be the same token
      // id. Two free-text cells follow, then the Write label and the two names passed to
      // OAuthPagesHost, in reverse order.
      Matcher row = Pattern.compile("value='([0-9a-f-]{36})'[^\n]*\n<td>\\1</td>\n<td>[^<]*</td>\n<td>[^<]*</td>\n"
                                    + "<td>Write</td>\n<td>Budget App</td>\n<td>Payroll</td>").matcher(tokens.body);
      assertTrue(row.find(), tokens.body);
      String id = row.group(1);

      // Deleting by token_id confirms in green and removes the id from the page. Delete with no
      // token_id is answered in red.
      Reply deleted = call("/tokens", "action=Delete&token_id=" + id, login.cookie);
      assertTrue(deleted.body.contains("color:green'>Token(s) successfully deleted</div>"));
      assertFalse(deleted.body.contains(id));
      Reply none = call("/tokens", "action=Delete", login.cookie);
      assertTrue(none.body.contains("color:red'>No token was selected.</div>"));

      // Logout redirects to /login and ends the session, so the same cookie no longer reaches
      // /tokens.
      assertEquals(theBase + "/login", call("/tokens", "action=Logout", login.cookie).location);
      assertEquals(theBase + "/login", call("/tokens", null, login.cookie).location);
   }
}
