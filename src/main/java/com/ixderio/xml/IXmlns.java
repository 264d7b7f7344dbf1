/*
 * Contract exposing two strings, an alias and a URI, through separate getters.
 */
package com.ixderio.xml;

public interface IXmlns
{
    public String getAlias();
    public String getUri();
}
