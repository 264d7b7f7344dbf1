package com.ixderio.security.plugin;

import java.security.Principal;

/** 
 * Represents the lowest common denominator of an "entity".
 * Intentionally empty as a placeholder.
 */
public interface IPrincipal extends Principal
{
}
