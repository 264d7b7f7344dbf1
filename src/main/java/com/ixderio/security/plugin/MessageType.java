/*
 * Distinguishes request from reply messages; IProtectingTokenReference.matches takes one to decide
 * whether a reference applies.
 */
package com.ixderio.security.plugin;

import com.ixderio.soapstation.plugin.inproc.Enum;

public class MessageType extends Enum
{
	private MessageType( String nameArg )
	{
		super(0,nameArg);
	}

	public static final MessageType Request = new MessageType( "MessageType.Request" );
	public static final MessageType Reply = new MessageType( "MessageType.Reply" );

}
