package com.ixderio.governance.plugin;

/**
 * Root interface of a governance plugin, which publishes entity data to a
 * third-party registry. The plugin reports its capabilities and publishers
 * (for services, operations, consumers, relationships, metrics and sequences)
 * through the IReportCapabilitiesContext.
 */
public interface IGovernancePlugin {
    
    /**
     * The plugin reads the entity and writes back the display name and key for it.
     */
    public interface IProvideEntityMetadataContext {
        public Object getEntity();
        public void setName( String name );
        public void setKey( String key );
    }
    
    /**
     * Offers one publisher setter and one support flag for each entity kind: services, operations,
     * consumers, relationships, metrics and sequences.
     */
    public interface IReportCapabilitiesContext {
        /** Whether the plugin uses UI settings. */
        public boolean getUsesUISettings();
        public void setServicePublisher( final IGovernanceServicePublisher publisher );
        public void setOperationPublisher( final IGovernanceOperationPublisher publisher );
        public void setConsumerPublisher( final IGovernanceConsumerPublisher publisher );
        public void setRelationshipPublisher( final IGovernanceRelationshipPublisher publisher );
        public void setMetricPublisher( final IGovernanceMetricPublisher publisher );
        public void setSequencePublisher( final IGovernanceSequencePublisher publisher );
        public void setSupportsServices( boolean yn );
        public void setSupportsOperations( boolean yn );
        public void setSupportsConsumers( boolean yn );
        public void setSupportsRelationships( boolean yn );
        public void setSupportsMetrics( boolean yn );
        public void setSupportsSequencePublishing( boolean yn );
    }
    
    /**
     * The method name is spelled reportCapabilites. Implementations must match that spelling
     * exactly or they will not implement this interface.
     */
    public void reportCapabilites( final IReportCapabilitiesContext itsCtx ) throws Exception;
    
    public boolean requireWsdlToPublishProviders();

    public boolean usesEndpointURIs();
    
    /** Checks connectivity to the configured registry.
     * @throws Exception Failure to contact a configured registry.
     */
    public void testConnection() throws Exception;

    /** Method called at end of life of a given plugin. Plugin should perform cleanup as needed.
     * Provides an opportunity for the plugin to free resources.
     */
    public void freeResources() throws Exception;

    /** Get both label and key for the entity on the context. */
    public void provideEntityMetadata( final IProvideEntityMetadataContext itsCtx );

    public String getProviderDimensionID();
    public String getConsumerDimensionID();

}
