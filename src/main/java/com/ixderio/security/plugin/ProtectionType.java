/*
 * Two-valued choice between signing and encrypting, passed to IProtectingTokenReference.matches
 * and getKey to say which use is asked about.
 */
package com.ixderio.security.plugin;

import com.ixderio.soapstation.plugin.inproc.Enum;

public class ProtectionType extends Enum
{
	private ProtectionType( String nameArg )
	{
		super(0,nameArg);
	}

	public static final ProtectionType Signature = new ProtectionType( "ProtectionType.Signature" );
	public static final ProtectionType Encryption = new ProtectionType( "ProtectionType.Encryption" );

}
