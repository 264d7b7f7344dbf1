package com.ixderio.security.plugin.oauth10;

/** Represents access right associated with some OAuth 1.0 {@link IOAuth10Application}.
 *  Each access right is defined for single OAuth 1.0 application.
 */
public interface IOAuth10Right
{
  /** Returns right ID. Right ID is globally unique
   * 
   * @return right id
   */
  String getId() throws Exception;
  
  /** Return right name.
   * 
   * @return right name
   */
  String getName() throws Exception;
  
  /** Return right description.
   * 
   * @return right description
   */
  String getDescription() throws Exception;
}
