/*
 * Publishes one entity's sampled statistics: updateEntityMetrics receives the entity and an
 * IEntityStatistics snapshot, and the plugin reports through setIsUpdated whether it published
 * them.
 */
package com.ixderio.governance.plugin;

import java.util.Date;

public interface IGovernanceMetricPublisher {
    
    public interface IUpdateEntityMetricsContext {
        public Object getEntity();
        public IEntityStatistics getStatistics();
        public void setIsUpdated( boolean isUpdated ); // set by the plugin to indicate that it has published the metrics
    }
    
    public interface IEntityStatistics {
        public Date getSamplingTime();
        /**
         * Averages are double, while totals and minimum and maximum times are long.
         */
        public double getAvgTotalBytes();
        public long getTotalBytes();
        public double getAvgResponseTime();
        public long getMinResponseTime();
        public long getMaxResponseTime();
        public long getTotalCalls();
        public long getTotalFaults();
        public long getTotalWarnings();
        public long getTotalAlarms();
        public long getSLAIncidents();
        /** URL to Ixderio functionality */ 
        public String getPortalURL();
        /**
         * Boxed Integer, unlike the other statistics, so it can hold null.
         */
        public Integer getScope();
    }
    
    public void updateEntityMetrics( IUpdateEntityMetricsContext itsCtx ) throws Exception;
}
