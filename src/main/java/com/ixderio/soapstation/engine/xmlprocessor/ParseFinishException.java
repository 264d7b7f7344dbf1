/*
 * SAX exception thrown from handlers to stop a parse early.
 */
package com.ixderio.soapstation.engine.xmlprocessor;

import org.xml.sax.SAXException;

class ParseFinishException extends SAXException
{
   ParseFinishException()
   {
      super("Parsing is finished");
   }
}
