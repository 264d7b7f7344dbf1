/*
 * Static helpers over W3C DOM trees: walking child and sibling elements, reading text content,
 * serializing documents or elements to a Writer or String, parsing an XML string into its root
 * element, and locating the XML prolog in raw bytes. Every serialize and toString variant ends in
 * the private serialize. That method uses the DOM Level 3 LSSerializer when the implementation
 * offers the LS 3.0 feature, and the legacy Xerces XMLSerializer otherwise. The toStringUnwrap
 * methods return bare text when an element holds only text, and serialize the whole element
 * otherwise.
 */
package com.ixderio.util;

import com.ixderio.io.ChunkByteArrayOutputStream;

import java.io.ByteArrayInputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.DOMSerializer;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

public class DomUtil
{
    // Mark this class as "static-only"
    //
    protected DomUtil()
    {
    }

    /**
     * Skips text, comment and other non-element children. Returns null for a null parent, a
     * childless parent, or one whose children are all non-elements.
     */
    public static final Element getFirstChildElement(Node parentElement)
    {
        if (parentElement == null)
            return null;
        if (!parentElement.hasChildNodes())
            return null;

        Node child = parentElement.getFirstChild();
        while (child != null)
        {
            if (child.getNodeType() == Node.ELEMENT_NODE)
                break;
            child = child.getNextSibling();
        }
        // We fall out of the above with child==null when we don't find any element children.
        return (Element) child;
    }

    /**
     * The starting node itself is never returned, so calling this repeatedly after
     * getFirstChildElement walks all element children in order.
     */
    public static final Element getNextElement(Node startingElement)
    {
        if (startingElement == null)
            return null;

        Node sibling = startingElement.getNextSibling();
        while (sibling != null)
        {
            if (sibling.getNodeType() == Node.ELEMENT_NODE)
                break;
            sibling = sibling.getNextSibling();
        }
        // We fall out of the above with sibling==null when we don't find any element siblings.
        return (Element) sibling;
    }

    /**
     * Only direct children are searched, and only local names are compared, not namespaces.
     * getLocalName is null for nodes created without namespace support, so such elements never
     * match.
     */
    public static final Element getElement(
          Node     parentElement
        , String localElementName
        )
    {
        // Note -- this method only processes elements.
        // Attributes are silently ignored.
        if ((parentElement == null) || (localElementName == null))
            return null;

        Node child = parentElement.getFirstChild();
        while (child != null)
        {
            if (Node.ELEMENT_NODE == child.getNodeType())
            {
                if (localElementName.equals(child.getLocalName()))
                    return (Element) child;
            }
            child = child.getNextSibling();
        }
        return null;
    }

    public static final String getNodeName(Node node)
    {
        if (node == null)
            return null;

        return node.getNodeName();
    }

    // Returns the concatenated text and CDATA content of an element.
    // Throws when the element contains anything other than text.
    //
    public static final String getContentValue(Element node)
    {
        if (node == null)
            return null;

        // The first text run is kept as is, and a StringBuilder is created only when a second run
        // arrives. Example: text "ab" followed by CDATA "cd" gives "abcd".
        String    stringed = null;
        StringBuilder sb   = null;

        Node child = node.getFirstChild();
        while (child != null)
        {
            short childType = child.getNodeType();

            switch (childType)
            {
            case Node.ATTRIBUTE_NODE:
                // Attributes are not part of what we seek!
                break;

            case Node.CDATA_SECTION_NODE:
            case Node.TEXT_NODE:
                if (stringed == null)
                    stringed = child.getNodeValue();
                else
                {
                    if (sb == null)
                    {
                        sb = new StringBuilder(32);
                        sb.append(stringed);
                        sb.append(child.getNodeValue());
                    }
                    else
                    {
                        sb.append(child.getNodeValue());
                    }
                }
                break;

            // Any other child type, such as an element, comment or processing instruction, aborts
            // the scan.
            default:
                throw new RuntimeException("Unexpected: content is not just text.");
            }
            child = child.getNextSibling();
        }
        // An element with no children yields null, not an empty string.
        return (sb == null ? stringed : sb.toString());
    }

    @Deprecated
    public static final void serialize(Document document, Writer writer)
        throws java.io.IOException
    {
        serialize(document, document, writer, "UTF-8", false);
    }

    public static final void serialize(Document document, Writer writer, String encoding)
        throws java.io.IOException
    {
        serialize(document, document, writer, encoding, false);
    }

