package com.ixderio.catalog;

import java.text.MessageFormat;

/**
 * A message of the product's catalog: an id and its text, a java.text.MessageFormat pattern.
 */
public class Message
{
   private final String itsId;
   private final String itsText;

   public Message(String in_id, String in_text)
   {
      itsId = in_id;
      itsText = in_text;
   }

   public String getId()
   {
      return itsId;
   }

   public String getText()
   {
      return itsText;
   }

   /**
    * The text rendered with the given arguments; null renders as no arguments.
    */
   public String format(Object[] in_args)
   {
      return new MessageFormat(itsText).format(in_args == null ? new Object[0] : in_args);
   }
}
