/*
 * Checks two plug-in rules. PluginBase.parseIntSetting trims its input, takes null or blank as 0,
 * and names the setting and value when conversion fails. DOMType converts from its numeric values
 * and display strings but not from constant names.
 */
package com.ixderio.soapstation.plugin.inproc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PluginRulesTest
{
   @Test
   void parseIntSettingTrimsAndTakesBlankAsZero() throws Exception
   {
      assertEquals(0, PluginBase.parseIntSetting(null, "n"));
      assertEquals(0, PluginBase.parseIntSetting("   ", "n"));
      assertEquals(42, PluginBase.parseIntSetting(" 42 ", "n"));
      Exception thr = assertThrows(Exception.class, () -> PluginBase.parseIntSetting("4x", "maxSize"));
      assertTrue(thr.getMessage().startsWith("Failed to convert setting 'maxSize' value '4x'"));
   }

   @Test
   void domTypeMapsValuesAndDisplayStringsOnly()
   {
      assertSame(DOMType.MESSAGE_HEADERS_CREATE, DOMType.fromValue(DOMType._MESSAGE_HEADERS_CREATE));
      assertSame(DOMType.XML_DOCUMENT_READ_ONLY, DOMType.fromString("XmlDocumentReadOnly"));
      assertEquals(5, DOMType.getValues().size());
      // 5 is not one of the values, and fromString rejects the constant name even though it
      // accepts the display string XmlDocumentReadOnly.
      assertThrows(IllegalArgumentException.class, () -> DOMType.fromValue(5));
      assertThrows(IllegalArgumentException.class, () -> DOMType.fromString("XML_DOCUMENT_READ_ONLY"));
   }
}
