/*
 * A set of keyed references grouped under a single tModel key.
 */
package com.ixderio.uddi.plugin;

import java.util.List;

public interface IKeyedReferenceGroup {

	public String getTModelKey();

	public void setTModelKey(String tModelKey);

	public List<IKeyedReference> getKeyedReferences();
}
