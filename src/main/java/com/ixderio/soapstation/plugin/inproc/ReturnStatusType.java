package com.ixderio.soapstation.plugin.inproc;

/**
 * Result a filter reports back. Codes do not follow declaration order: ERROR is 1 and REPLY is 2.
 * Map by code, never by position.
 */
public class ReturnStatusType extends Enum {
	public final static int _CONTINUE             = 0;
	public final static int _ERROR                = 1;
	public final static int _REPLY                = 2;
    public final static int _WRONG_DOCUMENT_TYPE  = 3;

	public final static ReturnStatusType CONTINUE   = new ReturnStatusType(_CONTINUE, "CONTINUE");         // filter has processed the document; continue processing
	
	public final static ReturnStatusType REPLY      = new ReturnStatusType(_REPLY, "REPLY");               // filter has obtained a reply
	public final static ReturnStatusType ERROR      = new ReturnStatusType(_ERROR, "ERROR");               // filter has detected an error
    public final static ReturnStatusType WRONG_DOCUMENT_TYPE = new ReturnStatusType(_WRONG_DOCUMENT_TYPE, "WRONG_DOCUMENT_TYPE");  // filter has detected the input document is not type it requested, continue processing to find filter that can handle it
	
	private ReturnStatusType(int value, String label) {
		super(value, label);
	}
    
    /**
     * Lookup by numeric code; lookup by label is below. Both go through Enum.
     */
    public static ReturnStatusType fromValue(int value) {
        return (ReturnStatusType) Enum.fromValue(ReturnStatusType.class, value);
    }

    public static ReturnStatusType fromString(String label) {
        return (ReturnStatusType) Enum.fromString(ReturnStatusType.class, label);
    }

}
