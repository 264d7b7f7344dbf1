/*
 * Memberless type passed to IXmlDocument.execute and IPart.executeXpath.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IXPathEvaluator {
}
