package com.ixderio.security.plugin;

import java.util.List;

/**
 * Common interface to access a Directory Service such as Active Directory, iPlanet or Generic LDAP v3.
 */
public interface IDirectoryService
{
	/*** Filter types to provide for a search */
	public static final int FILTER_FIRST_NAME = 1;
	/**
	 * Filter type codes returned by IGetUsersContext.getFilterType; they say which attribute the
	 * filter string is matched against.
	 */
	public static final int FILTER_LAST_NAME  = 2;
	public static final int FILTER_UID        = 3;
	
	/**
	 * Every operation returns void and takes a context, so inputs are read from the context and
	 * results are written back through its setters.
	 */
	public void getGroups (IGetGroupsContext i_context) throws Exception;

	public void getUsers (IGetUsersContext i_context) throws Exception;

	public void validateEntity (IValidateEntityContext i_context) throws Exception;

	public void getUser (IGetUserContext i_context) throws Exception;
	
	/**
	 * Checks a credential against the directory; on success the principal comes back through
	 * setPrincipal.
	 */
	public void dsAuthenticate (IDSAuthenticateContext i_context) throws Exception;

	public interface IGetGroupsContext {
	
	    /**
	     * Returns an optional filter to return a subset of groups.
	     */
	    abstract String getFilter ();
	
	    /**
	     * Sets the result of the filter
	     */
		abstract void setGroups (List<ILdapGroup> i_ldapGroups);
	}

	/**
	 * The filter is optional, so a missing filter must still yield a user list.
	 */
	public interface IGetUsersContext {
	
	    /**
	     * Returns an optional filter to return a subset of users.
	     */
	    abstract String getFilter ();

	    /**
	     * Gets the type of filter
	     */
	    abstract int getFilterType ();
	
	    /**
	     * Sets the result of the filter
	     */
	    abstract void setUsers (List<? extends IEntity> i_entities);
	}

	public interface IValidateEntityContext {
		
	    /**
	     * Returns the entity to perform query against
	     */
	    public abstract IEntity getEntity ();
	}

	public interface IGetUserContext {
		
	    /**
	     * Returns the name of the user to look up.
	     */
	    public abstract String getUserName ();
	
	    /**
	     * Array of attributes to get
	     */
	    public abstract String[] getAttributesNames ();
	
	    /**
	     * Sets the user found.
	     */
	    public abstract void setUser (IEntity entity);
	}

	interface IDSAuthenticateContext {

    	/**
    	 * Returns the credential containing the information we wish to use to authenticate into a Directory Service.
    	 */
    	public abstract ICredential getCredential ();
    	
    	/**
         * Once the credential has been verified a principal of the authenticated user is returned using this method.
         */
        public abstract void setPrincipal (IPrincipal i_principal);
    }
}
