package com.ixderio.governance.plugin;

/**
 * Receives sequence data as an XML string rather than a parsed document.
 */
public interface IGovernanceSequencePublisher {

    /** Publishes sequence data.
     *  
     * @param xml XML document (string) representing sequence data.
     * @param nodeKey key of the node.
     * @param topMemberValue  the "dimension member value" of the specific plugin instance.
     *  
     */
    public void publishSequence( String xml, String nodeKey, String topMemberValue ) throws Exception;

}
