/*
 * Plugin that computes a message field value. Through getFilteredParts, eval gets an iterable of
 * message parts, each readable as bytes, as a stream or as an XPath result. It then reports either
 * a string or an XPath result to the context.
 */
package com.ixderio.soapstation.plugin.inproc;

import java.io.InputStream;

public interface IMsgFieldEvaluator {
	/**
	 * Same string as IInterceptor.FEATURE_REQUIRES_PAYLOAD, so both plugin kinds name the payload
	 * feature with one key.
	 */
	public static final String REQUIRES_PAYLOAD = IInterceptor.FEATURE_REQUIRES_PAYLOAD;
	public static final String REQUIRES_PARTS = "_REQUIRES_PARTS";

	public interface IPart {
		String getContentType() throws Exception;
		String getContentEncoding() throws Exception;
		String getContentID() throws Exception;
		byte[] getContentAsBytes() throws Exception;
		java.io.InputStream getContentAsStream() throws Exception;
		IXpathResult executeXpath(IXPathEvaluator evaluator) throws Exception;
	}

	public interface IParts extends Iterable<IPart> {
	}

	public interface IEvalContext {
		ICallInfo getCallInfo();
		IParts getFilteredParts() throws Exception;
		void setStringValue(String value);
		void setValue(IXpathResult result);
	}

	void eval(IEvalContext context) throws Exception;
}
