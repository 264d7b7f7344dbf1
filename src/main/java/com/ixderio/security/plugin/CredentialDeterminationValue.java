package com.ixderio.security.plugin;

/**
 * Used by the ICredentialDeterminator as part of the
 * determineCredentials method. When a valid credential is found,
 * it must add a CredentialDeterminationValue. If no
 * valid credential is found, it need not add anything.
 */
public class CredentialDeterminationValue
{
	private ICredential itsCredential;
	private TokenType itsTokenType;
	private MessageType itsMessageType;
	private ProtectionType[] itsProtectionTypes;
	private Object itsAdditionalData;

	public CredentialDeterminationValue (ICredential i_credential)
	{
		// Defaults are a supporting token, a request message and no protection types; the
		// additional data stays null.
		this(i_credential, TokenType.Supporting, 
				MessageType.Request, null);
	}
	
	/**
	 * 
	 * @param i_credential
	 * The credential to be used.
	 * 
	 * @param i_tokenType
	 * Type of token (Primary or supporting) which the
	 * credential module supports.
	 * 
	 * @param i_messageType
	 * Type of message (Request or response) at which
	 * determination component supports security.
	 *  
	 * @param i_protectionTypes
	 * If applicable, an array of ProtectionTypes which
	 * the determination component supports.
	 */
	public CredentialDeterminationValue (ICredential i_credential, 
			TokenType i_tokenType, MessageType i_messageType,
			ProtectionType[] i_protectionTypes)
	{
		// The array is stored as given, not copied, so later changes by the caller show through
		// getProtectionTypes.
		itsCredential = i_credential;
		itsTokenType = i_tokenType;
		itsProtectionTypes = i_protectionTypes;
		itsMessageType = i_messageType;
	}	

	/**
	 * 
	 * @param i_credential
	 * The credential to be used.
	 * 
	 * @param i_tokenType
	 * Type of token (Primary or supporting) which the
	 * credential module supports.
	 * 
	 * @param i_messageType
	 * Type of message (Request or response) at which
	 * determination component supports security.
	 *  
	 * @param i_protectionTypes
	 * If applicable, an array of ProtectionTypes which
	 * the determination component supports.
	 * 
	 * @param i_additionalData
	 * Any plugin-specific data.
	 */
	public CredentialDeterminationValue (ICredential i_credential, 
			TokenType i_tokenType, MessageType i_messageType,
			ProtectionType[] i_protectionTypes,
			Object i_additionalData)
	{
		itsCredential = i_credential;
		itsTokenType = i_tokenType;
		itsProtectionTypes = i_protectionTypes;
		itsMessageType = i_messageType;
		itsAdditionalData = i_additionalData;
	}

	/**
	 * Method getCredential
	 * @return the ICredential containing the 
	 * x509 certificate or username and password information
	 */
	public ICredential getCredential()
	{
		return itsCredential;
	}

	/**
	 * Method getTokenType
	 * @return the TokenType.Primary or TokenType.Supporting
	 */
	public TokenType getTokenType()
	{
		return itsTokenType;
	}

	/**
	 * Method getProtectionTypes
	 * @return the array of ProtectionTypes
	 */
	public ProtectionType[] getProtectionTypes()
	{
		// Null when no protection types were given, so callers must check before iterating.
		return itsProtectionTypes;
	}
	
	/**
	 * Method getMessageType
	 * @return the MessageType.Request or MessageType.Response
	 */
	public MessageType getMessageType()
	{
		return itsMessageType;
	}

	/**
	 * Method getAdditionalData
	 * 
	 * @return plugin-specific data set when creating this object.
	 */
	public Object getAdditionalData()
	{
		// Null unless the five-argument constructor was used.
		return itsAdditionalData;
	}

	public String toString()
	{
		// This is only an initial capacity; the builder grows for longer text.
		StringBuilder s_result = new StringBuilder(128);

		s_result.append("CredentialDeterminationValue [");
	
		// Null protection types leave this line out; an empty array prints the label with nothing
		// after it.
		if (itsProtectionTypes != null)
		{
			s_result.append("\n  ProtectionType(s): ");
		
			for (int ptIndex = 0 ; ptIndex < itsProtectionTypes.length; ptIndex++)
			{
				// A comma goes before every element but the first, so three types print as A,B,C.
				if (ptIndex > 0)
					s_result.append(',');
				s_result.append(itsProtectionTypes[ptIndex]);
			}
		}
	
		s_result.append("\n  Token Type: ").append(itsTokenType);
		s_result.append("\n  Message Type: ").append(itsMessageType);
		s_result.append("\n  Credential: ");
		// This line needs a non-null credential, because it calls getCredentialType and
		// getUsername on it.
		s_result.append ("[type=").append(itsCredential.getCredentialType());
		s_result.append (", username=").append(itsCredential.getUsername()).append("]");
	
		s_result.append("]");
	
		return s_result.toString();
	}
}
