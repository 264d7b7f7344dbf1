package com.ixderio.security.plugin.oauth10;

import com.ixderio.security.plugin.ICredentialDescription;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Interface to be implemented by custom OAuth 1.0 UI.
 *  All methods can throw Exception. However rather than throwing exception
 *  it is recommended to write error information into response output.
 */
public interface IOAuth10UIPlugin
{
  /** Generates OAuth 1.0 client authorization page. This page is shown
   *  when client register new access token granting selected rights
   *  to access some application. 
   */
  void generateClientAuthorizationPage(IGenerateClientAuthorizationPageContext context) throws Exception;
  
  /** Generates OAuth 1.0 client authorization callback response.
   *  This callback is used as final response to client. Depending on
   *  OAuth 1.0 client callback URL this response may be a page
   *  or a redirect to the callback URL.
   */
  void generateClientAuthorizationResponsePage(IGenerateClientAuthorizationResponsePageContext context) throws Exception;
  
  /** Generates resource owner authentication page which is responsible for
   *  authenticating resource owner while granting access as part of OAuth 1.0 flow.
   *  This page can also be used granting access directly from the Resource Server.
   */
  void generateResourceOwnerAuthenticationPage(IGenerateResourceOwnerAuthenticationPageContext context) throws Exception;
  
  /** Generates resource owner access tokens management page which is displayed directly from
   *  the resource owner when accessing OAuth 1.0 Resource Server. On this page resource owner
   *  should be able to check his tokens and delete undesired ones.
   */
  void generateResourceOwnerTokensPage(IGenerateResourceOwnerTokensPageContext context) throws Exception;
  
  /** Property name used for storing credential selected for authentication. */
  static final public String PARAM_CREDENTIAL_TYPE = "credential_type";
  
  /** Parameter name used for storing the requested lifetime (in seconds) of the token
   *  issued based on the specified credentials.
   */
  static final public String TOKEN_CREDENTIALS_TTL_SEC = "token_credentials_ttl_sec";
  
  /** Context for the method {@link IOAuth10UIPlugin#generateClientAuthorizationPage(IGenerateClientAuthorizationPageContext)}.
   */
  public interface IGenerateClientAuthorizationPageContext
  {
    /** Returns base page href to be used. If there are more frames on the page base href
     *  is used to identify direction in which user "navigation" is valid. Also the user
     *  will feel more comfortable with the way he is forced to go through our pages
     *  preserving usual web navigation.
     * 
     * @return base href (base of this href can be added to relative page references)
     * @throws Exception in case of error
     */
    String getBaseHref() throws Exception;

    /** Returns desription of the error which should be displayed
     *  on the client authorization page.
     *  Returns <code>null</code> if there was no error (page display/handling is the first time.)
     *  
     * @return error description
     * @throws Exception in case of error
     */
    String getError() throws Exception;
    
    /** Returns auth token ID.
     * 
     * @return auth token ID.
     */
    String getOAuthTokenID() throws Exception;

    /** Returns Resource Server client.
     * 
     * @return Resource Server client.
     */
    IOAuth10Client getClient() throws Exception;

    /** Returns Resource Server application.
     * 
     * @return Resource Server application.
     */
    IOAuth10Application getApplication() throws Exception;
    
    /** Returns fields which should be specified when getting access to the resources.
     * 
     * @return credential descriptions
     * @throws Exception in case of error
     */
    ICredentialDescription[] getCredentialFieldsDescription() throws Exception;
    
    /** Returns default time-to-live of token issued based on credentials used for identification
     *  of user accessing this page.
     *  
     * @return default time-to-live of token issued based on credentials
     */
    int getDefaultTokenCredentialsTTLSec() throws Exception;

    /** Returns HTTP servlet request.
     * 
     * @return HTTP servlet request.
     */
    HttpServletRequest getRequest() throws Exception;

    /** Returns HTTP servlet response used to generate the client authorization page.
     * 
     * @return HTTP servlet response
     */
    HttpServletResponse getResponse() throws Exception;
  }
  
