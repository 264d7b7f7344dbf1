package com.ixderio.catalog;

/**
 * Catalog messages of the runtime XML processors.
 */
public class RuntimeMessages
{
   public static final Message NO_XML_DOCUMENT =
      new Message("NO_XML_DOCUMENT", "The request holds no XML document.");

   public static final Message FAILED_TO_PARSE_REQUEST =
      new Message("FAILED_TO_PARSE_REQUEST", "Failed to parse the request.");
}
