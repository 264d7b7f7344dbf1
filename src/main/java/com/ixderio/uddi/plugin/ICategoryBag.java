/*
 * Groups categorisation data as plain keyed references and keyed reference groups.
 */
package com.ixderio.uddi.plugin;

import java.util.List;

public interface ICategoryBag {

	public List<IKeyedReference> getKeyedReferences();

	public List<IKeyedReferenceGroup> getKeyedReferenceGroups();
}
