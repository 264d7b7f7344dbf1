/*
 * Plugin lifecycle: init receives settings and a class loader through its context, and destroy
 * receives an empty context object.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IInit {
	public interface IInitContext {
		ISettings getSettings();
		ClassLoader getClassLoader();
		boolean validatePrerequisites();
	}

	public interface IDestroyContext {}

	void init(IInitContext context) throws Exception;
	void destroy(IDestroyContext context) throws Exception;
}