    /**
     * document only supplies the DOM implementation; when it is null, node's owner document is
     * used. No XML declaration is written, and the writer is flushed but not closed.
     */
    private static void serialize(Node node, Document document, Writer writer, String encoding, boolean format)
        throws java.io.IOException
    {
        if (document==null) {
            if ((document = node.getOwnerDocument())==null)
                throw new IllegalArgumentException("node.getOwnerDocument()==null");
        }
        final org.w3c.dom.DOMImplementation impl = document.getImplementation();

        // The legacy path ignores both encoding and format, and it handles only a Document or an
        // Element; any other node fails the Element cast.
        if (!impl.hasFeature("LS", "3.0"))
        {
            // Use legacy Xerces serialization.
            //
            OutputFormat of = new OutputFormat();
                of.setOmitXMLDeclaration(true);

            XMLSerializer ser = new XMLSerializer(writer, of);
            DOMSerializer domSer = ser.asDOMSerializer();

            if (node instanceof Document)
                domSer.serialize((Document) node);
            else
            {
                Element domEl = (Element) node;

                domSer.serialize(domEl);
            }
            writer.flush();
            return;
        }

        org.w3c.dom.ls.DOMImplementationLS impls = (org.w3c.dom.ls.DOMImplementationLS)
             impl.getFeature("LS", "3.0");

        org.w3c.dom.ls.LSSerializer ser = impls.createLSSerializer();
        org.w3c.dom.DOMConfiguration config = ser.getDomConfig();
        // Namespace fixup and well-formedness checks are off, so the tree is written as it stands.
        config.setParameter("namespaces", Boolean.FALSE);
        config.setParameter("well-formed", Boolean.FALSE);
        config.setParameter("xml-declaration", Boolean.FALSE);
        if (format)
            config.setParameter("format-pretty-print", Boolean.TRUE);

        org.w3c.dom.ls.LSOutput outq = impls.createLSOutput();

        // With a character stream set, the bytes come from the Writer's own charset; toString
        // builds that Writer with the same encoding.
        outq.setEncoding(encoding == null ? "UTF-8" : encoding);
        outq.setCharacterStream(writer);
        ser.write(node, outq);

        writer.flush();
    }

    public static final void serialize(Element elem, Writer writer, String encoding, boolean format)
        throws java.io.IOException
    {
        serialize(elem, elem.getOwnerDocument(), writer, encoding, format);
    }

    @Deprecated
    public static final void serialize(Element elem, Writer writer, boolean format)
        throws java.io.IOException
    {
        serialize(elem, elem.getOwnerDocument(), writer, "UTF-8", format);
    }

    public static final String toString(Document document)
        throws java.io.IOException
    {
        return toString(document, false);
    }

    public static final String toString(Document document, boolean format)
        throws java.io.IOException
    {
        return toString(document, "UTF-8", format);
    }

    /**
     * Writes into an in-memory byte buffer through a Writer of the given encoding, then decodes
     * the bytes with that encoding. An unknown or null encoding name throws from Charset.forName
     * before anything is written.
     */
    public static final String toString(Document document, String encoding, boolean format)
        throws java.io.IOException
    {
        ChunkByteArrayOutputStream out = new ChunkByteArrayOutputStream(10*1024);
        OutputStreamWriter wrt = new OutputStreamWriter(out, Charset.forName(encoding));
        serialize(document, document, wrt, encoding, format);

        String rv = out.toString(encoding);
        out.close();

        return rv;
    }

    public static final String toStringUnwrap(Element elem)
        throws java.io.IOException
    {
        return toStringUnwrap(elem, false);
    }

    /**
     * The scan stops at the first child that is not text or CDATA. Example: <a>x<b/></a> is
     * returned as markup, <a>x<![CDATA[y]]></a> as "xy", and an empty element gives null.
     */
    public static final String toStringUnwrap(Element elem, boolean format)
        throws java.io.IOException
    {
        boolean useNested=false;

        // if any non-text children, serialize the whole element.
        Node child = elem.getFirstChild();
        while (child != null)
        {
            short childType = child.getNodeType();

            switch (childType)
            {
            case Node.CDATA_SECTION_NODE:
            case Node.TEXT_NODE:
                break;
            default:
                useNested = true;
                break;
            }
            if (useNested) break;
            child = child.getNextSibling();
        }

        if (useNested) return toString(elem, format);
        return getContentValue(elem);
    }

    public static final String toString(Element elem)
        throws java.io.IOException
    {
        return toString(elem, false);
    }

    public static final String toString(Element elem, boolean format)
        throws java.io.IOException
    {
        ChunkByteArrayOutputStream out = new ChunkByteArrayOutputStream(256);
        OutputStreamWriter wrt = new OutputStreamWriter(out, "UTF-8");
        serialize(elem, wrt, format);

        String rv = out.toString("UTF-8");
        out.close();
        return rv;
    }

    /**
     * Attribute, text and CDATA nodes give their value directly. Any other node type, including a
     * Document or a comment, gives an empty string.
     */
    public static final String toStringUnwrap(Node node)
        throws java.io.IOException
    {
        if (node == null)
            return null;

        switch(node.getNodeType())
        {
        case Node.ELEMENT_NODE:
            return toStringUnwrap((Element) node);
        case Node.ATTRIBUTE_NODE:
            return ((Attr)node).getValue();
        case Node.CDATA_SECTION_NODE:
        case Node.TEXT_NODE:
            return ((Text)node).getData();
        default:
            break;
        }
        return "";
    }

