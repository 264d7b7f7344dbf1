package com.ixderio.soapstation.plugin.inproc;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Serves a custom page. The context supplies the servlet request, the servlet response and a
 * relative URI.
 */
public interface ICustomUI {
	public static class Constants {
		public static final String BASE_FOLDER = "BaseFolder";
	}

	/**
	 * Context of a CustomUI invocation.
	 */
    public interface IInvokeContext {
		/**
		 * Get the ServletRequest for this page.
		 */
		public HttpServletRequest getServletRequest();


		/**
		 * Get the ServletResponse for this page.
		 */
		public HttpServletResponse getServletResponse();

		/**
		 * Get the relative URI for this page.
		 *
		 * @return The relative URI for this request.
		 * @throws Exception
		 */
		public String getRelativeURI() throws Exception;
	}

	public void invoke(IInvokeContext context) throws Exception;
}
