package com.ixderio.lg.plugin;

/**
 * Interface for a contact
 */
public interface IContact
{

	/**
	 * Method fetchFirstName.
	 */
	public String fetchFirstName() throws Exception;

	/**
	 * Method fetchLastName.
	 */
	public String fetchLastName() throws Exception;

	/**
	 * Method fetchEmail
	 */
	public String fetchEmail() throws Exception;

	/**
	 * Method fetchPhoneNumber
	 */
	public String fetchPhoneNumber() throws Exception;
}
