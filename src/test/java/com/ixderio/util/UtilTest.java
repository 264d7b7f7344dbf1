/*
 * Checks the DomUtil and StringFunc helpers: content values of parsed settings, serialization that
 * keeps non-ASCII text with or without DOM Load and Save, and skipping whitespace before a prolog
 * in UTF-8 and UTF-16. It also checks byte pattern search, string replacement and the CDATA-based
 * XML escape round trip.
 */
package com.ixderio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

class UtilTest
{
   /**
    * The document of in_root, seen through a DOM implementation without Load and Save 3.0.
    */
   static Document withoutLoadAndSave(Element in_root)
   {
      // The DOMImplementation proxy answers false to every call, so hasFeature reports Load and
      // Save as missing. The Document proxy returns that implementation for getImplementation and
      // passes every other call to the real document.
      Document doc = in_root.getOwnerDocument();
      ClassLoader loader = UtilTest.class.getClassLoader();
      DOMImplementation impl = (DOMImplementation) Proxy.newProxyInstance(loader,
         new Class<?>[] { DOMImplementation.class }, (proxy, method, args) -> false);
      return (Document) Proxy.newProxyInstance(loader, new Class<?>[] { Document.class },
         (proxy, method, args) -> "getImplementation".equals(method.getName()) ? impl
                                   : method.invoke(doc, args));
   }

   @Test
   void contentValueRefusesMixedContent() throws Exception
   {
      // Element a joins its text and CDATA section into "x<y>". Element b holds a child element
      // beside text and is refused.
      Element root = DomUtil.parseSettings("<s><a>x<![CDATA[<y>]]></a><b>x<c/></b></s>");
      assertEquals("x<y>", DomUtil.getContentValue(DomUtil.getElement(root, "a")));
      assertThrows(RuntimeException.class, () -> DomUtil.getContentValue(DomUtil.getElement(root, "b")));
   }

   @Test
   void toStringKeepsNonAsciiText() throws Exception
   {
      Element root = DomUtil.parseSettings("<p:a xmlns:p='urn:p'>caf\u00e9 \u20ac \u4e2d</p:a>");
      assertEquals("<p:a xmlns:p=\"urn:p\">caf\u00e9 \u20ac \u4e2d</p:a>", DomUtil.toString(root));
      assertEquals("<p:a xmlns:p=\"urn:p\">caf\u00e9 \u20ac \u4e2d</p:a>",
                   DomUtil.toString(root.getOwnerDocument(), "UTF-16", false));
      assertEquals("<p:a xmlns:p=\"urn:p\">caf\u00e9 \u20ac \u4e2d</p:a>",
                   DomUtil.toString(withoutLoadAndSave(root)));
   }

   @Test
   void spacesBeforePrologAreSkippedInEachEncoding() throws Exception
   {
      String doc = " \n<?xml version='1.0'?><a/>";
      // The result is a byte offset. " \n" is 2 bytes in UTF-8 and 4 in either UTF-16 byte order,
      // so the offset lands on the '<' of the prolog.
      assertEquals(2, DomUtil.skipSpacesBeforeProlog(doc.getBytes("UTF-8")));
      assertEquals(4, DomUtil.skipSpacesBeforeProlog(doc.getBytes("UTF-16LE")));
      assertEquals(4, DomUtil.skipSpacesBeforeProlog(doc.getBytes("UTF-16BE")));
      // Without a prolog nothing is skipped, even though spaces lead.
      assertEquals(0, DomUtil.skipSpacesBeforeProlog("  <a/>".getBytes("UTF-16LE")));
   }

   @Test
   void findLocatesBytePatterns()
   {
      byte[] source = "abcabd".getBytes(StandardCharsets.US_ASCII);
      // Gives the first index of the pattern: "abd" is found at 3 after a partial match at 0. A
      // null source gives -1.
      assertEquals(3, StringFunc.find(source, "abd".getBytes(StandardCharsets.US_ASCII)));
      assertEquals(4, StringFunc.find(source, "bd".getBytes(StandardCharsets.US_ASCII)));
      assertEquals(-1, StringFunc.find(source, "bde".getBytes(StandardCharsets.US_ASCII)));
      assertEquals(-1, StringFunc.find(null, source));
   }

   @Test
   void replaceAndXmlEscapeRoundTrip()
   {
      // Matches are replaced left to right without overlap, so "aaa" gives "ba". An empty search
      // string must return the input unchanged, and the timeout stops the test if that case never
      // ends.
      assertEquals("ba", StringFunc.replace("aaa", "aa", "b"));
      assertTimeoutPreemptively(Duration.ofSeconds(5),
         () -> assertEquals("abc", StringFunc.replace("abc", "", "x")));
      assertEquals("plain", StringFunc.xmlEscape("plain"));
      String text = "a]]>b & <c>]]>";
      String escaped = StringFunc.xmlEscape(text);
      // Text with nothing to escape comes back as is. Otherwise the text goes into CDATA, each ]]>
      // is written outside as ]]&gt;, and a trailing ]]> leaves an empty section at the end.
      // Unescaping reverses this and refuses a section that is never closed.
      assertEquals("<![CDATA[a]]>]]&gt;<![CDATA[b & <c>]]>]]&gt;<![CDATA[]]>", escaped);
      assertEquals(text, StringFunc.xmlUnescape(escaped));
      assertThrows(IllegalArgumentException.class, () -> StringFunc.xmlUnescape("<![CDATA[open"));
   }
}
