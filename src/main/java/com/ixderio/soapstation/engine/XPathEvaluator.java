/*
 * Adapts the Xalan XPath class to the IXPathEvaluator interface, so a compiled expression can be
 * passed wherever an IXPathEvaluator is expected.
 */
package com.ixderio.soapstation.engine;

import com.ixderio.soapstation.plugin.inproc.IXPathEvaluator;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.SourceLocator;
import javax.xml.transform.TransformerException;

import org.apache.xml.utils.PrefixResolver;
import org.apache.xpath.XPath;

public class XPathEvaluator extends XPath implements IXPathEvaluator
{
   public XPathEvaluator(String in_xpathStr, SourceLocator in_sourceLocator, PrefixResolver in_prefixResolver, int in_type, ErrorListener in_errorListener)
      throws TransformerException
   {
      // All five arguments go unchanged to the Xalan constructor, which compiles the expression
      // and throws TransformerException for bad syntax.
      super(in_xpathStr, in_sourceLocator, in_prefixResolver, in_type, in_errorListener);
   }
}
