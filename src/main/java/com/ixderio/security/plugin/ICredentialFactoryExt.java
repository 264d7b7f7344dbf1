package com.ixderio.security.plugin;

import java.util.List;

/**
 * An interface used to create a credential from details provided from the Ixderio Portal.
 *
 */
public interface ICredentialFactoryExt
{

	/**
	 * Creates the credential from the information provided in i_context.
	 *
	 * The field names are obtained by calling i_context.getFieldNames and the
	 * corresponding values with i_context.getValues.
	 *
	 * Then call i_context.setCredential with the created credential.
	 */
	public void createCredential (ICreateCredentialContext i_context) throws Exception;

	/**
	 * Provides the descriptions of the fields needed to create a credential
	 * of the requested type.
	 */
	public void provideCredentialFieldDescriptions (IProvideCredentialFieldDescriptionsContext i_context) throws Exception;

	/**
	 * To set up the credential in the context.
	 */
	public interface ICreateCredentialContext
	{

		/**
		 * The type of the credential being created.
		 */
		public abstract String getCredentialType ();

		/**
		 * The names of the credential fields.
		 */
		public abstract List<String> getFieldNames ();

		/**
		 * The values of the credential fields.
		 */
		public abstract List<Object> getValues ();

		/**
		 * Call once with the credential built from the names and values above, where each value
		 * corresponds to the field name at the same position.
		 */
		public abstract void setCredential (ICredential i_creds);

	}

	/**
	 * To get the type of credential from the context.
	 */
	public interface IProvideCredentialFieldDescriptionsContext
	{

		/**
		 * The type of credential requested back.
		 */
		public abstract String getCredentialType ();

		/**
		 * Sets the array of credentialFieldDescription that
		 * can be edited from the Portal.
		 */
		public abstract void setCredentialFieldDescriptions (ICredentialFieldDescription[] i_credentialsFieldDescriptions);
	}
}
