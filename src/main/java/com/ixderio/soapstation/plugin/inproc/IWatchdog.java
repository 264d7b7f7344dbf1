/*
 * Watchdog check that reads its settings and reports a reply payload size and an outcome through
 * its context.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IWatchdog {
	public interface IInvokeWatchdogContext {
		ISettings getSettings() throws Exception;
		void setReplyPayloadSize(int replyPayloadSize) throws Exception;
		void setFailure(String message) throws Exception;
		void setSuccess() throws Exception; // for overriding a setFailure
	}

	void invokeWatchdog(IInvokeWatchdogContext context) throws Exception;
}
