/*
 * Stand-in for the gateway's message of one call (the gateway is the host and cannot be had
 * here): the call context an XML processor gets, and the IXmlDocument over the message bytes.
 */
package com.ixderio.stubs;

import com.ixderio.soapstation.plugin.inproc.DOMType;
import com.ixderio.soapstation.plugin.inproc.IXPathEvaluator;
import com.ixderio.soapstation.plugin.inproc.IXmlDocument;
import com.ixderio.soapstation.plugin.inproc.IXmlProcessor;
import com.ixderio.soapstation.plugin.inproc.IXpathResult;
import com.ixderio.util.DomUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.utils.PrefixResolverDefault;
import org.apache.xpath.XPath;
import org.apache.xpath.XPathContext;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds one message's bytes; the DOM is built from them the first time it is asked for. With no
 * bytes the call has no XML document.
 */
public class XmlMessage implements IXmlProcessor.ICallContext, IXmlDocument
{
   private final byte[] itsBytes;
   private final Object itsMonitor = new Object();
   private Document itsDom;

   public XmlMessage(byte[] in_bytes)
   {
      itsBytes = in_bytes;
   }

   public IXmlDocument getXmlDocument(DOMType in_accessPatterns)
   {
      return itsBytes == null ? null : this;
   }

   public byte[] getMessageContent()
   {
      return itsBytes;
   }

   public Object getTransportHeader(String in_headerName)
   {
      return null;
   }

   public byte[] getBytesInMemory()
   {
      return itsBytes;
   }

   public boolean hasBytes()
   {
      return true;
   }

   public boolean hasDOM()
   {
      return itsDom != null;
   }

   public Object getMonitor()
   {
      return itsMonitor;
   }

   public Document getDOM(boolean in_force) throws Exception
   {
      if (itsDom == null)
      {
         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         dbf.setNamespaceAware(true);
         int start = DomUtil.skipSpacesBeforeProlog(itsBytes);
         itsDom = dbf.newDocumentBuilder().parse(
            new ByteArrayInputStream(itsBytes, start, itsBytes.length - start));
      }
      return itsDom;
   }

   /**
    * Runs the evaluator, a Xalan XPath, over the DOM from the document node.
    */
   public IXpathResult execute(IXPathEvaluator in_evaluator, boolean in_force) throws Exception
   {
      Document dom = getDOM(in_force);
      NodeList found = ((XPath) in_evaluator).execute(new XPathContext(), dom,
         new PrefixResolverDefault(dom.getDocumentElement())).nodelist();
      final List<Node> matches = new ArrayList<Node>();
      for (int i = 0; i < found.getLength(); i++)
      {
         matches.add(found.item(i));
      }
      return new IXpathResult()
      {
         public Object getMonitor()
         {
            return itsMonitor;
         }

         public Node getFirstMatch()
         {
            return matches.isEmpty() ? null : matches.get(0);
         }

         public List<? extends Node> getAllMatch()
         {
            return matches;
         }

         public String getFirstAsString() throws Exception
         {
            return DomUtil.toString(getFirstMatch());
         }
      };
   }

   // The rest of IXmlDocument is not used by the XML processors.

   public String getEncoding()
   {
      throw new UnsupportedOperationException("getEncoding");
   }

   public byte[] getBytesIfAllInMemory(boolean in_force)
   {
      throw new UnsupportedOperationException("getBytesIfAllInMemory");
   }

   public byte[] getBytes()
   {
      throw new UnsupportedOperationException("getBytes");
   }

   public byte[] getBytes(boolean in_force)
   {
      throw new UnsupportedOperationException("getBytes");
   }

   public boolean hasDTM()
   {
      throw new UnsupportedOperationException("hasDTM");
   }

   public boolean hasData()
   {
      throw new UnsupportedOperationException("hasData");
   }

   public void reset(byte[] in_data)
   {
      throw new UnsupportedOperationException("reset");
   }

   public void reset(Document in_dom)
   {
      throw new UnsupportedOperationException("reset");
   }

   public boolean fitsInMemory()
   {
      throw new UnsupportedOperationException("fitsInMemory");
   }

   public Map<Object, Object> getScratchPad()
   {
      throw new UnsupportedOperationException("getScratchPad");
   }
}
