/*
 * Plugin hook that, given a start time and the call, reports a timeout in milliseconds through its
 * context's setTimeout.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IDateCalculator {
	public interface IComputeContext {
		long getStartingFrom();
		void setTimeout(long timeoutInMillis);
		ICallInfo getCallInfo();
	}

	void compute(IComputeContext context) throws Exception;
}
