package com.ixderio.security.plugin;

public interface ITrustService
	extends ISecurityPlugin
{
	/** 
	 * Ask the trust service to verify a message's key container.  Upon
	 * return, the context's AuthenticationContext object's principal will
	 * be set.  If it is not set, they understand it to mean that the
	 * signing token could not be trusted.  
	 */
	public void verifyTrust( IVerifyTrustContext ctx )
			throws Exception;

	public interface IVerifyTrustContext
	{
		/**
		 * The container whose signing token is checked. An unset principal after verifyTrust means
		 * the token is not trusted.
		 */
		public IKeyContainer getKeyContainer();
	}
}
