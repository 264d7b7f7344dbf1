package com.ixderio.security.plugin;

import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Feature values are single bits (0x0001, 0x0002), so any new feature needs a further unused bit
 * to keep hasFeature checks unambiguous.
 */
public interface ITokenReference
{
	/**
	 * Feature constant indicating that the token data itself should
	 * be embedded in the reference, as an alternate to the reference.
	 */
	public final static int INCLUDE_TOKEN = 0x0001;

	/**
	 * Feature constant indicating that the reference should be
	 * subject to a STRTransform, causing the data pointed to
	 * (typically an EncryptedData) that use this reference
	 * will be subject to a transform.
	 */
	public static final int STR_TRANSFORM = 0x0002;




	// XSD constants
	public static final String                     XML_ID                                           = "xml_id";      
	public static final String        ENC_XML_ID                                       = "enc_xml_id";  

	

	public static final String TOKEN_ASSERTION																 = "token_assertion";


	/** Mandatory reference extension parameter for both sign and enc */
	public static final String                     NAMESPACES                                       = "namespaces";


	public TokenType getTokenType();
	public String getCredentialType();
	public String getTokenID();

	/**
	 * This method tells whether the reference has a certain feature.
	 * <p>
	 * @param feature the feature constant
	 */
	public boolean hasFeature(int feature); // one of the INCLUDE_TOKEN, STR_TRANSFORM

	/**
	 * Keys include XML_ID, ENC_XML_ID, TOKEN_ASSERTION and NAMESPACES. These are plain strings, so
	 * plugin keys must not reuse them.
	 */
	public Object getProperty( String key );
	public void setProperty( String key, Object value );


	/*
	 * This interface doesnt have something like getEncodingType ( coz its from description) and the 
	 * the plugins using this do know the dependcies completely
	 */
	public Element getXml( Document factory, INamespaces namespaces ) throws Exception;
	/**
	 * paramMap is expected to carry the NAMESPACES entry, which is mandatory for both signing and
	 * encryption references.
	 */
	public Element encodeReference( Map<String, Object> paramMap, Node paramNode1, Node paramNode2 ) throws Exception;
	
}
