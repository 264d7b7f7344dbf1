package com.ixderio.governance.plugin;

import java.util.List;

/**
 * Services are plugin-defined Objects. They come back from get and create through setService, and
 * the host later passes one in again through IUpdateServiceContext.getService.
 */
public interface IGovernanceServicePublisher {
    
    public interface IGetServiceContext {
        /** Pass into context: key value */
        public String getServiceKey();
        /** Set on context: the found service */
        public void setService( Object service );
    }

    public interface ICreateServiceContext {
        /** Pass into context: URL to WSDL */
        public String getWsdlLocation();
        public List<String> getPolicyURLs();
        public String getEndpointLocation();  // aka soap:address in WSDL
        public String getServiceName();
        /**
         * Type codes for service, node and group are boxed Integers, so any of them can be null.
         * Check before unboxing.
         */
        public Integer getServiceType();
        public String getNodeName();
        public Integer getNodeType();
        public List<String> getNodeEndpoints();
        public String getGroupName();
        public Integer getGroupType();
        /** List of operation names (strings, not Operations) that are
         * child elements of the service.
         *  */ 
        public List<String> getChildOperationNames();
        public String getDimensionMemberValue();
        public void setService( Object service );
        /**
         * Boxed Boolean set by the plugin. It lets createService report that publishing was
         * skipped and no service was stored.
         */
        public void setSkippedPublish( Boolean skippedPublish ); 
    }

    public interface IFindServiceContext {
        public String getServiceName();
        public Integer getServiceType();
        public String getNodeName();
        public Integer getNodeType();
        public String getGroupName();
        public Integer getGroupType();
        public String getDimensionMemberValue();
        /** @return Maximum number of results expected. */
        public int getMaxResults();
        /** Whether an approximate search is requested. */
        public boolean getIsApproximateSearch();
        /** Hint for plugins that support endpoint search */
        public List<String> getEndpoints();
        /** Hint for plugins that support port search. List of int */
        public List<Integer> getPorts();
        /** To be used for plugins that support URL search. */
        public String getPartialURL();
        public String getWsdlURL();
        public String getEndpointURI();
        public String getPolicyUrl();
        public String getBindingLocalName();
        public String getBindingXmlNs();
        /**
         * Results go back as an untyped list. The number of results should stay within
         * getMaxResults.
         */
        public void setServices( List<?> services );
    }

    public void getService( IGetServiceContext itsCtx ) throws Exception;
    public void createService( ICreateServiceContext itsCtx ) throws Exception;
    public void findService( IFindServiceContext itsCtx ) throws Exception;
    public void updateService( IUpdateServiceContext itsCtx ) throws Exception;
    
    /** Whether the plugin publishes the Ixderio policy URLs itself. */
    public boolean getPublishesIxderioPolicyURLs();    
    
    /**
     * Declared after the methods but still nested in this interface. The plugin reports through
     * setIsUpdated whether the service was updated.
     */
    public interface IUpdateServiceContext {
        public List<String> getPolicyURLs();
        public Object getService();
        /** Set by the plugin to indicate that it has updated the service. */
        public void setIsUpdated( boolean isUpdated );
    }

}
