/*
 * Renders the four HTML pages of an OAuth 1.0 authorization flow by writing markup straight to the
 * servlet response each context supplies, with every dynamic value passed through escapeHtml
 * first. The client authorization page and the resource owner login page both pick the
 * USERNAME_PASSWORD credential from the context's descriptions and draw its inputs through
 * generateCredentialFields. The authorization response either prints the token and verifier, when
 * the callback is "oob", or redirects to the callback with both appended as query parameters. The
 * tokens page first handles the Logout or Delete action posted by its own form, then lists the
 * tokens again. The class keeps no instance state; the STYLE constant is shared by the pages that
 * write a head section.
 */
package com.ixderio.security.plugin.oauth10;

import com.ixderio.security.plugin.ICredentialDescription;
import com.ixderio.security.plugin.ICredentialFieldDescription;

import java.io.IOException;
import java.io.Writer;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Sample implementation of {@link IOAuth10UIPlugin}.
 */
public final class OAuth10UIPluginSample implements IOAuth10UIPlugin
{
  /** CSS style used by buttons and tables. Written into the &lt;head/&gt; of each generated page.
   */
  private static final String STYLE =
      "<style type='text/css'>\n"
    + "input[type='submit'][disabled] {\n"
    + "  color: gray;\n"
    + "}\n"
    + "input[type='submit'] {\n"
    + "  padding: 0px 8px 2px;\n"
    + "  margin: 2px;\n"
    + "  border-color: rgb(170, 179, 203) rgb(105, 112, 127) rgb(105, 112, 127) rgb(170, 179, 203);\n"
    + "  border-style: solid;\n"
    + "  background-color: rgb(213, 220, 239);\n"
    + "  color: rgb(0, 0, 102);\n"
    + "  text-decoration: none;\n"
    + "  border-width: 1px;\n"
    + "}\n"
    + ".table {\n"
    + "  background-color: rgb(241, 245, 245);\n"
    + "  padding: 0px;\n"
    + "  margin: 0px 0px 10px;\n"
    + "  border-collapse: collapse;\n"
    + "  border-spacing: 0px;\n"
    + "  border: 1px solid darkgray;\n"
    + "  text-align: left;\n"
    + "}\n"
    + "thead {\n"
    + " background-color: rgb(162, 175, 196);\n"
    + "}\n"
    + "tr.even_line { background-color: rgb(241, 245, 245); }\n"
    + "tr.odd_line { background-color: white; }\n"
    + ".credentials {\n"
    + "  padding: 5px;\n"
    + "  border: 1px solid darkgray;\n"
    + "}\n"
    + ".frame {\n"
    + "  border-spacing: 10px;\n"
    + "  border: 2px solid darkgray;\n"
    + "}\n"
    + "</style>\n";
  
