/*
 * Closed set of the three security binding kinds; the private constructor allows no other
 * instances. ISecurityPolicy11AndUpWriter encodes the same bindings as ints instead.
 */
package com.ixderio.security.plugin;

import com.ixderio.soapstation.plugin.inproc.Enum;

public class SecurityBindingType extends Enum
{
	private SecurityBindingType( String nameArg )
	{
		super(0,nameArg);
	}

	public static final SecurityBindingType TransportBinding = new SecurityBindingType( "TransportBinding" );
	public static final SecurityBindingType AsymmetricBinding = new SecurityBindingType( "AsymmetricBinding" );
	public static final SecurityBindingType SymmetricBinding = new SecurityBindingType( "SymmetricBinding" );

}
