/*
 * Entity view of a user exposing its name; the getter may throw.
 */
package com.ixderio.security.plugin;

public interface IUserEntity extends IEntity
{
	public String getName() throws Exception;
}
