/*
 * Defines two registered constants, CALL_MESSAGE (0) and LOG_MESSAGE (1), with typed lookups that
 * delegate to Enum's per-class tables and cast the result; an unknown value or string throws
 * IllegalArgumentException.
 */
package com.ixderio.soapstation.plugin.inproc;

public class EventType extends Enum {
	public static final int _CALL_MESSAGE  = 0;
	public static final int _LOG_MESSAGE = 1;

	public static final EventType CALL_MESSAGE  = new EventType(_CALL_MESSAGE, "CALL_MESSAGE");
	
	public static final EventType LOG_MESSAGE  = new EventType(_LOG_MESSAGE, "LOG_MESSAGE");
	
	private EventType(int value, String stringValue) {
		super(value, stringValue);
	}
	
	public static EventType fromValue(int value) {
		return (EventType) fromValue(EventType.class, value);
	}

	public static EventType fromString(String stringValue) {
		return (EventType) fromString(EventType.class, stringValue);
	}
}
