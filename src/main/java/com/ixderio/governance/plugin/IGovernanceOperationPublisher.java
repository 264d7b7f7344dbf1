/*
 * Contract for publishing service operations to a registry: get, create, find and update each take
 * a context whose getters hold the inputs and whose setters return the plugin's result.
 */
package com.ixderio.governance.plugin;

import java.util.List;

public interface IGovernanceOperationPublisher {
    
    public interface IGetOperationContext {
        public String getOperationKey();
        public void setOperation( Object operation );
    }

    public interface ICreateOperationContext {
        public String getOperationName();
        public String getWsdlLocation();
        public List<String> getPolicyURLs();
        public String getNodeName();
        public String getServiceName();
        public String getGroupName();
        public String getDimensionMemberValue();
        public void setOperation( Object operation );
    }

    public interface IFindOperationContext {
        public String getOperationName();
        public String getNodeName(); 
        public String getServiceName();
        public String getGroupName();
        public String getDimensionMemberValue();
        /**
         * Find returns a list through setOperations, limited by getMaxResults and with
         * getIsApproximateSearch as a request flag, whereas get and create each return a single
         * operation.
         */
        public int getMaxResults();
        public boolean getIsApproximateSearch();
        public void setOperations( List<?> operations );
    }

    public interface IUpdateOperationContext {
        public List<String> getPolicyURLs();
        public Object getOperation();
        /**
         * Reports whether the plugin applied the given policy URLs to the operation.
         */
        public void setIsUpdated(boolean isUpdated);
    }

    public void getOperation( IGetOperationContext itsCtx ) throws Exception;
    public void createOperation( ICreateOperationContext itsCtx ) throws Exception;
    public void findOperation( IFindOperationContext itsCtx ) throws Exception;
    public void updateOperation( IUpdateOperationContext itsCtx ) throws Exception;

    /** Whether the plugin publishes the Ixderio policy URLs itself. */
    public boolean getPublishesIxderioPolicyURLs();
}
