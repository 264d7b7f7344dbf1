/*
 * Stand-in for the gateway's ICallInfo (the gateway is the host and cannot be had here): it keeps
 * the message content that a processor's generateFault sets. The rest of that interface is not
 * used by the XML processors, so it is a dynamic proxy that refuses every other call.
 */
package com.ixderio.stubs;

import com.ixderio.soapstation.plugin.inproc.ICallInfo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class CallInfo implements InvocationHandler
{
   private byte[] itsContent;

   public static ICallInfo create()
   {
      return (ICallInfo) Proxy.newProxyInstance(ICallInfo.class.getClassLoader(),
         new Class<?>[] { ICallInfo.class }, new CallInfo());
   }

   public Object invoke(Object in_proxy, Method in_method, Object[] in_args)
   {
      if (in_method.getName().equals("setMessageContent") && in_args[0] instanceof byte[])
      {
         itsContent = (byte[]) in_args[0];
         return null;
      }
      if (in_method.getName().equals("getMessageContent"))
      {
         return itsContent;
      }
      throw new UnsupportedOperationException(in_method.getName());
   }
}
