/*
 * Describes a SOAP fault code: a name under a namespace alias and URI, from which the constructor
 * derives a prefixed code and an xmlns declaration. It also holds a settable subcode, header
 * elements, namespace declarations and a flag marking the detail as XML. The four predefined codes
 * share the alias soap and the ENVELOPE_URI_PLACEHOLDER string as URI. Setters mutate the
 * instance, so changes to a shared constant reach every user of it; newClientFault returns a fresh
 * Client instance for per-fault changes.
 */
package com.ixderio.soapstation.plugin.inproc;

public class FaultCodeType {
	/**
	 * Public and not final, so code can reassign it, but the constants below have already captured
	 * its value during class initialisation.
	 */
	public static String ENVELOPE_URI_PLACEHOLDER = "envelope-uri";
	private static String ENVELOPE_ALIAS = "soap";
	
	public static final int _CLIENT = 1;
	public static final int _SERVER = 2;
	public static final int _MUST_UNDERSTAND = 3;
	public static final int _VERSION_MISMATCH = 4;

	/**
	 * The predefined "Client" fault type.
	 */
	public static final FaultCodeType CLIENT = newClientFault();
	
	/**
	 * The predefined "Server" fault type.
	 */
	public static final FaultCodeType SERVER = new FaultCodeType(_SERVER, "Server", ENVELOPE_ALIAS, ENVELOPE_URI_PLACEHOLDER);

	/**
	 * The predefined "MustUnderstand" fault type.
	 */
	public static final FaultCodeType MUST_UNDERSTAND = new FaultCodeType(_MUST_UNDERSTAND, "MustUnderstand", ENVELOPE_ALIAS, ENVELOPE_URI_PLACEHOLDER);

	/**
	 * The predefined "VersionMismatch" fault type.
	 */
	public static final FaultCodeType VERSION_MISMATCH = new FaultCodeType(_VERSION_MISMATCH, "VersionMismatch", ENVELOPE_ALIAS, ENVELOPE_URI_PLACEHOLDER);
	
	private int itsValue;
	private String itsName;
	private String itsDefaultAlias;
	private String itsUri;
	private String itsFaultCode;

	private String itsFaultSubcode;
	private String itsHeaderElements;
	
	/**
	 * Distinct from itsNamespaceDecl: this field is only set from outside, while itsNamespaceDecl
	 * is fixed by the constructor.
	 */
	private String itsNamespacesDecl;
	private boolean itsDetailsIsXml;
	
	private String itsNamespaceDecl;

	/**
	 * Custom fault codes get value 0, which none of the predefined constants use.
	 */
	public FaultCodeType(String name, String defaultAlias, String uri) {
		this(0, name, defaultAlias, uri);
	}

	private FaultCodeType(int value, String name, String defaultAlias, String uri) {
		itsValue = value;
		itsName = name;
		itsDefaultAlias = defaultAlias;
		itsUri = uri;

		// Example: alias soap and name Server give soap:Server, and the declaration becomes
		// xmlns:soap="envelope-uri" for the predefined codes.
		itsFaultCode = itsDefaultAlias + ":" + itsName;
		itsNamespaceDecl = "xmlns:" + itsDefaultAlias + "=" + '"' + itsUri + '"';
	}

	public int getValue() {
		return itsValue;
	}

	public String getName() {
		return itsName;
	}

	public String getDefaultAlias() {
		return itsDefaultAlias;
	}

	public String getUri() {
		return itsUri;
	}

	public String getFaultCode() {
		return itsFaultCode;
	}

	public String getFaultSubcode() {
		return itsFaultSubcode;
	}

	public void setFaultSubcode(String faultSubcode) {
		itsFaultSubcode = faultSubcode;
	}

	public String getHeaderElements() {
		return itsHeaderElements;
	}

	public void setHeaderElements(String headerElements) {
		itsHeaderElements = headerElements;
	}

	public String getNamespacesDecl() {
		return itsNamespacesDecl;
	}
	
	public void setNamespacesDecl(String namespacesDecl) {
		itsNamespacesDecl = namespacesDecl;
	}

	public String getNamespaceDecl() {
		return itsNamespaceDecl;
	}

	public boolean getDetailsIsXml() {
		return itsDetailsIsXml;
	}
	
	public void setDetailsIsXml(boolean value) {
		itsDetailsIsXml = value;
	}

	public static FaultCodeType newClientFault() {
		return new FaultCodeType(_CLIENT, "Client", ENVELOPE_ALIAS, ENVELOPE_URI_PLACEHOLDER);
	}
}
