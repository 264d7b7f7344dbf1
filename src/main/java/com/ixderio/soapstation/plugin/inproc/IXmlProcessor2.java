/*
 * Adds a check for whether the processor can handle the call's document.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IXmlProcessor2 extends IXmlProcessor {
	boolean isSupportedDocument(ICallContext context) throws Exception;
}
