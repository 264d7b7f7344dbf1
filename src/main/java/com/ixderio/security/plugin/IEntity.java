package com.ixderio.security.plugin;

/**
 * Marker interface representing an entity in a directory service,
 * such as a user or a group.
 */
public interface IEntity
{
}
