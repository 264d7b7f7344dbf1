/*
 * GenericXmlProcessor variant that takes the operation from the document's root element instead of
 * an XPath. When a DOM already exists, it reads the root element's local name and namespace.
 * Otherwise it parses the in-memory bytes with a reused RootElementParser that stops at the first
 * start tag. Reply parsing and fault generation come from the parent. Because the header path is
 * cleared, getHeaderElement always returns null.
 */
package com.ixderio.soapstation.engine.xmlprocessor;

import com.ixderio.catalog.RuntimeMessages;
import com.ixderio.soapstation.plugin.inproc.DOMType;
import com.ixderio.soapstation.plugin.inproc.FaultCodeType;
import com.ixderio.soapstation.plugin.inproc.FaultException;
import com.ixderio.soapstation.plugin.inproc.IInit;
import com.ixderio.soapstation.plugin.inproc.IXmlDocument;
import com.ixderio.soapstation.plugin.inproc.IXmlProcessor;

import org.w3c.dom.Element;

public class RootElmOpXmlProcessor extends GenericXmlProcessor
{
   protected RootElementParser itsParser;

   public RootElmOpXmlProcessor()
   {
   }

   public void init(IInit.IInitContext in_initContext) throws Exception
   {
      super.init(in_initContext);
      // Cleared after super.init so the parent's XPath request and header lookups stay off even
      // when configured.
      itsMethodWrapperPath = null;
      itsHeaderPath = null;
      itsParser = new RootElementParser();
   }

   // This is the main difference with GenericXmlProcessor.
   // We just parse the content and extract the localName and nameSpace
   // without converting the content into XML.DOM
   public IXmlProcessor.ParseRequestReturn parseRequest(IXmlProcessor.ICallContext in_request) throws Exception
   {
      IXmlDocument contentDoc = in_request.getXmlDocument(DOMType.XML_DOCUMENT_READ_ONLY);
      if (contentDoc == null)
      {
         throw new FaultException(FaultCodeType.CLIENT, RuntimeMessages.NO_XML_DOCUMENT);
      }

      IXmlProcessor.ParseRequestReturn prr = new IXmlProcessor.ParseRequestReturn();
      // An existing DOM is used first, which avoids parsing the content a second time.
      if (contentDoc.hasDOM())
      {
         Element root = contentDoc.getDOM(false).getDocumentElement();
         if (root != null)
         {
            prr.methodName = root.getLocalName();
            prr.methodNamespace = root.getNamespaceURI();
         }
      }
      else if (contentDoc.hasBytes())
      {
         try
         {
            itsParser.analyze(contentDoc.getBytesInMemory());
         }
         catch (FaultException thr)
         {
            throw thr;
         }
         catch (Exception thr)
         {
            throw new FaultException(FaultCodeType.CLIENT, RuntimeMessages.FAILED_TO_PARSE_REQUEST, thr);
         }
         prr.methodName = itsParser.getLocalName();
         prr.methodNamespace = itsParser.getXmlns();
      }
      else
      {
         // Content that is neither a DOM nor bytes in memory cannot be read here, so it is
         // reported as a missing XML document.
         throw new FaultException(FaultCodeType.CLIENT, RuntimeMessages.NO_XML_DOCUMENT);
      }

      return prr;
   }
}
