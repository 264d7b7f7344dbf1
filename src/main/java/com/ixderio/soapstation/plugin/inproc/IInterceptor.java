/*
 * Plugin step for a call: invoke may set a return status and register an IRunnable callback
 * through its context.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IInterceptor {
	public interface IInvokeContext {
		ICallInfo getCallInfo();

		void setReturnStatus(ReturnStatusType status);
		void setRunnable(IRunnable callback);
	}

	/**
	 * IMsgFieldEvaluator reuses this same string as REQUIRES_PAYLOAD.
	 */
	String FEATURE_REQUIRES_PAYLOAD = "_REQUIRES_PAYLOAD";

	void invoke(IInvokeContext context) throws Exception;
}
