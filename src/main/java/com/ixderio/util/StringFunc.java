package com.ixderio.util;

/**
 * Simple string and byte array operations.
 */
public class StringFunc
{
    public static final String JAVA_ENCODING_UTF8  = "UTF-8";
    public static final String JAVA_ENCODING_UTF16 = "UTF-16";

    /**
    * Set encoding, based on the detected byte orderings.
    *
    *   If FE FF == Big Endian, FF FE == little endian...
    */
    public static String getStringEncoding(byte[] buffer)
        throws Exception
    {
        // Detect BOM, to determine character encoding.
        //
            String encoding = JAVA_ENCODING_UTF8;
        // A buffer shorter than two bytes gets UTF-8. Either byte order mark selects UTF-16, whose
        // Java decoder reads the mark to pick the byte order.
        if (buffer.length >= 2)
        {
            if (    ((buffer[0] == (byte) 0xFE) && (buffer[1] == (byte) 0xFF))
                ||  ((buffer[0] == (byte) 0xFF) && (buffer[1] == (byte) 0xFE)))
            {
                encoding = JAVA_ENCODING_UTF16;
            }
        }
        return encoding;
    }

    /**
    * Finding sub-string within byte array.
    *
    * @param source The searched byte array
    * @param pattern Containing the pattern to search for
    *
    * @return The index within the source array of first occurrence of  pattern.
    *          Return -1 if pattern was not found.
    */
    public static int find
        (final  byte[] source
        , final byte[] pattern
        )
    {
        // Two null arrays count as a match at index 0; a null source with a non-null pattern, or a
        // null pattern, gives -1.
        if (source==null)
            return source==pattern ? 0 : -1;
        if (pattern==null)
            return -1;

        final int patlen = pattern.length;
        final int srclen = source.length;
        // An empty pattern matches at the start.
        if (patlen == 0)
            return 0;

              int srccur = 0;

        // Match first char, or terminate early
        //
        while (srccur<srclen)
        {
            if (source[srccur++] != pattern[0])
                continue;

            // not enough bytes left for the rest of the pattern.
            if ((srclen-srccur) < patlen-1)
                return -1;

            // Failing the length check above ends the whole search, since later start positions
            // leave even fewer bytes.
            int patcur = 1;
            int matchcur = srccur;
            while ((patcur<patlen) && (source[matchcur] == pattern[patcur]))
            {
                patcur++;
                matchcur++;
            }
            // Example: finding {2,3} in {1,2,3} leaves matchcur at 3, so the result is 3 - 2 = 1.
            if (patcur==patlen)
                return matchcur-patlen;
        }
        return -1;
    }

    /**
    *  Replaces every occurrence of pattern in source with replacement.
    */
    public static String replace(String source, String pattern, String replacement)
    {
        // Matches are taken left to right without overlap, and inserted text is never rescanned:
        // replacing "aa" with "b" in "aaa" gives "ba". Without any match the source instance
        // itself is returned, as it is for an empty pattern, which matches nothing.
        int lastp = 0;
        int found = source.indexOf(pattern, lastp);
        if (found == -1 || pattern.length() == 0) {
            return source;
        }

        StringBuffer tbuf = new StringBuffer(source.length() + replacement.length());
        do {
            tbuf.append(source.substring(lastp, found));
            tbuf.append(replacement);

            lastp = found + pattern.length();
            found = source.indexOf(pattern, lastp);
        }
        while (found != -1);

        if (lastp < source.length()) {
            tbuf.append(source.substring(lastp, source.length()));
        }
        return tbuf.toString();
    }

    private static String CDSTART =
                           "<![CDATA[";
    private static String CDEND =
                           "]]>";
    private static String ESCAPED_CDEND =
                              StringFunc.CDEND + "]]&gt;" + StringFunc.CDSTART;

    /**
     * Text containing <, & or > is wrapped in a CDATA section; anything else is returned
     * unchanged.
     */
    public static String xmlEscape(String in)
    {
        // Most strings to be encoded won't have any characters that need escaping
        //
        int rslt1stc = in.indexOf('<',0);
        if (rslt1stc == -1)
        {
            rslt1stc = in.indexOf('&',0);
            if (rslt1stc == -1)
            {
                rslt1stc = in.indexOf('>',0);
                if (rslt1stc == -1)
                {
                    return in;
                }
            }
        }

        // 12 is the length of the CDATA start and end markers together, 9 plus 3.
        StringBuffer enc = new StringBuffer(12+in.length());

        // contains the CDEND within the original message.
        rslt1stc = in.indexOf(CDEND);
        if (rslt1stc == -1)
        {
            // no embedded "]]>" strings.
            //
            enc.append(CDSTART).append(in).append(CDEND);
        }
        else
        {
            // close the section around each ]]> and emit it as ]]&gt;
            int currentSection = 0;
            // Example: a]]>b becomes <![CDATA[a]]>]]&gt;<![CDATA[b]]>.
            enc.append(CDSTART);
            do
            {
                enc.append(in.substring(currentSection, rslt1stc));
                enc.append(ESCAPED_CDEND);

                currentSection = rslt1stc + CDEND.length();
                rslt1stc = in.indexOf(CDEND, currentSection);

            } while (rslt1stc != -1);

            enc.append(in.substring(currentSection)).append(CDEND);
        }

        return enc.toString();
    }

    public static String xmlUnescape(String xmlIn)
        throws IllegalArgumentException
    {
        // Reverses xmlEscape. Input that does not start with the CDATA marker is returned as is;
        // input that starts with it but does not end with "]]>" is rejected.
        if (!xmlIn.startsWith(CDSTART))
        {
            return xmlIn;
        }
        if (!xmlIn.endsWith(CDEND))
        {
            throw new IllegalArgumentException(xmlIn);
        }

        // assume beginning and end strings are valid.
        //
        String inq = xmlIn.substring(CDSTART.length(),xmlIn.length()-CDEND.length());

        // Each "]]>]]&gt;<![CDATA[" run written by xmlEscape turns back into a single "]]>".
        int lstsec = inq.indexOf(ESCAPED_CDEND);
        if (lstsec == -1)
        {
            return inq;
        }

        StringBuffer rslt = new StringBuffer(inq.length());
        while (lstsec != -1)
        {
            rslt.append(inq.substring(0,lstsec)).append(CDEND);
            inq = inq.substring(lstsec+ESCAPED_CDEND.length());
            lstsec = inq.indexOf(ESCAPED_CDEND);
        }
        rslt.append(inq);
        return rslt.toString();
    }
}
