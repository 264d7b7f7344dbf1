package com.ixderio.security.plugin;

/** 
 * Represents a role.
 */
public interface IRole
{
 /**
  * The name is all a role exposes to an isInRole check.
  */
 public String getName();

}
