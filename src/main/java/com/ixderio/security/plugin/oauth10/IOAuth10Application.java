package com.ixderio.security.plugin.oauth10;

import java.util.List;

/** Represents OAuth 1.0 application.
 */
public interface IOAuth10Application
{
  /** Returns application name.
   * 
   * @return application name
   */
  String getName() throws Exception;
  
  /** Returns application description.
   * 
   * @return application description
   */
  String getDescription() throws Exception;
  
  /** Returns list of application rights the application can ask access to.
   * May return empty list in case application has no rights defined.
   * 
   * @return list of application rights
   */
  List<IOAuth10Right> getRights() throws Exception;
}
