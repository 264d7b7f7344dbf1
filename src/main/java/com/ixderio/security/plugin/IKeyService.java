package com.ixderio.security.plugin;

/**
 * Plugin interface allowing to retrieve a key in the context of message-level
 * security processing.
 */
public interface IKeyService extends ISecurityPlugin
{
	/**
	 * Key service intent:
	 * - sign,
	 * - verify
	 * - encrypt
	 * - decrypt
	 */
	public int INTENT_SIGN = 0;
	/**
	 * Intent codes run from 0 to 3 in the order listed above.
	 */
	public int INTENT_VERIFY = 1;
	public int INTENT_ENCRYPT = 2;
	public int INTENT_DECRYPT = 3;

	
	/**
	 * Validates the key container provided by the context.
	 *
	 * @throws Exception
	 */
	public void validateKey (IValidateKeyContext i_context) throws Exception;

	/**
	 * Retrieve a key container from the keystore (or wherever) given a reference.
	 * @throws Exception
	 */
	public void retrieveKey (IRetrieveKeyContext io_context) throws Exception;
	
	/**
	 * Retrieves a KeyContainer from the keystore using the subject name.
	 *
	 * @throws Exception
	 */
	public void retrieveKeyBySubjectName (IRetrieveKeyBySubjectNameContext io_context) throws Exception;

	/**
	 * Retrieves a KeyContainer from keystore using the base64 encoded 
	 * KeyIdentifier (SubjectKeyIdentifier) of the public key in the 
	 * certificate.
	 *
	 * @throws Exception
	 */
	public void retrieveKeyById (IRetrieveKeyByIdContext io_context) throws Exception;
	
	/**
	 * Retrieve a KeyContainer from the keystore using issuer and serial number.
	 * @throws Exception
	 */
	public void retrieveKeyByIssuer (IRetrieveKeyByIssuerContext io_context) throws Exception;
	
	/**
	 * Retrieve a KeyContainer from the keystore using a SHA-1 thumbprint value.
	 * @throws Exception
	 */
	public void retrieveKeyByThumbprintSHA1 (IRetrieveKeyByThumbprintSHA1Context io_context) throws Exception;
	
	/**
	 * Offers both the raw thumbprint bytes and their base64 form; as with the other lookups, the
	 * result is returned only through setKeyContainer.
	 */
	public interface IRetrieveKeyByThumbprintSHA1Context
	{

		/**
		 * Get the SHA-1 thumbprint.
		 */
		public byte[] getThumbprintSHA1 ();

		/**
		 * The same in base64 encoded format.
		 *
		 * @return base64 encoded thumbprint
		 */
		public String getThumbprintSHA1Encoded ();

		/**
		 * Sets the key container.
		 *
		 * @param i_keyContainer
		 */
		public void setKeyContainer (IKeyContainer i_keyContainer);
	}
	
	/**
	 * The serial number arrives as a string, so its textual form must match the one the key lookup
	 * compares against.
	 */
	public interface IRetrieveKeyByIssuerContext
	{

		/**
		 * Method getName returns the name of the 
		 * issuer.
		 *
		 * @return the name of the issuer
		 */
		public String getName ();

		/**
		 * Method getSerial returns the string representation of the certificate serial number.
		 *
		 * @return the serial number of the certificate.
		 */
		public String getSerial ();

		/**
		 * Sets the key container.
		 *
		 * @param i_keyContainer
		 */
		public void setKeyContainer (IKeyContainer i_keyContainer);
	}
	
	/**
	 * The key identifier arrives base64-encoded, not as raw bytes.
	 */
	public abstract interface IRetrieveKeyByIdContext {

	  /**
	   * Method getBase64KeyIdentifier returns the BASE64 
	   * encoded key identifier.
	   */
	  public String getBase64KeyIdentifier();
	  
	  /**
	   * Sets the key container.
	   * @param i_keyContainer
	   */
	  public void setKeyContainer(IKeyContainer i_keyContainer);
	}
	
	public interface IRetrieveKeyBySubjectNameContext
	{

	  /**
	   * Method getName returns the subject name of the certificate.
	   *
	   * @return name name of the certificate.
	   */
	  public String getName();

	  /**
	   * Sets the key container.
	   * @param i_keyContainer
	   */
	  public void setKeyContainer(IKeyContainer i_keyContainer);
	}
	
    /**
     * Lookup by a reference string, unlike the subject-name, identifier, issuer and thumbprint
     * variants.
     */
    public interface IRetrieveKeyContext
    {

    	/**
    	* Return the reference.
    	*/
    	public String getId ();

    	/**
    	* Sets the key container.
    	*/
    	public void setKeyContainer (IKeyContainer i_kc);
    }
    
	/**
	 * The only input is the container. validateKey returns void, so it can only report a failure
	 * by throwing.
	 */
	public interface IValidateKeyContext
	{

		public IKeyContainer getKeyContainer ();
	}
}
