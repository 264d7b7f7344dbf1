package com.ixderio.security.plugin;

/**
 * This interface provides the settings that 
 * are adapted to a Generic LDAPv3 service.
 */
public interface IGenericLdapSettings extends ILdapSettings
{
	/// User schema name
	public String getUserSchema ();

	/// UID attribute name for user schema
	public String getUserUIDAttribute ();

	/// Firstname attribute name for user schema
	public String getUserFirstnameAttribute ();

	/// Lastname attribute name for user schema
	public String getUserLastnameAttribute ();

	/// Account locked attribute name for user schema
	public String getUserAccountLockAttribute ();

	/// Certificate attribute name for user schema
	public String getUserCertificateAttribute ();

	/// Group schema name
	public String getGroupSchema ();

	/// Group name attribute name for group schema
	public String getGroupAttribute ();

	/// Group membership attribute name for group schema
	public String getGroupMembershipAttribute ();
}
