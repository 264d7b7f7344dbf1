/*
 * Stand-in for the gateway's security exception factory, which SecurityExceptionFactory loads by
 * this class name (the gateway cannot be had here): a plain exception that names its kind and
 * holds the catalog Message's text rendered with the arguments, with the cause given. The
 * login-challenge flag is the gateway's business and is passed by.
 */
package com.ixderio.soapstation.security;

import com.ixderio.catalog.Message;
import com.ixderio.security.plugin.spi.ISecurityExceptionFactory;

public class SecurityExceptionFactoryImpl implements ISecurityExceptionFactory
{
   public Exception createAuthenticationException(boolean in_logicErr, Message in_msg)
   {
      return create("Authentication", in_msg, null, null);
   }

   public Exception createAuthenticationException(boolean in_logicErr, Message in_msg, Object[] in_params)
   {
      return create("Authentication", in_msg, in_params, null);
   }

   public Exception createAuthenticationException(boolean in_logicErr, Message in_msg, Throwable in_t)
   {
      return create("Authentication", in_msg, null, in_t);
   }

   public Exception createAuthenticationException(boolean in_logicErr, Message in_msg, Object[] in_params, Throwable in_t)
   {
      return create("Authentication", in_msg, in_params, in_t);
   }

   public Exception createAuthorizationException(boolean in_logicErr, Message in_msg)
   {
      return create("Authorization", in_msg, null, null);
   }

   public Exception createAuthorizationException(boolean in_logicErr, Message in_msg, Object[] in_params)
   {
      return create("Authorization", in_msg, in_params, null);
   }

   public Exception createAuthorizationException(boolean in_logicErr, Message in_msg, Throwable in_t)
   {
      return create("Authorization", in_msg, null, in_t);
   }

   public Exception createAuthorizationException(boolean in_logicErr, Message in_msg, Object[] in_params, Throwable in_t)
   {
      return create("Authorization", in_msg, in_params, in_t);
   }

   private static Exception create(String in_kind, Message in_msg, Object[] in_params, Throwable in_t)
   {
      return new Exception(in_kind + " failed: " + in_msg.format(in_params), in_t);
   }
}
