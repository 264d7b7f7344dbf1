/*
 * Records registry relationships: dependency lists for a service or consumer entity, and ownership
 * linking an operation to its service.
 */
package com.ixderio.governance.plugin;

import java.util.List;

public interface IGovernanceRelationshipPublisher {
    
    public void addDependencyToService( Object entity, List<?> dependencies ) throws Exception;
    
    public void addDependencyToConsumer( Object entity, List<?> dependencies ) throws Exception;

    public void addOwnerRelationshipToOperation( Object operation, Object service ) throws Exception;
    
}
