package com.ixderio.soapstation.engine.xmlprocessor;

import com.ixderio.util.DomUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

// This is a suspended SAX parser design to be able to reuse the
// XMLReader
public class SaxParser extends DefaultHandler implements ContentHandler
{
   // Create a static exception to avoid a lot of individual exceptions being
   // created. The permits the use of exceptions to control parsing to be more
   // efficient.
   protected static SAXException PARSED_FINISHED = new ParseFinishException();

   protected XMLReader itsReader;

   /**
    * External entities and DTD loading are turned off, so parsing never reads external resources.
    * Namespace prefixes are on, so xmlns attributes appear in the Attributes passed to handlers.
    */
   protected void initReader() throws SAXException
   {
      itsReader = XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
      itsReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
      itsReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      itsReader.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
      itsReader.setFeature("http://apache.org/xml/features/nonvalidating/load-dtd-grammar", false);
      itsReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      itsReader.setContentHandler(this);
   }

   public SaxParser() throws SAXException
   {
      initReader();
   }

   // Parameter is assumed a valid XML Document
   protected boolean parse(byte[] in_data) throws SAXException, IOException
   {
      // Leading whitespace is skipped because a parser rejects an XML declaration that is not at
      // the very start.
      int start = DomUtil.skipSpacesBeforeProlog(in_data);
      ByteArrayInputStream bIn = new ByteArrayInputStream(in_data, start, in_data.length - start);
      InputSource is = new InputSource(bIn);

      boolean finished = false;
      try
      {
         synchronized (bIn)
         {
            itsReader.parse(is);
         }
      }
      catch (ParseFinishException thr)
      {
         finished = true;
      }

      // True when the document was parsed to the end, false when a handler stopped it with
      // ParseFinishException.
      return !finished;
   }

   /**
    * Matches both the default "xmlns" declaration and prefixed "xmlns:" ones; a null qName throws
    * NullPointerException.
    */
   public static boolean _isNamespace(String in_qName)
   {
      return in_qName.startsWith("xmlns:") || "xmlns".equals(in_qName);
   }
}
