/*
 * Evaluates an expression against a call and returns any object as its result.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IDimScopeExpr {
	Object eval(ICallInfo callInfo);
}
