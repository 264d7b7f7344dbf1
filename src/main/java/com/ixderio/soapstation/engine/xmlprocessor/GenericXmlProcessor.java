/*
 * Plugin XML processor whose behavior comes from its settings. init reads XPath expressions for
 * the operation wrapper, the header and the fault, plus an optional fault keyword, a fault
 * template and a header-support flag. parseRequest takes the operation from the first node the
 * method path matches. parseReply reports whether the fault path matches, but first skips
 * evaluation when a byte scan shows the keyword is absent. getHeaderElement returns the header
 * node for reading or writing. Every XPath evaluation runs under the document's monitor, and init
 * must run first because the other methods rely on the fields it sets.
 */
package com.ixderio.soapstation.engine.xmlprocessor;

import com.ixderio.soapstation.plugin.inproc.DOMType;
import com.ixderio.soapstation.plugin.inproc.FaultCodeType;
import com.ixderio.soapstation.plugin.inproc.ICallInfo;
import com.ixderio.soapstation.plugin.inproc.IInit;
import com.ixderio.soapstation.plugin.inproc.IPluginInfo;
import com.ixderio.soapstation.plugin.inproc.IXPathEvaluator;
import com.ixderio.soapstation.plugin.inproc.IXmlDocument;
import com.ixderio.soapstation.plugin.inproc.IXmlProcessor;
import com.ixderio.soapstation.plugin.inproc.PluginBase;
import com.ixderio.util.DomUtil;
import com.ixderio.util.StringFunc;

import org.w3c.dom.Element;

public class GenericXmlProcessor extends PluginBase implements IXmlProcessor
{
   /**
    * A null path turns off its lookup: parseRequest, getHeaderElement or parseReply then return
    * early.
    */
   protected IXPathEvaluator itsMethodWrapperPath;
   protected IXPathEvaluator itsHeaderPath;
   protected IXPathEvaluator itsFaultPath;
   protected Boolean itSupportsLGHeader;

   // If the content does not include the string, we assume no fault (only if the message has bytes
   // in memory).
   // Otherwise the fault XPATH is evaluated.
   protected byte[] itsFaultKeyWord;
   protected FaultGenerator itsFaultGenerator;

   public GenericXmlProcessor()
   {
   }

   public void init(IInit.IInitContext in_initContext) throws Exception
   {
      super.init(in_initContext);
      Element settings = itsSettingRoot;
      itsMethodWrapperPath = buildXPath(settings, "methodPath");
      itsHeaderPath  = buildXPath(settings, "headerPath");
      // A missing or empty keyword leaves itsFaultKeyWord null, so parseReply always evaluates the
      // fault XPath when one is configured.
      String key = getStringValue(DomUtil.getElement(settings, "faultKeyWord"));
      if (key != null && key.length() > 0)
      {
         itsFaultKeyWord = key.getBytes("UTF-8");
      }
      itsFaultPath = buildXPath(settings, "faultPath");
      // null is ok for the argument to FaultGenerator.
      itsFaultGenerator = new FaultGenerator(getStringValue(DomUtil.getElement(settings, "faultMessage")));
      // Boolean.valueOf yields true only for the text "true" in any case; a missing or other value
      // gives false.
      itSupportsLGHeader = Boolean.valueOf(getStringValue(DomUtil.getElement(settings, "supportsLGHeader")));
   }

   public void getPluginInfo(IPluginInfo.IPluginInfoContext io_plugin) throws Exception
   {
      super.getPluginInfo(io_plugin);
      io_plugin.setFeature("SupportsLookingGlassHeader", itSupportsLGHeader);
   }

   public ParseRequestReturn parseRequest(ICallContext in_request) throws Exception
   {
      // With neither path configured, null is returned instead of an empty result.
      if (itsMethodWrapperPath == null && itsHeaderPath == null)
      {
         return null;
      }

      ParseRequestReturn prr = new ParseRequestReturn();
      // With only a header path configured, the request has no operation.
      if (itsMethodWrapperPath == null)
      {
         return prr;
      }

      IXmlDocument xmlDoc = in_request.getXmlDocument(DOMType.XML_DOCUMENT_READ_ONLY);
      synchronized (xmlDoc.getMonitor())
      {
         Element root = getFirstElement(xmlDoc.execute(itsMethodWrapperPath, false));
         // When nothing matches, methodName and methodNamespace stay unset in the returned object.
         if (root != null)
         {
            prr.methodName = root.getLocalName();
            prr.methodNamespace = root.getNamespaceURI();
         }
      }
      return prr;
   }

