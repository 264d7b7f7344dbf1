package com.ixderio.lg.plugin;

import java.util.Date;
import java.util.Iterator;

public interface IMetricProvider
{

	public interface IStartServiceContext
	{

		/**
		 * A failure to collect metrics reaches the caller as an Exception, not as an empty result.
		 */
		public IGetMetricsOutput getMetrics() throws Exception;
	}

	public interface IGetMetricsOutput
	{

		/**
		 * Returns when the metric sample was taken
		 */
		public Date getSamplingTime();

		/**
		 * Raw Iterator: this signature does not fix the element type, so every element must be
		 * cast by the caller.
		 */
		public Iterator getSiteStatistics();
	}

	public interface IManagedSiteStatistics
	{

		/**
		 * returns the site unique ID
		 */
		public String getSiteUniqueID();

		public String[] getSitePartNames();

		public String[] getSitePartTypes();

		/**
		 * Averages and totals are longs; this interface does not fix the units of bytes or
		 * response time.
		 */
		public long getAvgTotalBytes();

		public long getAvgResponseTime();

		public long getTotalCalls();

		public long getTotalFaults();

		public long getTotalAlarms();
	}

	public interface IStopServiceContext
	{
	}

	public interface ISetStatusContext
	{

		public void setIsRunning(boolean runningStatus);

		public void setDescription(String description);
	}

	/**
	 * Renaming this string changes the setting key that every user of the constant reads.
	 */
	public static final String SETTING_KEYID = "KeyID";

	/**
	 * Method startService.
	 * @param startServiceContext
	 * @throws Exception
	 */
	public void startService(IStartServiceContext startServiceContext) throws Exception;

	/**
	 * Method stopService.
	 * @param i_stopServiceContext
	 * @throws Exception
	 */
	public void stopService(IStopServiceContext i_stopServiceContext) throws Exception;

	/**
	 * Method setStatus.
	 * @param i_setStatusContext
	 */
	public void setStatus(ISetStatusContext i_setStatusContext);
}
