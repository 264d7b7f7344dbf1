/*
 * Plugin predicate: eval reads the call through its context and reports the outcome with setResult
 * rather than returning it.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface ICondition {
	public interface IEvalContext {
		ICallInfo getCallInfo();
		void setResult(boolean returnsTrue);
	}

	void eval(IEvalContext context) throws Exception;
}
