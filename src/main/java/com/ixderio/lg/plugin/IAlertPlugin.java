/*
 * Defines the contract for an alert notification plugin. The host passes invoke an AlertInfo
 * record describing one alert, together with string arguments. Constants holds the property names
 * and the action mask bits.
 */
package com.ixderio.lg.plugin;

import com.ixderio.alert.plugin.IAlertNotifierCommon;

/**
 * Alert notification plugin.
 */
public interface IAlertPlugin extends IAlertNotifierCommon
{

	public void invoke(AlertInfo ai, String[] args) throws Exception;

	/**
	 * Information about the alert being notified.
	 */
	public class AlertInfo
	{

		public String ID;

		public String severity;

		public long timeOccurred;

		public String LTID;

		public String nodeInfo;

		public IContact contact;

		public String hostAddr;

		public String message;

		public String failureCondition;

		public String statisticType;

		public String ruleType;

		public String upstreamSite;

		public String downstreamSite;

		public String policyGroup;

		public String serviceGroup;

		public String accessPoint;

		public String operation;
	}

	public class Constants
	{

		public static final String ACTION_MASK_PROPERTY = "ACTION_MASK";

		public static final String NO_DUPLICATE_PROPERTY = "NO_DUPLICATE";

		public static final String PARAM_INFO_PROPERTY = "PARAM_INFO";

		public static final long NOTIFY = 1; // action mask bit

		public static final long FLOW_MAP = 2; // action mask bit

		/**
		 * Action mask bits are combined with bitwise OR. UNIVERSAL is the sign bit of a long, so
		 * any mask that includes it is negative.
		 */
		public static final long UNIVERSAL = 0x8000000000000000L; // action mask bit
	}
}
