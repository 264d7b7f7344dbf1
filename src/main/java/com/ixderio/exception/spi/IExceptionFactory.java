/*
 * Provider contract behind ExceptionFactory, which loads an implementation reflectively and
 * forwards each of its create overloads here; every overload builds an Exception from a Message,
 * with optional format arguments, wrapped cause and localized flag.
 */
package com.ixderio.exception.spi;

import com.ixderio.catalog.Message;

public interface IExceptionFactory {

    public Exception create( Message message ) ;

    public Exception create( Message message, Object[] args ) ;

    public Exception create( Message message, Object[] args, Throwable cause ) ;

    public Exception create( Message message, Throwable cause ) ;

    public Exception create( boolean isLocalizedMessage, Message message ) ;

    public Exception create( boolean isLocalizedMessage, Message message, Object[] args ) ;

    public Exception create( boolean isLocalizedMessage, Message message, Object[] args, Throwable cause ) ;

    public Exception create( boolean isLocalizedMessage, Message message, Throwable cause ) ;
    
}
