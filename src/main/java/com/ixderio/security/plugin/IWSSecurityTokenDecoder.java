package com.ixderio.security.plugin;

import org.w3c.dom.Element;

/**
 * Identifies a component whose responsibility it is to decode WS-Security tokens of a certain format.
 * <p>
 * 
 */
public interface IWSSecurityTokenDecoder
	extends ISecurityPlugin
{

	/**
	 * Tests whether this decoder can decode a token.
	 */
	public void canDecodeToken( ICanDecodeTokenContext ctx );

	/**
	 * Decoders report through setResult rather than a return value, and must not modify the token
	 * element.
	 */
	public interface ICanDecodeTokenContext
	{
		/** 
		 * Get the (read-only) token element to decode.
		 */
		public Element getTokenElement();

		/** 
		 * Sets the result of testing whether the decoder can 
		 * decode the token.
		 */
		public void setResult( boolean value );
	}

	/** 
	 * Decodes a token if possible.
	 * Implementors can return the null token if the token's format is recognized but
	 * the instance at hand fails unmarshaling, etc.
	 */
	public void decodeToken( IDecodeTokenContext ctx )
		throws Exception;


	/**
	 * Setting a null token means the format is recognized but this instance could not be decoded.
	 */
	public interface IDecodeTokenContext
	{
		/** 
		 * Get the (read-only) token element to decode.
		 */
		public Element getTokenElement();

		/**
		 * Set the decoded token.
		 */
		public void setToken( IToken value );
	}


}
