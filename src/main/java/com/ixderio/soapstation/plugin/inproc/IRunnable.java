/*
 * Serializable callback, registered through IInterceptor's setRunnable and run with an empty
 * context.
 */
package com.ixderio.soapstation.plugin.inproc;

import java.io.Serializable;

public interface IRunnable extends Serializable {
	public interface IRunContext {}
	
	void run(IRunContext context) throws Exception;
}