  /** Default/Sample implementation for generating an OAuth 1.0 application authorization page.
   */
  public void generateClientAuthorizationPage(IGenerateClientAuthorizationPageContext context) throws Exception
  {
    // Get page generation parameters
    HttpServletRequest request = context.getRequest();
    HttpServletResponse response = context.getResponse();
    
    IOAuth10Client client = context.getClient();
    // Generate page
    response.setStatus(HttpServletResponse.SC_OK);
    // The content type with its charset is set before getWriter is called, so the writer encodes
    // UTF-8; setting it after getWriter would not change the writer's encoding.
    response.setContentType("text/html;charset=utf-8");
    response.setHeader("Cache-Control", "no-cache");
    // DENY tells browsers not to show this credentials form inside any frame.
    response.addHeader("X-Frame-Options", "DENY");
    
    Writer w = response.getWriter();
    w.write("<html>\n");
    // Attribute values on these pages use single quotes, so escapeHtml encoding ' as &#39; keeps
    // the base href inside its attribute.
    w.write("<head><base href='"); w.write(escapeHtml(context.getBaseHref())); w.write("'/>\n");
    w.write("<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>\n");
    w.write(STYLE);
    w.write("</head>\n");
    w.write("<body>\n");
    // The context returns null on the first display, so the red error block only appears when a
    // previous submission failed.
    if (context.getError() != null) {
      printError(context.getError(), w);
    }
    w.write("<br>\n");
    w.write("<table class='frame'><tr><td>\n");
    w.write("Application "); w.write(escapeHtml(client.getName())); w.write(" wants to access "); w.write(escapeHtml(context.getApplication().getName())); w.write(".<br>Specify the rights you are willing to grant to it:<br>\n");
    w.write("<form method='POST'>\n");
    // The hidden oauth_token field returns the request token ID with the POST, so the submission
    // can be matched to its pending authorization. The form has no action attribute, so it posts
    // back to the page's own URL.
    w.write("<input type='hidden' name='"); w.write("oauth_token"); w.write("' value='"); w.write(escapeHtml(context.getOAuthTokenID())); w.write("'/>\n");
    
    // The script is built while the table is written because gRightIds must list the element IDs
    // created in the loop below; it is only emitted after the table closes.
    StringBuilder onClickScripts = new StringBuilder();
    onClickScripts.append("<script type='text/javascript' language='javascript'>\n" +
        "function selectAll()\n" +
        "{\n" +
        "  var newState = document.getElementById('select_all').checked;\n" +
        "  for (var i = 0; i < gRightIds.length; ++i)\n" +
        "  {\n" +
        "    var checkBox = document.getElementById(gRightIds[i]);\n" +
        "    checkBox.checked = newState;\n" +
        "  }\n" +
        "  return true;\n" +
        "}\n" +
        "\n" +
        "function itemClicked()\n" +
        "{\n" +
        "  var selectAllCheckBox = document.getElementById('select_all');\n" +
        "  selectAllCheckBox.checked = false;\n" +
        "}\n");

    w.write("<table class='table' width='100%'>\n"); // 100% to avoid space to the right of the table
    // Header
    w.write("<thead><tr>");
    w.write("<th width='30px'>"); w.write("<input type='checkbox' id='select_all' name='selectAllButton' onClick='selectAll();'/>"); w.write("</th>");
    w.write("<th>Rights</th>");
    w.write("</tr></thead>\n");
    
    // Write JavaScript
    onClickScripts.append("var gRightIds = [");
    
    // Need to have rights ordered
    List<IOAuth10Right> rights = context.getApplication().getRights();
    // Each checkbox gets the element id "rid" plus its index for the script, but its form name is
    // the right's own ID with value 1. With three rights the script ends up with gRightIds =
    // ["rid0", "rid1", "rid2"], and a checked second right posts as its ID=1.
    for (int i = 0; i < rights.size(); ++i)
    {
      IOAuth10Right r = rights.get(i);
        
      w.write("<tr ");
      // Row styles alternate by index: row 0 is even_line, row 1 odd_line, row 2 even_line again.
      if ((i % 2) == 0) w.write("class='even_line'");
      else w.write("class='odd_line'");
      w.write("><td>");
      
      String rightElementId = "rid" + i;
      w.write("<input id='"); w.write(rightElementId); w.write("' type='checkbox' name='"); w.write(escapeHtml(r.getId())); w.write("' value='1'");
      // When the page is shown again after an error, the request still carries the rights that
      // were checked, so those boxes stay checked.
      if (request.getParameter(r.getId()) != null) w.write(" checked");
      w.write(" onClick='itemClicked();'/></td><td>"); 
      w.write(escapeHtml(r.getName())); w.write("</td></tr>\n");
      
      // A separator is added only before the second and later entries; with no rights the array is
      // written as [] and selectAll loops zero times.
      if (i > 0) onClickScripts.append(", ");
      onClickScripts.append('"').append(rightElementId).append('"');
    }
    w.write("</table>\n");
    
    onClickScripts.append("];\n");
    onClickScripts.append("</script>\n");
    w.write(onClickScripts.toString());
    
    w.write("</td></tr><tr>\n"); // Switch to the next row
    
    // Get username/password credential
    ICredentialDescription userNamePasswordCredentialDesc = null;
    // Only the first description whose type is USERNAME_PASSWORD is used and any others are
    // ignored.
    for (ICredentialDescription desc: context.getCredentialFieldsDescription())
    {
      if ("USERNAME_PASSWORD".equals(desc.getType()))
      {
        userNamePasswordCredentialDesc = desc;
        break;
      }
    }
    // This throws after the head and rights table have already been written to the response, so
    // the client may receive a partial page.
    if (userNamePasswordCredentialDesc == null) throw new IllegalStateException("Could not find username/password credentials");
    w.write("<td>\n"); w.write("<div class='credentials'>\n"); w.write("Credentials<br>\n");
    // Besides the input fields this writes the hidden credential_type field, which tells the
    // server which credential the posted fields belong to.
    generateCredentialFields(userNamePasswordCredentialDesc, context.getRequest().getLocales(), w);
    w.write("</div>\n");

    // Token lifetime field
    w.write("<div>\n<label for='tokenCredentialsTTL'>Token Lifetime (seconds):</label>");
    // The posted lifetime arrives under the TOKEN_CREDENTIALS_TTL_SEC parameter name; the box is
    // prefilled with the context's default.
    w.write("<input type='text' name='"); w.write(TOKEN_CREDENTIALS_TTL_SEC); w.write("' value='");
    // An int is written without escaping because its decimal form holds only digits and a minus
    // sign.
    w.write(String.valueOf(context.getDefaultTokenCredentialsTTLSec())); w.write("'>\n");
    w.write("</div>\n");
    
    // Submit button
    w.write("<input type='submit' value='Log in and Authorize application'/>\n");
    w.write("</form>\n");
    w.write("</td>\n");
    w.write("</tr></table>\n");
    w.write("</body>\n");
    w.write("</html>\n");
  }
  
