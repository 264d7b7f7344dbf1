/*
 * Marker type with three final implementations, each holding one string: a base data key ID, a
 * mitigation variable name or a message field name. They are passed in arrays to
 * IDependenciesContext.setDependencies.
 */
package com.ixderio.soapstation.plugin.inproc;

public interface IDependency {
	public static final class BaseData implements IDependency {
		private String itsKeyID;
		
		public BaseData(String keyID) {
			itsKeyID = keyID;
		}
		
		public String getKeyID() {
			return itsKeyID;
		}
	}
	
	public static final class MitigationVariable implements IDependency {
		private String itsName;
		
		public MitigationVariable(String name) {
			itsName = name;
		}
		
		public String getName() {
			return itsName;
		}
	}
	
	public static final class MsgField implements IDependency {
		private String itsName;
		
		public MsgField(String name) {
			itsName = name;
		}
		
		public String getName() {
			return itsName;
		}
	}
}
