package com.ixderio.governance.plugin.spi;

import com.ixderio.catalog.Message;

/**
 * Interface used to create exceptions from catalog messages, for instance in case of a connection or search failure.
 */
public interface IGovernanceExceptionFactory
{

	/**
	 * Creates a new connection exception from the given Message.
	 *
	 * @param msg The message describing the exception.
	 */
	public Exception createConnectionException(Message msg);

	/**
	 * Creates a new connection exception from the given Message.
	 *
	 * @param msg The message describing the exception.
	 * @param rootCause The cause of the exception.
	 */
	public Exception createConnectionException(Message msg, Throwable rootCause);

	/**
	 * Creates a new connection exception from the given Message.
	 *
	 * @param msg The message describing the exception.
	 * @param parameters The parameters to be injected in the message.
	 */
	public Exception createConnectionException(Message msg, Object[] parameters);

	/**
	 * Creates a new connection exception from the given Message.
	 *
	 * @param msg The message describing the exception.
	 * @param parameters The parameters to be injected in the message.
	 * @param rootCause The cause of the exception.
	 */
	public Exception createConnectionException(Message msg, Object[] parameters, Throwable rootCause);

	/**
	 * Creates a new search exception from the given Message.
	 *
	 * @param msg The message describing the exception.
	 */
	public Exception createSearchException(Message msg);

	/**
	 * Creates a new search exception from the given Message.
	 *
	 * @param msg The message describing the exception.
	 * @param rootCause The cause of the exception.
	 */
	public Exception createSearchException(Message msg, Throwable rootCause);

	/**
	 * Creates a new search exception from the given Message.
	 *
	 * @param msg The message describing the exception.
	 * @param parameters The parameters to be injected in the message.
	 */
	public Exception createSearchException(Message msg, Object[] parameters);

	/**
	 * Creates a new search exception from the given Message.
	 *
	 * @param msg The message describing the exception.
	 * @param parameters The parameters to be injected in the message.
	 * @param rootCause The cause of the exception.
	 */
	public Exception createSearchException(Message msg, Object[] parameters, Throwable rootCause);

	/**
	 * Creates a new exception.
	 *
	 * @param msg The message describing the exception.
	 */
	public Exception createException(Message msg);

	/**
	 * Creates a new exception.
	 *
	 * @param msg The message describing the exception.
	 * @param rootCause The cause of the exception.
	 */
	public Exception createException(Message msg, Throwable rootCause);

	/**
	 * Creates a new exception.
	 *
	 * @param msg The message describing the exception.
	 * @param parameters The parameters to be injected in the message.
	 */
	public Exception createException(Message msg, Object[] parameters);

	/**
	 * Creates a new exception.
	 *
	 * @param msg The message describing the exception.
	 * @param parameters The parameters to be injected in the message.
	 * @param rootCause The cause of the exception.
	 */
	public Exception createException(Message msg, Object[] parameters, Throwable rootCause);
}
