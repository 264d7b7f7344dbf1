package com.ixderio.uddi.plugin;

import java.util.List;

/**
 * Read-only queries against the registry's inquiry API.
 */
public interface IInquiry {

	public IUDDISettings getUDDISettings();

	public interface IFindTModelContext {
	
		public String getTModelName();
		
		public int getMaxResults();		// 0 or negative -> no limit
		
		public ICategoryBag getCategoryBag();	// can be null if you dont want
												// a filter
		public boolean getIsApproximateSearch();
	}

	public List<ITModel> findTModel(IFindTModelContext ctx) throws Exception;
	
	
	public interface IFindBusinessServiceContext {

		public String getBusinessEntityKey();
		
		public String getServiceName();
		
		public String getWsdlURL();				// can be null if you dont want a filter

		/**
		 * Unlike the WSDL and policy filters, this is not marked as optional.
		 */
		public String getEndpointUri();

		public String getPolicyUrl();			// can be null if you dont want a filter

		
		// the following 2 fields must be set together if you wish to filter on them
		public String getBindingLocalName();

		public String getBindingXmlNs();
		
		public int getMaxResults();				// 0 or negative -> no limit
		
		public List<String> getURLs();			// returns Strings referencing
												// URLs
		
		public boolean getIsApproximateSearch();
		
	}

	public List<IBusinessService> findBusinessService(IFindBusinessServiceContext ctx) throws Exception;
	

	/**
	 * Each single-key detail lookup below has a batch form that takes a list of keys.
	 */
	public IBusinessEntity getBusinessEntityDetail(String tEntityKey) throws Exception;

	public List<IBusinessEntity> getBusinessEntityDetails(List<String> keys) throws Exception;


	public IBusinessService getBusinessServiceDetail(String tServiceKey) throws Exception;
	
	public List<IBusinessService> getBusinessServiceDetails(List<String> keys) throws Exception;
	
	
	public ITModel getTModelDetail(String tModelKey) throws Exception;

	public List<ITModel> getTModelDetails(List<String> keys) throws Exception;
	
	
	public IBindingTemplate getBindingTemplateDetail(String tBindingKey) throws Exception;

	public List<IBindingTemplate> getBindingTemplateDetails(List<String> keys) throws Exception;
	
	public interface IContainsTModelContext {

		public String getTModelKey();
		
		public String getCompatibility();
		
	}

	public boolean containsTModel(IContainsTModelContext ctx) throws Exception;

	
	public interface IContainsBusinessServiceContext {

		public String getBusinessServiceKey();
		
	}

	public boolean containsBusinessService(IContainsBusinessServiceContext ctx) throws Exception;

	/**
	 * Takes a tModel object, not a key like the other lookups.
	 */
	public boolean tModelContainsWsdlSpec(ITModel tModel) throws Exception;
}
