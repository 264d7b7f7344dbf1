/*
 * Checks RootElmOpXmlProcessor, which takes the operation's local name and namespace from the
 * request's root element, started with the generic processor test's settings. It finds the root in
 * raw bytes even when the rest of the document is malformed, and also in a message whose DOM has
 * already been built. A request with no bytes, or whose root cannot be parsed, is reported as a
 * client fault carrying the catalog message instance.
 */
package com.ixderio.soapstation.engine.xmlprocessor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixderio.catalog.RuntimeMessages;
import com.ixderio.soapstation.plugin.inproc.DOMType;
import com.ixderio.soapstation.plugin.inproc.FaultCodeType;
import com.ixderio.soapstation.plugin.inproc.FaultException;
import com.ixderio.soapstation.plugin.inproc.IXmlProcessor;
import com.ixderio.stubs.PluginContext;
import com.ixderio.stubs.XmlMessage;
import com.ixderio.stubs.XmlProcessorHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class RootElmOpXmlProcessorTest
{
   static RootElmOpXmlProcessor start() throws Exception
   {
      RootElmOpXmlProcessor processor = new RootElmOpXmlProcessor();
      new PluginContext(GenericXmlProcessorTest.SETTINGS, new PrintStream(new ByteArrayOutputStream()))
         .start(processor);
      return processor;
   }

   @Test
   void operationComesFromTheRootElementOfBytesOrAnExistingDom() throws Exception
   {
      RootElmOpXmlProcessor processor = start();
      // Whitespace and a prolog come before the root, and <broken> is never closed, yet the
      // operation is found. Only the root's start tag needs to parse.
      byte[] bytes = " \n <?xml version='1.0'?><p:order xmlns:p='urn:p'><broken></p:order>"
         .getBytes(StandardCharsets.UTF_8);
      IXmlProcessor.ParseRequestReturn prr = processor.parseRequest(new XmlMessage(bytes));
      assertEquals("order", prr.methodName);
      assertEquals("urn:p", prr.methodNamespace);

      XmlMessage parsed = new XmlMessage("<a:ping xmlns:a='urn:a'/>".getBytes(StandardCharsets.UTF_8));
      // Building the DOM first exercises the case where the message already holds a document. That
      // document has no SOAP header, so the header lookup gives null.
      parsed.getDOM(false);
      prr = processor.parseRequest(parsed);
      assertEquals("{urn:a}ping", "{" + prr.methodNamespace + "}" + prr.methodName);
      assertEquals(null, processor.getHeaderElement(parsed, DOMType.MESSAGE_HEADERS_READ_ONLY));
   }

   @Test
   void noDocumentOrUnparsableBytesAreClientFaults() throws Exception
   {
      RootElmOpXmlProcessor processor = start();
      FaultException none = assertThrows(FaultException.class,
         () -> processor.parseRequest(new XmlMessage(null)));
      assertSame(RuntimeMessages.NO_XML_DOCUMENT, none.message());
      assertEquals(FaultCodeType.CLIENT, none.getType());

      FaultException bad = assertThrows(FaultException.class,
         () -> processor.parseRequest(new XmlMessage("<order id=42>".getBytes(StandardCharsets.UTF_8))));
      assertSame(RuntimeMessages.FAILED_TO_PARSE_REQUEST, bad.message());
      assertEquals(FaultCodeType.CLIENT, bad.getType());
   }

   @Test
   void hostTurnsTheParseFailureIntoAClientFault() throws Exception
   {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      XmlProcessorHost host = new XmlProcessorHost(RootElmOpXmlProcessor.class.getName(),
         GenericXmlProcessorTest.SETTINGS, new PrintStream(out, true, "UTF-8"));
      // Through the host, the failure becomes a SOAP fault whose faultstring is the catalog text
      // and whose detail starts with the SAXParseException class name.
      host.request("not xml".getBytes(StandardCharsets.UTF_8));
      String printed = out.toString("UTF-8");
      assertTrue(printed.contains("<faultcode>soap:Client</faultcode><faultstring>"
                                  + RuntimeMessages.FAILED_TO_PARSE_REQUEST.getText()
                                  + "</faultstring><detail>org.xml.sax.SAXParseException"), printed);
   }
}
