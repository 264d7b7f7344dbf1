/*
 * Contract for publishing consumers to a registry: each operation takes a context object whose
 * getters supply the inputs and whose setters carry the plugin's result back, such as setConsumer
 * for the consumer that was fetched, created or found.
 */
package com.ixderio.governance.plugin;

import java.util.List;

public interface IGovernanceConsumerPublisher {
    
    public static interface IProvideConsumerMetadataContext {
        public Object getConsumer();
        public void setConsumerName(String name);
        public void setConsumerKey(String key);
    }
    
    public static interface IGetConsumerContext {
        public String getConsumerKey();
        public void setConsumer(Object consumer);
    }

    public static interface ICreateConsumerContext {
        public List<String> getConsumerEndpoints();
        public List<?> getDependentServices();
        public String getNodeName();
        public String getDimensionMemberValue();
        public void setConsumer(Object consumer);
    }

    public static interface IFindConsumerContext {
        public List<String> getConsumerEndpoints();
        public String getNodeName();
        public String getDimensionMemberValue();
        public void setConsumer(Object consumer);
    }
    
    
    /**
     * Unlike the other three operations, this one declares no checked exception; it reads the
     * consumer from the context and reports a display name and key through the setters.
     */
    public void provideConsumerMetadata( IProvideConsumerMetadataContext itsCtx );
    public void getConsumer( IGetConsumerContext itsCtx ) throws Exception;
    public void createConsumer( ICreateConsumerContext itsCtx ) throws Exception;
    public void findConsumer( IFindConsumerContext itsCtx ) throws Exception;
    
}
