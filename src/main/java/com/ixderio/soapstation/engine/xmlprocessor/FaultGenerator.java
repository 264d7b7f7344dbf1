/*
 * Turns a configured fault document template into reply content. The constructor rewrites the four
 * named placeholders into MessageFormat indexes once. Each generateFault call then fills them with
 * the escaped fault code, the namespace declaration, and the escaped string and detail. It stores
 * the UTF-8 bytes as the call's message content.
 */
package com.ixderio.soapstation.engine.xmlprocessor;

import com.ixderio.soapstation.plugin.inproc.FaultCodeType;
import com.ixderio.soapstation.plugin.inproc.ICallInfo;
import com.ixderio.util.StringFunc;

import java.text.MessageFormat;

public class FaultGenerator
{
   public static final String FAULT_CODE = "{FaultCode}";
   public static final String FAULT_CODE_NS = "{FaultCodeNS}";
   public static final String FAULT_STRING = "{FaultString}";
   public static final String FAULT_DETAIL = "{FaultDetail}";

   protected MessageFormat itsFaultFormatter;

   public FaultGenerator(String in_faultDoc) throws Exception
   {
      // A null template becomes empty, so every generated fault is then empty content.
      if (in_faultDoc == null)
      {
         in_faultDoc = "";
      }
      in_faultDoc = StringFunc.replace(in_faultDoc, FAULT_CODE, "{0}");
      in_faultDoc = StringFunc.replace(in_faultDoc, FAULT_CODE_NS, "{1}");
      in_faultDoc = StringFunc.replace(in_faultDoc, FAULT_STRING, "{2}");
      in_faultDoc = StringFunc.replace(in_faultDoc, FAULT_DETAIL, "{3}");
      try
      {
         // MessageFormat gives single quotes and stray braces special meaning, so a template
         // containing them may fail here or lose characters when formatted.
         itsFaultFormatter = new MessageFormat(in_faultDoc);
      }
      catch (Exception thr)
      {
         throw new Exception("Failed to process fault document:\n" + in_faultDoc +
                             "\n\nError: " + thr.toString(), thr);
      }
   }

   public void generateFault(FaultCodeType in_faultCode,
                             String in_faultString,
                             String in_faultDetail,
                             ICallInfo in_pipeline) throws Exception
   {
      if (in_faultString == null)
      {
         in_faultString = "";
      }
      if (in_faultDetail == null)
      {
         in_faultDetail = "";
      }
      Object[] vars = {
         StringFunc.xmlEscape(in_faultCode.getFaultCode()),
         in_faultCode.getNamespaceDecl(),
         StringFunc.xmlEscape(in_faultString),
         StringFunc.xmlEscape(in_faultDetail) };
      String newContent = itsFaultFormatter.format(vars);
      in_pipeline.setMessageContent(newContent.getBytes("UTF-8"), false);
   }
}
