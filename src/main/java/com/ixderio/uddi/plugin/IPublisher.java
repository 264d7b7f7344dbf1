package com.ixderio.uddi.plugin;

import java.util.List;

/**
 * Write side of the registry. getInquiry gives the matching read side.
 */
public interface IPublisher {
	
	public IInquiry getInquiry();

	public IUDDISettings getUDDISettings();

	public boolean supportsPublishingServices();

	public List<IBusinessEntity> findPublishableBusinesses() throws Exception;
	
	
	// returns saved object with all info filled in (like key and attachments) 
	public ITModel saveTModel(ITModel tModel) throws Exception;
	
	// returns saved object with all info filled in (like key and children) 
	public IBusinessService saveBusinessService(IBusinessService service) throws Exception;
	
	// returns saved object with all info filled in (like key) 
	public IBindingTemplate saveBindingTemplate(IBindingTemplate bindingTemplate) throws Exception;
	
	public String deleteTModel(String tModelKey) throws Exception;
	
	public String deleteBusinessService(String key) throws Exception;
	
	public ICategoryBag getKeyedReferencesForPublish();
	
	public interface IGetBusinessServiceCategoriesContext {

		public String getEndpointURL();

		public String getWsdlURL();		// can be null, if so only base endpoint
										// URL is created.
	}
	
	public ICategoryBag getBusinessServiceCategories(IGetBusinessServiceCategoriesContext ctx) throws Exception;
	
	/**
	 * Context for createBusinessService. Only the WSDL location is marked nullable, so the name
	 * and endpoint are expected to be set.
	 */
	public interface ICreateBusinessServiceContext {

		public String getServiceName();
		
		public String getEndpointLocation();

		public String getWsdlLocation();	// can be null
		
		public List<String> getPolicyURLs();
	}
	
	public IBusinessService createBusinessService(ICreateBusinessServiceContext ctx) throws Exception;
	
	public interface IKeyValidationEntry {

		public String getTModelKey();		// can be non-strict, like
											// uuid:ffffffff-ffff-ffff-ffff-ffffffffffff
		public boolean isReferenceToTModel();
		
		public boolean isReferenceToBusinessService();
	}
	
	public List<IKeyValidationEntry> getKeyValidationEntries();
	
	/**
	 * The service given must already have its binding templates resolved, as noted on getService.
	 */
	public interface IAddPolicyToServiceContext {

		public IBusinessService getService();	// is the fully blown service with binding templates already resolved
		public String getPolicyLocation();
	}
	
	public void addPolicyToService(IAddPolicyToServiceContext ctx) throws Exception;
	
	public void disconnect();
}
