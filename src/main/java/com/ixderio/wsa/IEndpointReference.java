/*
 * Contract exposing a single address string; implementations decide its format and source.
 */
package com.ixderio.wsa;

public interface IEndpointReference
{
    public String getAddress();
}
