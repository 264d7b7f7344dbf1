package com.ixderio.uddi.plugin;

import com.ixderio.governance.plugin.IGovernanceConsumerPublisher;
import com.ixderio.governance.plugin.IGovernanceMetricPublisher;
import com.ixderio.governance.plugin.IGovernanceRelationshipPublisher;
import com.ixderio.governance.plugin.IGovernanceServicePublisher;

/**
 * Entry point to one registry, giving its settings and its inquiry and publisher handles.
 */
public interface IUDDIPlugin {
	
	public IUDDISettings getUDDISettings();

	public IInquiry getInquiry() throws Exception;

	public IPublisher getPublisher() throws Exception;

	public boolean supportsPublishing();

	
	public interface IReportGovernanceCapabilitiesContext {

		// each of these setters can only be called once, and should be
		// given in the order listed here. If any are not given, the
		// plugin will make reasonable default answers.
		
		public void setServicePublisher(IGovernanceServicePublisher servicePublisher);
		/**
		 * Following the ordering rule above: call at most once, after setServicePublisher and
		 * before setRelationshipPublisher.
		 */
		public void setConsumerPublisher(IGovernanceConsumerPublisher consumerPublisher);
		public void setRelationshipPublisher(IGovernanceRelationshipPublisher relationshipPublisher);
		public void setMetricPublisher(IGovernanceMetricPublisher metricPublisher);
	}
	
	public void reportGovernanceCapabilites(IReportGovernanceCapabilitiesContext ctx) throws Exception;
}
