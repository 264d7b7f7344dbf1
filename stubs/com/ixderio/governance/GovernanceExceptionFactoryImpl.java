/*
 * Stand-in for the gateway's governance exception factory, which GovernanceExceptionFactory loads
 * by this class name (the gateway cannot be had here): a plain exception holding the catalog
 * Message's text rendered with the arguments, naming its kind for a connection or search failure,
 * with the cause given.
 */
package com.ixderio.governance;

import com.ixderio.catalog.Message;
import com.ixderio.governance.plugin.spi.IGovernanceExceptionFactory;

/**
 * Each public method passes its kind prefix, message, parameters and root cause to create, so
 * createSearchException with the text "Timed out." gives an exception reading "Search failed:
 * Timed out."; null parameters format as no arguments.
 */
public class GovernanceExceptionFactoryImpl implements IGovernanceExceptionFactory
{
   public Exception createConnectionException(Message in_msg)
   {
      return create("Connection failed: ", in_msg, null, null);
   }

   public Exception createConnectionException(Message in_msg, Throwable in_rootCause)
   {
      return create("Connection failed: ", in_msg, null, in_rootCause);
   }

   public Exception createConnectionException(Message in_msg, Object[] in_parameters)
   {
      return create("Connection failed: ", in_msg, in_parameters, null);
   }

   public Exception createConnectionException(Message in_msg, Object[] in_parameters, Throwable in_rootCause)
   {
      return create("Connection failed: ", in_msg, in_parameters, in_rootCause);
   }

   public Exception createSearchException(Message in_msg)
   {
      return create("Search failed: ", in_msg, null, null);
   }

   public Exception createSearchException(Message in_msg, Throwable in_rootCause)
   {
      return create("Search failed: ", in_msg, null, in_rootCause);
   }

   public Exception createSearchException(Message in_msg, Object[] in_parameters)
   {
      return create("Search failed: ", in_msg, in_parameters, null);
   }

   public Exception createSearchException(Message in_msg, Object[] in_parameters, Throwable in_rootCause)
   {
      return create("Search failed: ", in_msg, in_parameters, in_rootCause);
   }

   public Exception createException(Message in_msg)
   {
      return create("", in_msg, null, null);
   }

   public Exception createException(Message in_msg, Throwable in_rootCause)
   {
      return create("", in_msg, null, in_rootCause);
   }

   public Exception createException(Message in_msg, Object[] in_parameters)
   {
      return create("", in_msg, in_parameters, null);
   }

   public Exception createException(Message in_msg, Object[] in_parameters, Throwable in_rootCause)
   {
      return create("", in_msg, in_parameters, in_rootCause);
   }

   private static Exception create(String in_kind, Message in_msg, Object[] in_parameters, Throwable in_rootCause)
   {
      return new Exception(in_kind + in_msg.format(in_parameters), in_rootCause);
   }
}
