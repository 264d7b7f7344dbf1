package com.ixderio.soapstation.plugin.inproc;

import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Per-call view given to plugins. The byte and Document forms of the message content and the
 * IXmlDocument accessors are linked through their see tags. A DOMType chooses the access: the
 * XML_DOCUMENT values are documented for getXmlDocument, and the MESSAGE_HEADERS values for
 * getMessageHeaders. Several setters take an override flag, and setTransportStatusCode declares
 * IllegalStateException.
 */
public interface ICallInfo {
    /**
     * Get the scratch pad for this call.
     *
     * @see #getRoundTripScratchPad
     */
    public Map<Object, Object> getScratchPad();

    /**
     * Get the roundtrip scratch pad for this call.
     *
     * @see #getScratchPad
     */
    public Map<Object, Object> getRoundTripScratchPad();

    /**
     * Get the service group name for this call.
     */
    public String getSvcGroupName();

    /**
     * Get the unique access point identifier for this call.
     */
    public String getAccessPointID();

    /**
     * Get the operation name for this call.
     */
    public String getOperationName();

    /**
     * Get the unique request identifier.
     */
    public Long getRequestID();

    /**
     * Get the message type for this call.
     * @see MessageType
     */
    public MessageType getMessageType();

    /**
     * Get the raw content of the message.
     *
     * @see #getXmlDocument
     */
    public byte[] getMessageContent();

    /**
     * Get the content of the message parsed as a document.
     *
     * @see #getXmlDocument
     */
    public Document getMessageContentAsDocument(boolean savinginternalstate) throws Exception;

    /**
     * Set the message content of this request.
     *
     * @see #getXmlDocument
     */
    public void setMessageContent(byte[] message, boolean override);

    /**
     * Set the message content of this request.
     *
     * @see #getXmlDocument
     */
    public void setMessageContent(Document message, boolean override);

    /**
     * Get the transport properties for this call.
     *
     * @see #setTransportProperties
     */
    public Map<String, Object> getTransportProperties();

    /**
     * Set the transport properties of this request.
     */
    public void setTransportProperties(Map<String, Object> props, boolean override);

    /**
     * Get the parameters in the message.
     *
     * @see #setParameters
     */
    public Map<String, List<Object>> getParameters() throws Exception;

    /**
     * Set the parameters for this call.
     *
     * @see #getParameters
     */
    public void setParameters(Map<String, List<Object>> pars) throws Exception;

    /**
     * Set the message type.
     *
     * @see MessageType
     */
    public void setMessageType(String messageType, boolean override);

    /**
     * Set the transport status code.
     */
    public void setTransportStatusCode(int code) throws IllegalStateException;

    /**
     * Get the transport status code.
     */
    public int getTransportStatusCode();

    /**
     * Indicate whether this operation is a one-way operation.
     */
    public boolean getOperationIsOneWay();

    /**
     * Get the access point endpoint for this call.
     */
    public String getAccessPointEndpoint();

    /**
     * Get the origin (client) address for this call.
     */
    public String getOriginAddress();

    /**
     * Get the target address for this call.
     */
    public String getTargetAddress();

    /**
     * Get the service group identifier for this call.
     */
    public String getSvcGroupID();

    /**
     * Get the access point name for this call.
     */
    public String getAccessPointName();

    /**
     * Get the failure message for this call.
     */
    public String getFailureMessage();

    /**
     * Get the role name of the current request.
     */
    public String getRoleName();

	/**
     * Get the role(s) authorized to call this service or operation.
     *
     * @see #getRoleName
     */
    public List<String> getAuthorizedRolesName();

    /**
     * Get the security identifier for this call.
     */
    public String getSecurityID();

    /**
     * Get the full security identifier for this call.
     */
    public String getFullSecurityID();

    /**
     * Get the authentication attributes of the user of the current request.
     */
    public Map<? extends Object, ? extends Object> getAuthenticationAttributes();

    /**
     * Get the authorization attributes of the user of the current request.
     */
    public Map<Object, Object> getAuthorizationAttributes();

    /**
     * Get the authentication token of the current request.
     */
    public Object getAuthenticationToken();

    /**
     * Get all the credentials found in the request.
     */
    public List<?> getRequestCredentials();

    /**
     * Get the IMitigationMgr for this call.
     */
    public IMitigationMgr getMitigationMgr();

    /**
     * Get the IMsgFields instance for this call.
     */
    public IMsgFields getMsgFields();

    /**
     * Get the XML document for this message.
     *
     * @see IXmlDocument
     */
    public IXmlDocument getXmlDocument(DOMType type);

    /**
     * Get the XML document for this message.
     *
     * @see IXmlDocument
     */
    public IXmlDocument getXmlDocument(DOMType type, boolean force);

    /**
     * Set the IXmlDocument for this ICallInfo.
     *
     * @see #getXmlDocument(DOMType)
     * @see #getMessageHeaders(DOMType)
     */
    public void setXmlDocument(IXmlDocument document, boolean force);

    /**
     * Get the message headers as an XML Element.
     *
     * @param type The kind of access to the headers element
     *
     * @see DOMType
     */
    public Element getMessageHeaders(DOMType type);
}
