/*
 * Declares the factory that builds an IDirectoryService from LDAP settings and the plugin
 * initialization context.
 */
package com.ixderio.security.plugin.spi;

import com.ixderio.security.plugin.IDirectoryService;
import com.ixderio.security.plugin.ILdapSettings;
import com.ixderio.soapstation.plugin.inproc.IInit;

public interface IDirectoryServiceFactory
{
   IDirectoryService create(ILdapSettings in_settings, IInit.IInitContext in_ctx) throws Exception;
}
