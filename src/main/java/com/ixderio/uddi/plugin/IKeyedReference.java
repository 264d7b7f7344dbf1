/*
 * One categorisation entry: a key name and value, qualified by a tModel key, all settable.
 */
package com.ixderio.uddi.plugin;

public interface IKeyedReference {

	public String getKeyName();

	public void setKeyName(String keyName);

	public String getKeyValue();

	public void setKeyValue(String keyValue);

	public String getTModelKey();

	public void setTModelKey(String tModelKey);
}
