package com.ixderio.security.plugin.oauth10;

/** Represents client application requesting access rights for some OAuth 1.0 {@link IOAuth10Application}.
 *  Note: client application is different from OAuth 1.0 {@link IOAuth10Application}.
 */
public interface IOAuth10Client
{
  /** Returns client name. Client names are globally unique.
   * 
   * @return client name
   */
  String getName();
  
  /** Returns client description.
   * 
   * @return client description
   */
  String getDescription() throws Exception;
  
  /** Returns consumer key.
   * 
   * @return consumer key.
   */
  String getKey() throws Exception;
  
  /** Return supported signature algorithm name.
   * 
   * @return signature algorithm name 
   */
  String getSignatureMethod() throws Exception;

  /** Returns application to which access is requested
   * 
   * @return OAuth 1.0 application to which access is requested.
   */
  IOAuth10Application getApplication() throws Exception;
}
