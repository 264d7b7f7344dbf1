package com.ixderio.security.plugin;

import javax.jms.Message;
import javax.servlet.http.HttpServletRequest;

/** 
 * Access to the current transport service.
 */
public interface ITransport
{


	/** 
	 * Gets the specified transport-specific header.  Either a String or
	 * List&lt;String&gt;  is returned, depending on whether there is
	 * one value or multiple values for the header in the message.
	 */
	public Object getTransportHeader( String headerName );

	/** Return the calling IP address if it can be determined (currently
	 *  only for HTTP-based transports), otherwise null
	 */
	public String getOriginAddress();

	/**
	 * Gets the underlying <code>HttpServletRequest</code> object for an HTTP transport.
	 * @return <code>HttpServletRequest</code> if over an HTTP transport, otherwise null.
	 */
	public HttpServletRequest getHttpServletRequest();

	/**
	 * Gets the underlying <code>Message</code> object for a JMS transport.
	 * @return <code>Message</code> if over a JMS transport, otherwise null.
	 */
	public Message getJmsMessage();

}