   public ParseReplyReturn parseReply(ICallContext in_reply) throws Exception
   {
      IXmlDocument xmlDoc = in_reply.getXmlDocument(DOMType.XML_DOCUMENT_READ_ONLY);
      if (itsFaultPath == null)
      {
         return null;
      }
      // The keyword prefilter only applies when the content is held as bytes. When mayHaveFault
      // reports the keyword cannot be present, the XPath is skipped and null means no fault.
      if (itsFaultKeyWord != null && xmlDoc.hasBytes() &&
          !mayHaveFault(itsFaultKeyWord, in_reply.getMessageContent()))
      {
         return null;
      }

      ParseReplyReturn prr = new ParseReplyReturn();
      synchronized (xmlDoc.getMonitor())
      {
         Element fault = getFirstElement(xmlDoc.execute(itsFaultPath, false));
         prr.containsFault = fault != null;
      }
      return prr;
   }

   public Element getHeaderElement(ICallContext in_request, DOMType in_domType) throws Exception
   {
      boolean create = false;

      if (itsHeaderPath == null)
      {
         return null;
      }

      // MESSAGE_HEADERS_CREATE is looked up as MESSAGE_HEADERS_READ_WRITE; a missing header
      // element cannot be created from the XPath, so that case throws below.
      if (in_domType == DOMType.MESSAGE_HEADERS_CREATE)
      {
         create = true;
         in_domType = DOMType.MESSAGE_HEADERS_READ_WRITE;
      }
      // Only READ_ONLY gives a read-only lookup; every other type, including the remapped CREATE,
      // fetches a writable document and passes true to execute.
      boolean readWrite = in_domType != DOMType.MESSAGE_HEADERS_READ_ONLY;

      IXmlDocument xmlDoc;
      if (readWrite)
      {
         xmlDoc = in_request.getXmlDocument(DOMType.XML_DOCUMENT_READ_WRITE);
      }
      else
      {
         xmlDoc = in_request.getXmlDocument(DOMType.XML_DOCUMENT_READ_ONLY);
      }
      synchronized (xmlDoc.getMonitor())
      {
         Element header = getFirstElement(xmlDoc.execute(itsHeaderPath, readWrite));
         if (header != null)
         {
            return header;
         }
         if (create)
         {
            throw new Exception("Creating the header element from an XPATH not supported");
         }
         return null;
      }
   }

   public void generateFault(FaultCodeType in_faultCode,
                             String in_faultString,
                             String in_faultDetail,
                             ICallInfo in_pipeline) throws Exception
   {
      itsFaultGenerator.generateFault(in_faultCode, in_faultString, in_faultDetail, in_pipeline);
   }

   public void generateOperationSchema(GenerateOperationSchemaArgs in_args) throws Exception
   {
      throw new UnsupportedOperationException("IXmlProcessor.generateOperationSchema not supported");
   }

   /**
    * Returns false only when the keyword surely cannot be present. Empty data gives false. Data
    * over 16384 bytes or detected as UTF-16 gives true without a scan. Otherwise it searches the
    * bytes, so a 200-byte UTF-8 reply without the keyword gives false.
    */
   protected static boolean mayHaveFault(byte[] in_key, byte[] in_data) throws Exception
   {
      if (in_data == null || in_data.length == 0)
      {
         return false;
      }
      if (in_data.length > 16384)
      {
         return true;
      }
      // UTF-16 text would not contain the UTF-8 keyword bytes in sequence, so a byte search could
      // miss a real fault.
      if (StringFunc.getStringEncoding(in_data).equals("UTF-16"))
      {
         return true;
      }
      // assume not UTF-16 or UNICODE
      return StringFunc.find(in_data, in_key) >= 0;
   }
}
