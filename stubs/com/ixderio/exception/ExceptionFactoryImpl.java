/*
 * Stand-in for the gateway's exception factory, which ExceptionFactory loads by this class name
 * (the gateway cannot be had here): a plain exception whose message is the catalog Message's text
 * rendered with the arguments, with the cause given. The isLocalizedMessage flag is the gateway's
 * business and is passed by.
 */
package com.ixderio.exception;

import com.ixderio.catalog.Message;
import com.ixderio.exception.spi.IExceptionFactory;

public class ExceptionFactoryImpl implements IExceptionFactory
{
   public Exception create(Message in_message)
   {
      return create(false, in_message, null, null);
   }

   public Exception create(Message in_message, Object[] in_args)
   {
      return create(false, in_message, in_args, null);
   }

   public Exception create(Message in_message, Object[] in_args, Throwable in_cause)
   {
      return create(false, in_message, in_args, in_cause);
   }

   public Exception create(Message in_message, Throwable in_cause)
   {
      return create(false, in_message, null, in_cause);
   }

   public Exception create(boolean in_isLocalizedMessage, Message in_message)
   {
      return create(in_isLocalizedMessage, in_message, null, null);
   }

   public Exception create(boolean in_isLocalizedMessage, Message in_message, Object[] in_args)
   {
      return create(in_isLocalizedMessage, in_message, in_args, null);
   }

   public Exception create(boolean in_isLocalizedMessage, Message in_message, Throwable in_cause)
   {
      return create(in_isLocalizedMessage, in_message, null, in_cause);
   }

   public Exception create(boolean in_isLocalizedMessage, Message in_message, Object[] in_args, Throwable in_cause)
   {
      return new Exception(in_message.format(in_args), in_cause);
   }
}
