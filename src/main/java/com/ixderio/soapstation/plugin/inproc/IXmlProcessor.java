/*
 * Pluggable parser and generator for a message format. parseRequest and parseReply read a call
 * through ICallContext and return a status plus either the method name and namespace or a fault
 * flag. getHeaderElement exposes headers with the chosen DOMType access, and generateFault writes
 * a fault into the call. Results travel in small mutable holder classes.
 */
package com.ixderio.soapstation.plugin.inproc;

import java.util.List;

import org.w3c.dom.Element;

public interface IXmlProcessor {
	public static class Constants {
		// A parser/generator can support the Looking Glass header
		public static final String SUPPORTS_LG_HEADER = "SupportsLookingGlassHeader";
		
		// A parser can provide unique key information
		public static final String SUPPORTS_UNIQUE_KEY_INFO = "SupportsUniqueKeyInfo";
	}
	
	public interface ICallContext {
		IXmlDocument getXmlDocument(DOMType accessPatterns);
		byte[] getMessageContent();
		Object getTransportHeader(String headerName);
	}

	public static class ParseRequestReturn {
		public ReturnStatusType status;
		public String methodName;
		public String methodNamespace;
	}

	public static class ParseReplyReturn {
		public ReturnStatusType status;
		public boolean containsFault;
	}

	ParseRequestReturn parseRequest(ICallContext context) throws Exception;
	ParseReplyReturn parseReply(ICallContext context) throws Exception;
	org.w3c.dom.Element getHeaderElement(ICallContext context, DOMType accessPatterns) throws Exception;
	void generateFault(FaultCodeType faultType, String reasonString, String detailString, ICallInfo info) throws Exception;
	
	/**
	 * Input lists come in through the constructor, and the implementation writes its result with
	 * setSchema; getSchema returns null until then.
	 */
	public static final class GenerateOperationSchemaArgs {
		private List<String> itsInSchemasNs;
		private List<? extends IQName> itsInBodyPartsQNames;
		private String itsOutSchema;
		
		public GenerateOperationSchemaArgs(List<String> schemasNs, List<? extends IQName> bodyParts) {
			itsInSchemasNs = schemasNs;
			itsInBodyPartsQNames = bodyParts;
		}
		
		public List<String> getSchemasNs() {
			return itsInSchemasNs;
		}

		public List<? extends IQName> getBodyPartsQNames() {
			return itsInBodyPartsQNames;
		}

		public String getSchema() {
			return itsOutSchema;
		}

		public void setSchema(String schema) {
			itsOutSchema = schema;
		}
	}
	
	void generateOperationSchema(GenerateOperationSchemaArgs args) throws Exception;
}
