/*
 * Declares a factory for authentication and authorization exceptions built from a catalog Message.
 * Each kind has four overloads that differ only in whether message parameters and a cause are
 * passed. The return type is plain Exception, so the implementation chooses the concrete class.
 */
package com.ixderio.security.plugin.spi;

import com.ixderio.catalog.Message;

public interface ISecurityExceptionFactory
{
   Exception createAuthenticationException(boolean in_logicErr, Message in_msg);
   Exception createAuthenticationException(boolean in_logicErr, Message in_msg, Object[] in_params);
   Exception createAuthenticationException(boolean in_logicErr, Message in_msg, Throwable in_t);
   Exception createAuthenticationException(boolean in_logicErr, Message in_msg, Object[] in_params, Throwable in_t);
   Exception createAuthorizationException(boolean in_logicErr, Message in_msg);
   Exception createAuthorizationException(boolean in_logicErr, Message in_msg, Object[] in_params);
   Exception createAuthorizationException(boolean in_logicErr, Message in_msg, Throwable in_t);
   Exception createAuthorizationException(boolean in_logicErr, Message in_msg, Object[] in_params, Throwable in_t);
}
