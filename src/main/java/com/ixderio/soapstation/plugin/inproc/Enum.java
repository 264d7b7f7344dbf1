/*
 * Registry base for named integer constants. Each instance's constructor files it into its class's
 * two maps, one keyed by int value and one by string, and the static lookups find a constant by
 * either key or list all values. The maps live in one static table keyed by Class and are made on
 * first construction, so lookups expect the subclass's constants to have been built already.
 */
package com.ixderio.soapstation.plugin.inproc;

public class Enum {
	private static class Entries {
		public java.util.HashMap itsValues = new java.util.HashMap();
		public java.util.HashMap itsStringValues = new java.util.HashMap();
	}

	private static java.util.HashMap itsTable = new java.util.HashMap();

	/**
	 * Synchronized so that concurrent first constructions of one class share a single Entries.
	 */
	private static synchronized Entries GetAndCreateEntries(Class type) {
		Entries entries = (Entries) itsTable.get(type);

		if (entries == null) {
			entries = new Entries();
			itsTable.put(type, entries);
		}

		return entries;
	}

	private static synchronized Entries GetEntries(Class type) {
		return (Entries) itsTable.get(type);
	}
	
	private int itsValue;
	private String itsStringValue;
	
	protected Enum(int value, String stringValue) {
		Entries entries = GetAndCreateEntries(getClass());

		itsValue = value;
		itsStringValue = stringValue;

		// A later constant with the same value or string replaces the earlier one in that map.
		entries.itsValues.put(new Integer(value), this);
		entries.itsStringValues.put(stringValue, this);
	}
	
	public int getValue() {
		return itsValue;
	}

	public String toString() {
		return itsStringValue;
	}

	public int hashCode() {
		return itsStringValue.hashCode();
	}

	/**
	 * Equality is by identity only, since each constant is one registered instance.
	 */
	public boolean equals(Object obj) {
		return (obj == this);
	}

	public static Enum fromValue(Class type, int value) {
		Entries entries = GetEntries(type);
		
		Integer key = new Integer(value);

		Enum theobject = (Enum) entries.itsValues.get(key);

		if (theobject != null)
			return theobject;

		throw new IllegalArgumentException();
	}

	public static Enum fromString(Class type, String stringValue) {
		Entries entries = GetEntries(type);
		
		Enum theobject = (Enum) entries.itsStringValues.get(stringValue);

		if (theobject != null)
			return theobject;

		throw new IllegalArgumentException();
	}

	public static java.util.Collection getValues(Class type) {
		Entries entries = GetEntries(type);

		return entries.itsValues.values();
	}
}