  /** Returns user friendly name for specific field.
   */
  private String getFieldDisplayName(String fieldName)
  {
    // Maps the j_username and j_password field names to display labels; any other name is shown as
    // it stands.
    if ("j_username".equals(fieldName)) return "Username";
    if ("j_password".equals(fieldName)) return "Password";
    return fieldName;
  }

  /** Default/Sample implementation for sending final callback providing information required
   *  for access token to be issued to the client. 
   */
  public void generateClientAuthorizationResponsePage(IGenerateClientAuthorizationResponsePageContext context) throws Exception
  {
    HttpServletResponse response = context.getResponse();

    String callback = context.getCallback();
    // The comparison is case-sensitive, so "OOB" takes the redirect branch. A null callback also
    // reaches that branch, where callback.indexOf throws NullPointerException.
    if ("oob".equals(callback))
    {
      // "Out Of Band": no callback, display verifier code on the page
      response.setStatus(HttpServletResponse.SC_OK);
      response.setContentType("text/html;charset=utf-8");
      Writer w = response.getWriter();
      w.write("<html>\n");
      w.write("<body>\n");
      w.write("Token:"); w.write(escapeHtml(context.getOAuthTokenID())); w.write("<br>\n");
      w.write("Verifier:"); w.write(escapeHtml(context.getVerifier())); w.write("\n");
      w.write("</body>\n");
      w.write("</html>");
      
    }
    else
    {
      // URL callback is provided. Return it
      StringBuilder callbackUrl = new StringBuilder();
      // The separator depends on whether the callback already has a query: "cb" becomes
      // "cb?oauth_token=T&oauth_verifier=V", while "cb?x=1" becomes
      // "cb?x=1&oauth_token=T&oauth_verifier=V".
      callbackUrl.append(callback.indexOf('?') == -1 ? '?' : '&');
      // URLEncoder form-encodes the value, so characters such as &, = or spaces in the token
      // cannot break the query string.
      callbackUrl.append("oauth_token").append('=').append(URLEncoder.encode(context.getOAuthTokenID(), "ASCII"));
      callbackUrl.append('&');
      callbackUrl.append("oauth_verifier").append('=').append(URLEncoder.encode(context.getVerifier(), "ASCII"));
      // sendRedirect sends a temporary redirect to the assembled URL instead of writing a page
      // body.
      response.sendRedirect(callback + callbackUrl);
    }
  }
  
