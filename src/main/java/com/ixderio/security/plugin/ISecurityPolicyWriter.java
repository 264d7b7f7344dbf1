package com.ixderio.security.plugin;

/** <code>ISecurityPolicyWriter</code> interface for any policy writer used in 
 *  plugin to alter the <code>SECURITY_POLICY_STOCKPILE_PROPERTY_KEY</code>
 *  content
 */

public interface ISecurityPolicyWriter
{
};