    /**
     * Same dispatch as toStringUnwrap(Node), except that elements keep their own tags.
     */
    public static final String toString(Node node)
        throws java.io.IOException
    {
        if (node == null)
            return null;

        switch(node.getNodeType())
        {
        case Node.ELEMENT_NODE:
            return toString((Element) node);
        case Node.ATTRIBUTE_NODE:
            return ((Attr)node).getValue();
        case Node.CDATA_SECTION_NODE:
        case Node.TEXT_NODE:
            return ((Text)node).getData();
        default:
            break;
        }
        return "";
    }

    /**
     * The overload is fixed at compile time to toString(Node), so a Document passed here gives an
     * empty string, unlike toString(Document). A non-Node argument throws ClassCastException.
     */
    public static final String toString(Object o)
        throws java.io.IOException
    {
        return toString((Node)o);
    }

    /**
     * Prefers the Xerces factory loaded through the context class loader and falls back to the
     * JAXP default. The string is parsed as UTF-8 bytes into a namespace-aware, non-validating
     * tree, and its root element is returned.
     */
    public static Element parseSettings(String xml)
        throws Exception
    {
        DocumentBuilderFactory dbf;
        try
        {
            final Class< ? > rawClass =
                    Thread.currentThread().getContextClassLoader().loadClass(
                        "org.apache.xerces.jaxp.DocumentBuilderFactoryImpl");
            @SuppressWarnings("unchecked")
            final Class< DocumentBuilderFactory > typedClass =
                (Class< DocumentBuilderFactory >) rawClass;
            dbf = typedClass.getConstructor((Class[])null).newInstance((Object[])null);
        }
        catch (Throwable th)
        {
            // Any failure, including a missing class or a null context class loader, selects the
            // default factory.
            dbf = DocumentBuilderFactory.newInstance();
        }
        dbf.setNamespaceAware(true);
        dbf.setValidating(false);
        // Do not resolve external entities or load external DTDs.
        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        // The last feature is specific to Xerces; a factory that rejects any of these makes this
        // method throw.
        dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

        DocumentBuilder db = dbf.newDocumentBuilder();
        Document docdom = db.parse( new ByteArrayInputStream(xml.getBytes("UTF-8")));

        Element docElem = docdom.getDocumentElement();
                // normalize merges adjacent text nodes across the subtree, so getContentValue
                // later sees one run where the source had one.
                docElem.normalize();
        return docElem;
    }

    /**
     * Skips whitespace before the prolog of "UTF-8" and "UTF-16" content.
     *
     * @param in    the input array of 8-bit numbers
     * @return  index of starting position in the buffer.
     */
    public static int skipSpacesBeforeProlog(byte[] in)
    {
        // Returns 0 both when the prolog starts at 0 and when none is found, so a caller can
        // always start reading at the result. A byte order mark is not skipped: it falls to the
        // single-byte branch and gives 0.
        final byte byte0 = (byte) '\0';

        if ((in == null) || (in.length < 2)) return 0;
        // A leading zero byte means two-byte units with the zero first; every unit up to the
        // prolog needs a zero high byte and a whitespace low byte, otherwise the result is 0.
        // For 00 20 00 3C 00 3F 00 78 the result is 2, where the '<' unit starts.
        if (in[0] == byte0)
        {
            for (int ia = 0 ; ia < in.length ; ia++)
            {
                if (in[ia] != byte0) return 0;
                ia++;
                if (ia >= in.length) return 0;

                if (!isXmlWhiteSpace(in[ia]))
                {
                    if (((ia+3) < in.length)
                        && (in[ia+0] == '<')
                        && (in[ia+1] == byte0) && (in[ia+2] == '?') && (in[ia+3] == byte0) )
                            return ia - 1;
                    else return 0;
                }
            }
        }
        else if (in[1] == byte0)
        {
            // A zero second byte means two-byte units with the zero last. For 20 00 3C 00 3F 00
            // the result is 2, where the '<' unit starts.
            for (int ia = 0 ; ia < in.length ; ia++)
            {
                if (!isXmlWhiteSpace(in[ia]))
                {
                    if (((ia+3) < in.length)
                        && (in[ia+0] == '<')
                        && (in[ia+1] == byte0) && (in[ia+2] == '?') && (in[ia+3] == byte0) )
                            return ia;
                    else return 0;
                }
                ia++;
                if (ia >= in.length) return 0;

                if (in[ia] != byte0) return 0;
            }
        }
        else
        {
            // skip any white spaces before
            // the encoding header
            int ia = 0;
            // For the bytes of "  <?xml" the result is 2. Input that is all whitespace, or
            // whitespace followed by anything other than "<?", gives 0.
            while (ia < in.length)
            {
                if (!isXmlWhiteSpace(in[ia]))
                {
                    break;
                }
                ++ia;
            }
            // is there really an encoding header at this point?
            if (((ia+1) < in.length) && (in[ia+0] == '<') && (in[ia+1] == '?'))
            {
                    return ia;
            }
        }
        return 0;
    }

    /**
     * Only space, tab, CR and LF count, which are XML's four whitespace characters. In the
     * two-byte branches this tests the byte that is not the zero byte of each unit.
     */
    public static boolean isXmlWhiteSpace(byte byt)
    {
        return (byt == ' ') || (byt == '\t') || (byt == '\r') || (byt == '\n');
    }
}
