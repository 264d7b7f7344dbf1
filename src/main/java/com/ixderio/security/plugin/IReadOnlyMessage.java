package com.ixderio.security.plugin;

import com.ixderio.soapstation.plugin.inproc.IMsgFields;

import org.w3c.dom.Document;

/** A read only view of a SOAP message.
 */
public interface IReadOnlyMessage
{
 /**
  * Three views of the same message; callers must not change what these return.
  */
 public byte[] getBytes() throws Exception; 
 public Document getDom() throws Exception;
 public IMsgFields getMessageFields() throws Exception;
}
