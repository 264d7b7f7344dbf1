/*
 * Carries a fault to be reported: its FaultCodeType, a catalog Message with optional format
 * arguments, and an optional nested cause. The four constructors fill these fields and set null
 * for any argument list or cause they omit. The cause is kept in its own field and not passed to
 * Exception, so getCause does not return it.
 */
package com.ixderio.soapstation.plugin.inproc;

import com.ixderio.catalog.Message;

public class FaultException extends Exception {
	private final Message itsMessage;
	private final Object[] itsMessageArgs;
	private final FaultCodeType itsType;
	private final Throwable itsNestedException;
	
	public Message message() {
		return itsMessage;
	}
	
	public Object[] getMessageArgs() {
		return itsMessageArgs;
	}

	public Throwable getNestedException() {
		return itsNestedException;
	}

	public FaultCodeType getType() {
		return itsType;
	}

	public FaultException(FaultCodeType type, Message message, Throwable nestedException) {
		itsMessage = message;
		itsMessageArgs = null;
		itsType = type;
		itsNestedException = nestedException;
	}

	public FaultException(FaultCodeType type, Message message, Object[] messageArgs, Throwable nestedException) {
		itsMessage = message;
		itsMessageArgs = messageArgs;
		itsType = type;
		itsNestedException = nestedException;
	}

	public FaultException(FaultCodeType type, Message message) {
		itsMessage = message;
		itsMessageArgs = null;
		itsType = type;
		itsNestedException = null;
	}

	public FaultException(FaultCodeType type, Message message, Object[] messageArgs) {
		itsMessage = message;
		itsMessageArgs = messageArgs;
		itsType = type;
		itsNestedException = null;
	}
}
