package com.ixderio.security.plugin.oauth10;

import java.util.List;

/** Represents access token used by client ({@link IOAuth10Client}) to access some OAuth 1.0 {@link IOAuth10Application}.
 *  Note: client is different from OAuth 1.0 {@link IOAuth10Application}.
 */
public interface IOAuth10Token
{
  /** Returns access token ID.
   * 
   * @return access token ID.
   */
  String getTokenID();
  
  /** Returns token creation time in milliseconds since Epoch.
   * 
   * @return token creation time in milliseconds since Epoch.
   */
  long getCreationTimeMs();

  /** Returns token expiration time in milliseconds since Epoch.
   * 
   * @return token expiration time in milliseconds since Epoch.
   */
  long getExpirationTimeMs();

  /** Returns application to which access is granted
   * 
   * @return OAuth 1.0 application to which access is granted.
   */
  IOAuth10Application getApplication();

  /** Returns client which has access to particular application ({@link #getApplication()})
   * 
   * @return client which has access to the application.
   */
  IOAuth10Client getClient();

  /** Returns rights granted to the client ({@link #getClient()}) to access the application ({@link #getApplication()}).
   * 
   * @return list rights granted to this client to access this application
   */
  List<IOAuth10Right> getRights() throws Exception;
}
