/*
 * Message kinds as four fixed instances, each pairing an int code with a label; fromValue and
 * fromString delegate to the Enum base class, passing this class, and cast the result.
 */
package com.ixderio.soapstation.plugin.inproc;

public class MessageType extends Enum {
	public final static int _REQUEST = 0;
	public final static int _REPLY = 1;
	public final static int _FAULT_INTERNAL = 2;
	public final static int _FAULT_EXTERNAL = 3;
	public final static MessageType REQUEST = new MessageType(_REQUEST,
			"REQUEST");
	public final static MessageType REPLY = new MessageType(_REPLY, "REPLY");
	public final static MessageType FAULT_INTERNAL = new MessageType(
			_FAULT_INTERNAL, "FAULT_INTERNAL");
	public final static MessageType FAULT_EXTERNAL = new MessageType(
			_FAULT_EXTERNAL, "FAULT_EXTERNAL");

	/**
	 * Private, so only the four constants exist and isRequest can compare by identity.
	 */
	private MessageType(int value, String label) {
		super(value, label);
	}

	public static MessageType fromValue(int value) {
		return (MessageType) Enum.fromValue(
				MessageType.class, value);
	}

	public static MessageType fromString(String str) {
		return (MessageType) Enum.fromString(
				MessageType.class, str);
	}

	public boolean isRequest() {
		return this == REQUEST;
	}
}
