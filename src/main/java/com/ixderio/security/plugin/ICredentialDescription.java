package com.ixderio.security.plugin;

/**
 * Describes a credential type and its fields.
 */
public interface ICredentialDescription
{
	/**
	 * Method getType.
	 */
	public String getType ();

	/**
	 * Method getFieldsDescription.
	 */
	public ICredentialFieldDescription[] getFieldsDescription ();
}