  public interface IGenerateClientAuthorizationResponsePageContext
  {
/** Returns base page href to be used. If there are more frames on the page base href
    *  is used to identify direction in which user "navigation" is valid. Also the user
    *  will feel more comfortable with the way he is forced to go through our pages
    *  preserving usual web navigation.
    * 
    * @return base href (base of this href can be added to relative page references)
    * @throws Exception in case of error
    */
    String getBaseHref() throws Exception;
    
    /** Returns auth token ID.
     * 
     * @return auth token ID.
     */
    String getOAuthTokenID();
    
    /** Returns verifier code required for the client to be able to get access to the resources.
     * 
     * @return verifier code
     */
    String getVerifier();

    /** Returns user specified callback URL.
     * 
     * @return user specified callback URL.
     */
    String getCallback();
    
    /** Returns HTTP servlet response which is used to generate the client authorization response.
     * 
     * @return HTTP servlet response
     */
    HttpServletResponse getResponse();
  }
  
  /** Context for the method {@link IOAuth10UIPlugin#generateResourceOwnerAuthenticationPage(IGenerateResourceOwnerAuthenticationPageContext)}.
   */
  public interface IGenerateResourceOwnerAuthenticationPageContext
  {
    /** Returns base page href to be used. If there are more frames on the page base href
     *  is used to identify direction in which user "navigation" is valid. Also the user
     *  will feel more comfortable with the way he is forced to go through our pages
     *  preserving usual web navigation.
     * 
     * @return base href (base of this href can be added to relative page references)
     * @throws Exception in case of error
     */
    String getBaseHref() throws Exception;

    /** Returns desription of the error which should be displayed
     *  on the client authorization page.
     *  Returns <code>null</code> if there was no error (page display/handling is the first time.)
     *  
     * @return error description
     * @throws Exception in case of error
     */
    String getError() throws Exception;
    
    /** Returns Resource Server application.
     * 
     * @return Resource Server application.
     */
    IOAuth10Application getApplication() throws Exception;
    
    /** Returns fields which should be specified when getting access to the resources.
     * 
     * @return credential descriptions
     * @throws Exception in case of error
     */
    ICredentialDescription[] getCredentialFieldsDescription() throws Exception;
    
    /** Returns HTTP servlet request.
     * 
     * @return HTTP servlet request
     * @throws Exception in case of error
     */
    HttpServletRequest getRequest() throws Exception;

    /** Returns HTTP servlet response which is used by the servlet container to generate
     *  resource owner authentication page.
     * 
     * @return HTTP servlet response
     * @throws Exception in case of error
     */
    HttpServletResponse getResponse() throws Exception;
  }
  
  /** Context for the method {@link IOAuth10UIPlugin#generateResourceOwnerTokensPage(IGenerateResourceOwnerTokensPageContext)}.
   */
  public interface IGenerateResourceOwnerTokensPageContext
  {
    /** Returns base page href to be used. If there are more frames on the page base href
     *  is used to identify direction in which user "navigation" is valid. Also the user
     *  will feel more comfortable with the way he is forced to go through our pages
     *  preserving usual web navigation.
     * 
     * @return base href (base of this href can be added to relative page references)
     * @throws Exception in case of error
     */
    String getBaseHref() throws Exception;
    
    /** Returns location to which the resource owner should be taken after logout.
     * 
     * @return location to which the resource owner should be taken after logout
     * @throws Exception in case of error
     */
    String getLocation() throws Exception;

    /** Returns list of tokens of the resource owner.
     *  
     * @return list of tokens
     */
    List<IOAuth10Token> getTokens() throws Exception;

    /** Returns HTTP servlet request.
     * 
     * @return HTTP servlet request
     * @throws Exception in case of error
     */
    HttpServletRequest getRequest() throws Exception;

    /** Returns HTTP servlet response which is used by the servlet container to generate owner tokens management page.
     * 
     * @return HTTP servlet response
     * @throws Exception in case of error
     */
    HttpServletResponse getResponse() throws Exception;

    /** Deletes specified tokens.
     * 
     * @param tokenIds tokens to delete
     * @throws Exception in case of error
     */
    void deleteTokens(String[] tokenIds) throws Exception;

    /** Terminates user session forcing him to specify credentials again in order
     *  to access the page.
     * 
     * @throws Exception in case of error
     */
    void logout() throws Exception;
  }
  
}
