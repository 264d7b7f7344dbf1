package com.ixderio.security.plugin;

import com.ixderio.soapstation.plugin.inproc.Enum;

/** 
 * an attempt to assign the 'type' to the token.
 * Currently, we know is the type available in the token assertion, typically in symmantic binding
 */
public class TokenType extends Enum
{
	/**
	 * Unlike the other enums here, ordinals differ: Primary is 0 and Supporting is 1.
	 */
	private TokenType( String nameArg, int ordinal )
	{
		super(ordinal,nameArg);
	}

	public static final TokenType Primary = new TokenType( "Primary", 0 );
	public static final TokenType Supporting = new TokenType( "Supporting", 1 );

}
