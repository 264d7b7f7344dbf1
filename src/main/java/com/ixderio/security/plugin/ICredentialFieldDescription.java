package com.ixderio.security.plugin;

/**
 * Interface to provide the fields description of a credential. Used to present a credential before you actually create one.
 * */
public interface ICredentialFieldDescription 
{
	/**
	 * PASSWORD and PLAIN_TEXT are the values getFieldType is expected to return.
	 */
	public static final String TYPE_PLAIN_TEXT = "PLAIN_TEXT";
	public static final String TYPE_PASSWORD = "PASSWORD";
	
	/**
	 * Method getFieldName.
	 */
	public String getFieldName () throws Exception;
	
	/**
	 * Method getFieldType.
	 */
	public String getFieldType () throws Exception;
}