  /** Generates description of the credential to be used to identify the user
   *  accessing this page.
   * 
   * @param desc credential description
   * @throws Exception in case of error
   */
  private void generateCredentialFields(ICredentialDescription desc, Enumeration<?> userLocales, Writer w) throws Exception
  {
    // The credential type, for example USERNAME_PASSWORD, is posted under PARAM_CREDENTIAL_TYPE so
    // the server knows how to read the fields that follow.
    w.write("<input type='hidden' name='"); w.write(PARAM_CREDENTIAL_TYPE); w.write("' value='"); w.write(escapeHtml(desc.getType())); w.write("'/>\n");
    w.write("<table style='background-color: rgb(238, 238, 238); border: 1px solid rgb(204, 204, 204); margin: 3px 0px 3px 3px;  padding: 0px;'>\n");
    for (ICredentialFieldDescription fieldDesc: desc.getFieldsDescription())
    {
      w.write("<tr><td>");
      w.write(escapeHtml(getFieldDisplayName(fieldDesc.getFieldName())));
      w.write("<br></td><td><input type='");
      // Only PLAIN_TEXT and PASSWORD map to input types; any other type throws after earlier rows
      // were already written.
      if (fieldDesc.getFieldType().equals("PLAIN_TEXT")) w.write("text");
      else if (fieldDesc.getFieldType().equals("PASSWORD")) w.write("password");
      else throw new IllegalArgumentException("Unsupported credential field type " + fieldDesc.getFieldType());
      // The input keeps the raw field name, such as j_username, so the server reads the value
      // under that name while the label shows the friendly one.
      w.write("' name='"); w.write(escapeHtml(fieldDesc.getFieldName())); w.write("'/></td></tr>\n");
    }
    w.write("</table>\n");
  }
  
  /** Default/Sample implementation for generating resource owner authentication page.
   */
  public void generateResourceOwnerAuthenticationPage(IGenerateResourceOwnerAuthenticationPageContext context) throws Exception
  {
    // Generate page
    HttpServletResponse response = context.getResponse();
    response.setStatus(HttpServletResponse.SC_OK);
    response.setContentType("text/html;charset=utf-8");
    response.setHeader("Cache-Control", "no-cache");
    
    Writer w = response.getWriter();
    w.write("<html>\n<head>\n");
    w.write("<base href='"); w.write(escapeHtml(context.getBaseHref())); w.write("'/>\n");
    w.write("<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>\n");
    w.write(STYLE);
    w.write("</head>\n");
    w.write("<body>\n");
    w.write("<table class='frame'><tr><td>\n");
    w.write("<form method='POST'>\n");
    // Get username/password credential
    ICredentialDescription userNamePasswordCredentialDesc = null;
    // The credential lookup runs before the error is printed, so a missing USERNAME_PASSWORD
    // description throws before any error text reaches the page.
    for (ICredentialDescription desc: context.getCredentialFieldsDescription())
    {
      if ("USERNAME_PASSWORD".equals(desc.getType()))
      {
        userNamePasswordCredentialDesc = desc;
        break;
      }
    }
    if (userNamePasswordCredentialDesc == null) throw new IllegalStateException("Could not find username/password credentials");

    if (context.getError() != null) printError(context.getError(), w);
    w.write("<div>Open a session with "); w.write(escapeHtml(context.getApplication().getName())); w.write(":</div>\n");
    generateCredentialFields(userNamePasswordCredentialDesc, context.getRequest().getLocales(), w);
    w.write("<input type='submit' value='Log in'/>\n");
    w.write("</form>\n</td></tr></table>\n");
    w.write("</body>\n");
    w.write("</html>\n");
  }

  /** Prints error message.
   *  
   * @param errorText error message text
   * @param w writer
   * @throws IOException in case of error
   */
  private void printError(String errorText, Writer w) throws IOException
  {
    // The error text is escaped, so an exception message containing markup is shown as plain text.
    w.write("<div style='font-style:italic; color:red'>");
    w.write(escapeHtml(errorText));
    w.write("</div>\n");
  }

