/*
 * Host example standing in for the gateway, which runs the in-process XML processor plug-ins and
 * cannot be had here. It does the gateway's part for one request and one reply and no more.
 *
 *   XmlProcessorHost PROCESSOR_CLASS SETTINGS_FILE REQUEST_FILE REPLY_FILE [FAULT_STRING]
 */
package com.ixderio.stubs;

import com.ixderio.soapstation.plugin.inproc.DOMType;
import com.ixderio.soapstation.plugin.inproc.FaultCodeType;
import com.ixderio.soapstation.plugin.inproc.FaultException;
import com.ixderio.soapstation.plugin.inproc.ICallInfo;
import com.ixderio.soapstation.plugin.inproc.IXmlProcessor;
import com.ixderio.util.DomUtil;

import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.w3c.dom.Element;

public class XmlProcessorHost
{
   private final IXmlProcessor itsProcessor;
   private final PrintStream itsOut;

   /**
    * Creates the processor from its class name with the no-argument constructor, then calls init
    * and getPluginInfo with the settings, as the gateway does.
    */
   public XmlProcessorHost(String in_className, String in_settings, PrintStream in_out) throws Exception
   {
      itsProcessor = (IXmlProcessor) Class.forName(in_className).getConstructor().newInstance();
      itsOut = in_out;
      new PluginContext(in_settings, in_out).start(itsProcessor);
   }

   /**
    * Prints the operation and the header of the request; a FaultException is turned into a fault
    * through the processor, as the gateway does.
    */
   public void request(byte[] in_request) throws Exception
   {
      XmlMessage request = new XmlMessage(in_request);
      IXmlProcessor.ParseRequestReturn prr;
      try
      {
         prr = itsProcessor.parseRequest(request);
      }
      catch (FaultException thr)
      {
         Throwable nested = thr.getNestedException();
         fault(thr.getType(), thr.message().format(thr.getMessageArgs()),
               nested == null ? "" : nested.toString());
         return;
      }
      itsOut.println("operation: " + (prr == null || prr.methodName == null ? "none"
                                      : "{" + prr.methodNamespace + "}" + prr.methodName));
      Element header = itsProcessor.getHeaderElement(request, DOMType.MESSAGE_HEADERS_READ_ONLY);
      itsOut.println("header: " + (header == null ? "none" : DomUtil.toString(header)));
   }

   public void reply(byte[] in_reply) throws Exception
   {
      IXmlProcessor.ParseReplyReturn prr = itsProcessor.parseReply(new XmlMessage(in_reply));
      itsOut.println("reply fault: " + (prr == null ? "not checked" : String.valueOf(prr.containsFault)));
   }

   public void fault(FaultCodeType in_type, String in_faultString, String in_detail) throws Exception
   {
      ICallInfo callInfo = CallInfo.create();
      itsProcessor.generateFault(in_type, in_faultString, in_detail, callInfo);
      itsOut.println("fault: " + new String(callInfo.getMessageContent(), "UTF-8"));
   }

   public static void main(String[] in_args) throws Exception
   {
      if (in_args.length < 4)
      {
         System.err.println("usage: XmlProcessorHost PROCESSOR_CLASS SETTINGS_FILE REQUEST_FILE REPLY_FILE [FAULT_STRING]");
         System.exit(2);
      }
      String settings = new String(Files.readAllBytes(Paths.get(in_args[1])), "UTF-8");
      XmlProcessorHost host = new XmlProcessorHost(in_args[0], settings, System.out);
      host.request(Files.readAllBytes(Paths.get(in_args[2])));
      host.reply(Files.readAllBytes(Paths.get(in_args[3])));
      if (in_args.length > 4)
      {
         host.fault(FaultCodeType.SERVER, in_args[4], "");
      }
   }
}
