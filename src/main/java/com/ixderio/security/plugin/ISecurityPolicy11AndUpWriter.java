package com.ixderio.security.plugin;

import com.ixderio.xml.IXmlns;

/** <code>ISecurityPolicy11AndUpWriter</code>
 * 
 * Allows one token assertion writer to write a token assertion that
 * will be embedded in all endpoints protected by that token.
 */

public interface ISecurityPolicy11AndUpWriter extends ISecurityPolicyWriter 
{
	/* Binding Type */
	public static final int ASYMMETRIC_TARGET_BINDING = 0;
	/**
	 * Binding constants are compared as plain ints, so each value must stay distinct.
	 */
	public static final int SYMMETRIC_TARGET_BINDING = 1;
	public static final int TRANSPORT_TARGET_BINDING = 2;
	
	/**
	 * Passed to writeTokenAssertion: the writer reads the binding and the namespaces, then hands
	 * its result back through setAssertion.
	 */
	public interface IWriteTokenAssertionContext
	{
		public int getTargetBinding();
			// one of ISecurityPolicy11AndUpWriter.*_TARGET_BINDING
	
		public void setAssertion( Object assertion ) throws Exception;
		public IXmlns getWspNamespace();
		public IXmlns getWsuNamespace();
		public IXmlns getWsTrustNamespace();
		public IXmlns getWsSecureConversationNamespace();
		public IXmlns getWsspNamespace();
	}

	public void writeTokenAssertion( IWriteTokenAssertionContext ctx ) throws Exception;

	/**
	 * Lets a writer optionally create WSS assertions for the token.
	 */
	public interface IWriteTokenWssAssertionsContext
	{
		public int getVersion();
		public void createAssertion( String name ) throws Exception;
	}

	public void writeTokenWssAssertions( IWriteTokenWssAssertionsContext ctx ) throws Exception;

}