  /** Prints success message.
   *  
   * @param successText success message text
   * @param w writer
   * @throws IOException in case of error
   */
  private void printSuccess(String successText, Writer w) throws IOException
  {
    w.write("<div style='font-style:italic; color:green'>");
    w.write(escapeHtml(successText));
    w.write("</div>\n");
  }

  /** Encodes text for inclusion in HTML content and attribute values.
   */
  private static String escapeHtml(String text)
  {
    // Null in gives an empty string, which the writer can take; everything else gives a new string.
    if (text == null) return "";
    // The extra 16 characters leave room for a few entity expansions before the builder has to
    // grow, for example "a<b" becoming "a&lt;b".
    StringBuilder sb = new StringBuilder(text.length() + 16);
    for (int i = 0; i < text.length(); ++i)
    {
      char c = text.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // Both quote kinds are encoded because attributes here are single-quoted: "O'Neil" becomes
        // "O&#39;Neil".
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /** Default/Sample implementation for generating resource owner access tokens management page.
   */
  final public void generateResourceOwnerTokensPage(IGenerateResourceOwnerTokensPageContext context) throws Exception
  {
    HttpServletResponse response = context.getResponse();
    HttpServletRequest request = context.getRequest();
    // The action parameter comes from the submit button that was pressed: Delete and Logout are
    // named 'action', while Refresh is named 'dummy', so pressing it posts no action and only
    // redraws the page.
    String actionStr = request.getParameter("action");
    if (actionStr != null && "Logout".equals(actionStr))
    {
      // Logout
      context.logout();
      // Return back to the caller page
      response.sendRedirect(context.getLocation());
      // Returning here keeps any page body from being written after the redirect.
      return;
    }
    
    // Generate page    
    response.setStatus(HttpServletResponse.SC_OK);
    response.setContentType("text/html;charset=utf-8");
    response.setHeader("Cache-Control", "no-cache");
    Writer w = response.getWriter();
    w.write("<html>\n");
    w.write("<head>\n");
    w.write("<script type='text/javascript' language='javascript'>\n" +
      "function selectAll()\n" +
      "{\n" +
      "  var newState = document.getElementById('select_all').checked;\n" +
      "  var checkBoxes = document.getElementsByName('token_id');\n" +
      "  for (var i = 0; i < checkBoxes.length; ++i)\n" +
      "  {\n" +
      "    var checkBox = checkBoxes[i];\n" +
      "    checkBox.checked = newState;\n" +
      "  }\n" +
      "  updateDeleteButtonState();\n" +
      "  return true;\n" +
      "}\n" +
      "\n" +
      "function itemClicked()\n" +
      "{\n" +
      "  var selectAllCheckBox = document.getElementById('select_all');\n" +
      "  selectAllCheckBox.checked = false;\n" +
      "  updateDeleteButtonState();\n" +
      "}\n" +
      "\n" +
      "function updateDeleteButtonState()\n" +
      "{\n" +
      "  var deleteButton = document.getElementById('delete_button');\n" +
      "  var checkBoxes = document.getElementsByName('token_id');\n" +
      "  for (var i = 0; i < checkBoxes.length; ++i)\n" +
      "  {\n" +
      "    var checkBox = checkBoxes[i];\n" +
      "    if (checkBox.checked)\n" +
      "    {\n" +
      "      deleteButton.disabled = false;\n" +
      "      return;\n" +
      "    }\n" +
      "  }\n" +
      "  deleteButton.disabled = true;\n" +
      "}\n" +
      "</script>\n"
    );
    w.write("<base href='"); w.write(escapeHtml(context.getBaseHref())); w.write("'/>\n");
    w.write("<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/>\n");
    w.write(STYLE);
    w.write("</head>\n");
    w.write("<body>\n");

    // Deletion runs before the table is drawn, so getTokens below is called after deleteTokens has
    // finished.
    if (actionStr != null)
    {
      // Perform action (except logout what was handled above)
      if ("Delete".equals(actionStr))
      {
        // Delete selected token(s)
        try
        {
          // getParameterValues returns null when no token_id box was posted; any exception from
          // deleteTokens is shown as an error message instead of aborting the page.
          context.deleteTokens(request.getParameterValues("token_id"));
          printSuccess("Token(s) successfully deleted", w);
        }
        catch (Exception ex)
        {
          // A null exception message becomes an empty string through escapeHtml, which leaves an
          // empty red block.
          printError(ex.getMessage(), w);
        }
      }
    }
    
    w.write("<form method='POST'>\n");
    // Generate [ Refresh | Delete | Logout ] header
    w.write("<div width='100%'>\n");
    // The Delete button starts disabled; updateDeleteButtonState enables it as soon as any
    // token_id checkbox is checked and disables it again when none are.
    w.write("<nobr>"); w.write("<input class='button' type='submit' name='dummy' value='Refresh'/>"); w.write("&nbsp"); w.write("<input class='button' type='submit' id='delete_button' name='action' value='Delete' disabled='true'/>");
    w.write("&nbsp"); w.write("<input style='position:absolute; right:0;' class='button' type='submit' name='action' value='Logout'/>"); w.write("</nobr>\n");
    w.write("</div>\n");
    // Generate tokens table
    w.write("<br/>\n");
    w.write("<table class='table' width='100%'>\n"); // 100% to avoid space to the right of the table
    // Header
    w.write("<thead><tr>");
    w.write("<th><input type='checkbox' id='select_all' name='selectAllButton' onClick='selectAll();'/></th>");
    w.write("<th>Token ID</th>");
    w.write("<th>Creation Time</th>");
    w.write("<th>Expiration Time</th>");
    w.write("<th>Granted Rights</th>");
    w.write("<th>Rights Granted To</th>");
    w.write("<th>Accessed Application</th>");
    w.write("</tr></thead>\n");
    
    // The counter is used only to alternate the row styles.
    int i = 0;
    for (IOAuth10Token token: context.getTokens())
    {
      // Input field
      w.write("<tr ");
      if ((i % 2) == 0) w.write("class='even_line'");
      else w.write("class='odd_line'");
      w.write(">");
      
      // All checkboxes share the name token_id, so the selected IDs post as repeated token_id
      // values and the script finds them with getElementsByName.
      w.write("<td><input type='checkbox' name='token_id' value='"); w.write(escapeHtml(token.getTokenID())); w.write("' onClick='itemClicked();'/></td>\n");
      
      w.write("<td>"); w.write(escapeHtml(token.getTokenID())); w.write("</td>\n");
      // Date.toString formats in the JVM's default time zone; its output holds no characters that
      // need escaping.
      w.write("<td>"); w.write(new Date(token.getCreationTimeMs()).toString()); w.write("</td>\n");
      w.write("<td>"); w.write(new Date(token.getExpirationTimeMs()).toString()); w.write("</td>\n");
      // The joined right names are escaped together, after toString has concatenated them.
      w.write("<td>"); w.write(escapeHtml(toString(token.getRights()))); w.write("</td>\n");
      w.write("<td>"); w.write(escapeHtml(token.getClient().getName())); w.write("</td>\n");
      w.write("<td>"); w.write(escapeHtml(token.getApplication().getName())); w.write("</td>\n");
      w.write("</tr>\n");
      ++i;
    }
    w.write("</table>\n");
    
    w.write("</form>\n");
    w.write("</body>\n");
    w.write("</html>\n");
  }

  /** Renders description of rights into comma separated list.
   * @throws Exception in case of error
   */
  private String toString(List<IOAuth10Right> rights) throws Exception
  {
    // Null or empty gives "", and a single right gives its name; otherwise the names are joined
    // with commas and no spaces, so rights named read and write give "read,write".
    if (rights == null || rights.isEmpty()) return "";
    if (rights.size() == 1) return rights.get(0).getName();
    
    // The capacity is only a size guess of about ten characters per right; longer names make the
    // builder grow.
    StringBuilder result = new StringBuilder(rights.size() * 10);
    for (IOAuth10Right r: rights)
    {
      if (result.length() != 0) result.append(',');
      result.append(r.getName());
    }
    return result.toString();
  }
}
