/*
 * Fixed set of token inclusion modes, returned by ITokenAssertion.getTokenInclusion; the private
 * constructor makes these five constants the only instances.
 */
package com.ixderio.security.plugin;

import com.ixderio.soapstation.plugin.inproc.Enum;

public class TokenInclusion extends Enum
{
	private TokenInclusion( String nameArg )
	{
		// Every constant passes 0 as the first argument.
		super(0,nameArg);
	}

	public static final TokenInclusion Never = new TokenInclusion( "Never" );
	public static final TokenInclusion Once = new TokenInclusion( "Once" );
	public static final TokenInclusion AlwaysToRecipient = new TokenInclusion( "AlwaysToRecipient" );
	public static final TokenInclusion AlwaysToInitiator = new TokenInclusion( "AlwaysToInitiator" );
	public static final TokenInclusion Always = new TokenInclusion( "Always" );
}
