package com.ixderio.exception;

import com.ixderio.catalog.Message;
import com.ixderio.exception.spi.IExceptionFactory;

/**
 * This class is used to construct and initialize a specific exception.
 */
public class ExceptionFactory {

    /**
     * The implementation is found by name at runtime, so this class has no compile-time link to
     * it. The class must be on the classpath, implement IExceptionFactory and have an accessible
     * no-argument constructor.
     */
    private static final String IMPL_CLASS_NAME = "com.ixderio.exception.ExceptionFactoryImpl";
    /**
     * Loaded on the first create call and reused after that. If loading fails, this stays null and
     * the next call tries again.
     */
    private static IExceptionFactory itsImpl;

    /**
     * Creates a specific exception described by the given Message.
     *
     * @param message Message which describes the exception
     *
     * @return Exception of the specific type requested by message
     *
     * @throws Exception if the factory implementation cannot be loaded
     *
     */
    public static Exception create( Message message ) throws Exception {
        // Every overload loads the implementation first if needed. Any of them can therefore throw
        // a class-loading, instantiation or cast failure instead of returning an exception.
        return impl().create( message );
    }

    /**
     * Creates a specific exception described by the given Message.
     *
     * @param message Message which describes the exception
     * @param args Arguments for the message
     *
     * @return Exception of the specific type requested by message
     *
     * @throws Exception if the factory implementation cannot be loaded
     *
     */
    public static Exception create( Message message, Object[] args ) throws Exception {
        return impl().create( message, args );
    }


    /**
     * Creates a specific exception described by the given Message.
     *
     * @param message Message which describes the exception
     * @param cause Exception that this exception wraps
     *
     * @return Exception of the specific type requested by message
     *
     * @throws Exception if the factory implementation cannot be loaded
     *
     */
    public static Exception create( Message message, Throwable cause ) throws Exception {
        return impl().create( message, cause );
    }

    /**
     * Creates a specific exception described by the given Message.
     *
     * @param message Message which describes the exception
     * @param args Arguments for the message
     * @param cause Exception that this exception wraps
     *
     * @return Exception of the specific type requested by message
     *
     * @throws Exception if the factory implementation cannot be loaded
     *
     */
    public static Exception create( Message message, Object[] args, Throwable cause ) throws Exception {

        return impl().create( message, args, cause );
    }


    /**
     * Creates a specific exception described by the given Message.
     * @param isLocalizedMessage whether the message is localized
     * @param message Message which describes the exception
     *
     * @return Exception of the specific type requested by message
     *
     * @throws Exception if the factory implementation cannot be loaded
     *
     */
    public static Exception create( boolean isLocalizedMessage, Message message ) throws Exception {
        // The overloads that take a boolean pass the flag through unchanged. Only the
        // implementation gives it meaning.
        return impl().create( isLocalizedMessage, message );
    }

    /**
     * Creates a specific exception described by the given Message.
     * @param isLocalizedMessage whether the message is localized
     * @param message Message which describes the exception
     * @param cause Exception that this exception wraps
     *
     * @return Exception of the specific type requested by message
     *
     * @throws Exception if the factory implementation cannot be loaded
     *
     */
    public static Exception create( boolean isLocalizedMessage, Message message, Throwable cause ) throws Exception {
        return impl().create( isLocalizedMessage, message, cause );
    }

    /**
     * Creates a specific exception described by the given Message.
     * @param isLocalizedMessage whether the message is localized
     * @param message Message which describes the exception
     * @param args Arguments for the message
     *
     * @return Exception of the specific type requested by message
     *
     * @throws Exception if the factory implementation cannot be loaded
     *
     */
    public static Exception create( boolean isLocalizedMessage, Message message, Object[] args ) throws Exception {
        return impl().create( isLocalizedMessage, message, args );
    }

    /**
     * Creates a specific exception described by the given Message.
     * @param isLocalizedMessage whether the message is localized
     * @param message Message which describes the exception
     * @param args Arguments for the message 
     * @param cause Exception that this exception wraps
     *
     * @return Exception of the specific type requested by message
     *
     * @throws Exception if the factory implementation cannot be loaded
     *
     */
    public static Exception create( boolean isLocalizedMessage, Message message, Object[] args, Throwable cause ) throws Exception {
        return impl().create( isLocalizedMessage, message, args, cause );
    }


    /**
     * Obtain a reference to the IExceptionFactory implementation, loading it reflectively on first use.
     */
    private static IExceptionFactory impl() throws Exception {
        if( itsImpl == null ) {
            // Class.forName resolves the name through this class's loader. newInstance passes on
            // any exception the constructor throws, checked ones included.
            itsImpl = (IExceptionFactory)Class.forName( IMPL_CLASS_NAME ).newInstance();
        }
        return itsImpl;
    }


}
