/*
 * Reads only the first element's local name and namespace URI from a byte array. analyze clears
 * both fields and starts a SAX parse. startElement records the values and throws the shared finish
 * exception, which SaxParser.parse catches, so the rest of the document is never read.
 */
package com.ixderio.soapstation.engine.xmlprocessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RootElementParser extends SaxParser
{
   protected String itsLocalName;
   protected String itsXmlns;

   public String getLocalName()
   {
      return itsLocalName;
   }

   public String getXmlns()
   {
      return itsXmlns;
   }

   public RootElementParser() throws Exception
   {
   }

   public void analyze(byte[] in_data) throws Exception
   {
      // Cleared first so a failed parse cannot leave values from an earlier call.
      itsLocalName = null;
      itsXmlns = null;
      parse(in_data);
   }


////////////////////////////////////////////////////////////////////////////////
//
//    ContentHandler Handlers
//
/////////////////////////////////////////////


   public void startElement(String in_namespaceURI, String in_localName,
                            String in_qName, Attributes in_atts) throws SAXException
   {
      itsLocalName = in_localName;
      itsXmlns = in_namespaceURI;
      throw PARSED_FINISHED;   // We want the first element only
   }
}
