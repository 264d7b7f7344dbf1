package com.ixderio.security.plugin;

import org.w3c.dom.Element;

/**
 * Allows a provisioning to intervene during evaluation of policy assertions.
 * A plugin must specify the namespace of policy assertions it wants to monitor.
 * The plugin should also advertise as many assertions as possible in its metadata as possible.
 * @see IProvideMetadataContext
 * <p>
 *
 */
public interface ISecurityPolicyAssertionHandler
{
	/** 
	 * This method is called when evaluating whether a policy assertion 
	 * is supported.
	 * The plugin may 'override' the decision on whether an assertion is supported in the 
	 * plugin policy by setting the result.
	 */
	public void supportsAssertion( ISupportAssertionContext ctx )
		throws Exception;


	/**
	 * If setResult is never called, the current decision on support stands. Calling it replaces
	 * that decision rather than combining with it.
	 */
	public interface ISupportAssertionContext
	{
		/** 
		 * The assertion element is read-only.
		 */
		public Element getAssertionElement();
		
		/** 
		 * Set this if the plugin wants to decide whether an assertion
		 * is supported, or it wants to 'override' the current decision.
		 * 'true' means the assertion is supported.
		 */
		public void setResult( boolean value );
	}




}
