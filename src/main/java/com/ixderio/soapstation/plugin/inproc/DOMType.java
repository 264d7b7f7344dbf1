package com.ixderio.soapstation.plugin.inproc;

/**
 * Typed constants for the kind of access requested on a message document or its headers. Each int
 * constant equals the value of the object with the matching name, so either form can be used in a
 * switch.
 */
public class DOMType extends Enum {
		public static final int _XML_DOCUMENT_READ_ONLY  = 0;
		public static final int _XML_DOCUMENT_READ_WRITE = 1;
		public static final int _MESSAGE_HEADERS_READ_ONLY = 2;
		public static final int _MESSAGE_HEADERS_READ_WRITE = 3;
		public static final int _MESSAGE_HEADERS_CREATE = 4;

		/**
		 * Read-only access to an {@link IXmlDocument}.
		 * 
		 * @see ICallInfo#getXmlDocument
		 */
		public static final DOMType XML_DOCUMENT_READ_ONLY  = new DOMType(_XML_DOCUMENT_READ_ONLY, "XmlDocumentReadOnly");

		/**
		 * Read-write access to an {@link IXmlDocument}.
		 * 
		 * @see ICallInfo#getXmlDocument
		 */
		public static final DOMType XML_DOCUMENT_READ_WRITE = new DOMType(_XML_DOCUMENT_READ_WRITE, "XmlDocumentReadWrite");

		/**
		 * Read-only access to the XML headers in an {@link IXmlDocument}.
		 * 
		 * @see ICallInfo#getMessageHeaders
		 */
		public static final DOMType MESSAGE_HEADERS_READ_ONLY = new DOMType(_MESSAGE_HEADERS_READ_ONLY, "MessageHeadersReadOnly");

		/**
		 * Read-write access to the XML headers in an {@link IXmlDocument}.
		 * 
		 * @see ICallInfo#getMessageHeaders
		 */
		public static final DOMType MESSAGE_HEADERS_READ_WRITE = new DOMType(_MESSAGE_HEADERS_READ_WRITE, "MessageHeadersReadWrite");

		/**
		 * Read-write access to a newly-created XML headers element in an {@link IXmlDocument}.
		 * 
		 * @see ICallInfo#getMessageHeaders
		 */
		public static final DOMType MESSAGE_HEADERS_CREATE = new DOMType(_MESSAGE_HEADERS_CREATE, "MessageHeadersCreate");

private DOMType(int value, String stringValue) {
	super(value, stringValue);
}

/**
 * Maps a value from 0 to 4 back to its shared instance. Any other value throws
 * IllegalArgumentException.
 */
public static DOMType fromValue(int value) {
	return (DOMType) fromValue(DOMType.class, value);
}

/**
 * Expects the display string, such as "XmlDocumentReadOnly", not the field name. Any other string
 * throws IllegalArgumentException.
 */
public static DOMType fromString(String stringValue) {
	return (DOMType) fromString(DOMType.class, stringValue);
}

public static java.util.Collection getValues() {
	return Enum.getValues(DOMType.class);
}
	}
