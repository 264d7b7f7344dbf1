/*
 * Exercises GenericXmlProcessor, which finds a SOAP request's operation and header, and a reply's
 * fault, through XPaths and a fault template given in settings. Most tests read those settings
 * from stubs/xmlprocessor/settings.xml, relative to the working directory. The processor is used
 * either through XmlProcessorHost, which prints what the processor reports, or directly after a
 * PluginContext has started it. The tests cover header read versus create, fault generation with
 * CDATA escaping, and settings that fail at init.
 */
package com.ixderio.soapstation.engine.xmlprocessor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixderio.soapstation.plugin.inproc.DOMType;
import com.ixderio.soapstation.plugin.inproc.FaultCodeType;
import com.ixderio.soapstation.plugin.inproc.ICallInfo;
import com.ixderio.soapstation.plugin.inproc.IXmlProcessor;
import com.ixderio.stubs.CallInfo;
import com.ixderio.stubs.PluginContext;
import com.ixderio.stubs.XmlMessage;
import com.ixderio.stubs.XmlProcessorHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class GenericXmlProcessorTest
{
   /**
    * Read once when the class loads; a missing file becomes an IllegalStateException wrapping the
    * I/O error and fails class initialization.
    */
   static final String SETTINGS = read("stubs/xmlprocessor/settings.xml");
   static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

   static String read(String in_file)
   {
      try
      {
         return new String(Files.readAllBytes(Paths.get(in_file)), StandardCharsets.UTF_8);
      }
      catch (Exception thr)
      {
         throw new IllegalStateException(thr);
      }
   }

   static byte[] soap(String in_header, String in_body)
   {
      // Builds a SOAP 1.1 envelope with the s prefix. in_header is inserted verbatim before the
      // Body, so pass "" for no header or a complete <s:Header> element.
      return ("<s:Envelope xmlns:s='" + SOAP + "'>" + in_header + "<s:Body>" + in_body
              + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
   }

   static GenericXmlProcessor start(String in_settings) throws Exception
   {
      GenericXmlProcessor processor = new GenericXmlProcessor();
      // The PluginContext hands the processor its settings before any other method is called, and
      // its log output is discarded.
      new PluginContext(in_settings, new PrintStream(new ByteArrayOutputStream())).start(processor);
      return processor;
   }

   @Test
   void hostReportsKeyFeatureOperationHeaderAndReplyFault() throws Exception
   {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      XmlProcessorHost host = new XmlProcessorHost(GenericXmlProcessor.class.getName(), SETTINGS,
                                                   new PrintStream(out, true, "UTF-8"));
      host.request(soap("<s:Header><h xmlns='urn:h'>1</h></s:Header>", "<q:get xmlns:q='urn:q'/>"));
      host.reply(soap("", "<s:Fault><faultcode>s:Server</faultcode></s:Fault>"));
      // The host prints the key, the feature flag, the operation as {namespace}local, the header
      // reserialized with double quotes, and then the reply fault flag. Replacing \r\n keeps the
      // check independent of the platform line separator.
      assertEquals("key: Soap11Processor\n"
                   + "feature SupportsLookingGlassHeader: true\n"
                   + "operation: {urn:q}get\n"
                   + "header: <s:Header><h xmlns=\"urn:h\">1</h></s:Header>\n"
                   + "reply fault: true\n",
                   out.toString("UTF-8").replace("\r\n", "\n"));
   }

   @Test
   void replyFaultIsFoundByXPathOnlyWhenTheKeywordIsThere() throws Exception
   {
      GenericXmlProcessor processor = start(SETTINGS);
      // The keyword is present but no Fault element: the XPath decides.
      assertFalse(processor.parseReply(new XmlMessage(soap("", "<FaultReport/>"))).containsFault);
      // No keyword in the bytes: the reply is not checked at all.
      assertNull(processor.parseReply(new XmlMessage(soap("", "<ok/>"))));
   }

   @Test
   void creatingAMissingHeaderThrowsAndReadingItGivesNull() throws Exception
   {
      GenericXmlProcessor processor = start(SETTINGS);
      XmlMessage request = new XmlMessage(soap("", "<get/>"));
      // Reading a header that is absent gives null. The create mode throws instead, because the
      // header location is an XPath and cannot be used to build the element.
      assertNull(processor.getHeaderElement(request, DOMType.MESSAGE_HEADERS_READ_WRITE));
      Exception thr = assertThrows(Exception.class,
         () -> processor.getHeaderElement(request, DOMType.MESSAGE_HEADERS_CREATE));
      assertEquals("Creating the header element from an XPATH not supported", thr.getMessage());
   }

   @Test
   void generatedFaultFillsThePlaceholdersAndWrapsMarkupInCData() throws Exception
   {
      GenericXmlProcessor processor = start(SETTINGS);
      ICallInfo callInfo = CallInfo.create();
      // "a]]>b" contains the CDATA end marker, so it is split: the text before it goes in one
      // section, ]]&gt; stays outside, and the rest goes in another. "x<y" needs only one section.
      // The prefix, namespace URI and layout come from the fault template in the settings, with
      // soap:Client for FaultCodeType.CLIENT.
      processor.generateFault(FaultCodeType.CLIENT, "a]]>b", "x<y", callInfo);
      assertEquals("<soap:Envelope xmlns:soap=\"envelope-uri\"><soap:Body><soap:Fault>"
                   + "<faultcode>soap:Client</faultcode>"
                   + "<faultstring><![CDATA[a]]>]]&gt;<![CDATA[b]]></faultstring>"
                   + "<detail><![CDATA[x<y]]></detail></soap:Fault></soap:Body></soap:Envelope>",
                   new String(callInfo.getMessageContent(), StandardCharsets.UTF_8));
   }

   @Test
   void badSettingsFailAtInit()
   {
      // An XPath that does not compile fails start, and the message names the path.
      Exception xpath = assertThrows(Exception.class,
         () -> start("<s><id>k</id><methodPath>/a[</methodPath></s>"));
      assertEquals("Failed to prepare XPath: /a[", xpath.getMessage());
      Exception brace = assertThrows(Exception.class,
         () -> start("<s><id>k</id><faultMessage>&lt;f>{FaultString} {&lt;/f></faultMessage></s>"));
      assertTrue(brace.getMessage().startsWith("Failed to process fault document:\n<f>{2} {</f>"));
   }

   @Test
   void noMethodOrHeaderPathGivesNoOperation() throws Exception
   {
      // With neither a method path nor a header path set, parseRequest returns null.
      IXmlProcessor processor = start("<s><id>k</id></s>");
      assertNull(processor.parseRequest(new XmlMessage(soap("", "<get/>"))));
      // A header path alone still parses the request, which then has no operation.
      IXmlProcessor headerOnly = start("<s xmlns:s='" + SOAP + "'><id>k</id>"
                                       + "<headerPath>/s:Envelope/s:Header</headerPath></s>");
      assertNull(headerOnly.parseRequest(new XmlMessage(soap("<s:Header/>", "<get/>"))).methodName);
   }
}
