package com.ixderio.soapstation.plugin.inproc;

import org.w3c.dom.Document;

public interface IMsgFilterPlugin {
	public interface IApplyFilterContext {
		String getMessageEncoding();
		String getMessageContentType();
		
		/**
		 * Each content form is paired with a has-method. Check it before calling the matching
		 * getter.
		 */
		boolean hasBytes();
		byte[] getMessage() throws Exception;

		boolean hasString();
		String getMessageString() throws Exception;

		boolean hasDocument();
		Document getDocument() throws Exception;
		
		/**
		 * Tells whether the filter runs on a call message or on a log message.
		 */
		EventType getEventType();
		
		/**
		 * Set the result from the filter.
		 *
		 * @see #setResultString
		 * @see #setResultBytes
		 */
		@Deprecated
		void setResult(byte[] result);

		/**
		 * Set the <b>String</b> result from the filter.
		 *
		 * @param result The result set by this filter.
		 */
		void setResultString(String result);
		
		/**
		 * Set the <b>byte[]</b> result from the filter.
		 *
		 * @param result The result
		 * @param contentType The new content type.
		 */
		void setResultBytes(byte[] result, String contentType);

		/**
		 * Set the content type of the result.
		 *
		 * @see #setResultBytes
		 */
		void setResultContentType(String contentType);
	}

	/**	
	 * Apply the filter.
	 *
	 * @param context The context for this filter.
	 * @throws Exception if an error has occurred.
	 */
	void applyFilter(IApplyFilterContext context) throws Exception;
}
