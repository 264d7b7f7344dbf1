/*
 * Plugin hook that reads its settings from the context and hands back what it depends on as an
 * IDependency array.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IDependencies {
	interface IDependenciesContext {
		ISettings getSettings();
		boolean hasOnlyClassSettings();
		void setDependencies(IDependency[] dependencies);
	}

	void computeDependencies(IDependenciesContext context) throws Exception;
}
