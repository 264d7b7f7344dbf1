/*
 * Static front for building governance exceptions: every public method forwards its Message,
 * optional format arguments and optional cause to an IGovernanceExceptionFactory. That factory is
 * created by class name on the first call and cached in a static field for later calls. There are
 * three families, connection, search and general exceptions, and each has the same four overloads.
 * The methods return the exception rather than throwing it, so the caller must throw the result.
 */
package com.ixderio.governance.plugin;

import com.ixderio.catalog.Message;
import com.ixderio.governance.plugin.spi.IGovernanceExceptionFactory;

/**
 * This class is used to construct and initialize a specific exception used by the Governance Plugin API.
 */
public class GovernanceExceptionFactory {
    
    
    /**
     * The class is named as a string and loaded with Class.forName, so the implementation must be
     * on the classpath at run time and have a no-argument constructor that newInstance can reach.
     */
    private static final String IMPL_CLASS_NAME = "com.ixderio.governance.GovernanceExceptionFactoryImpl";
    private static IGovernanceExceptionFactory itsImpl;
   
    public static Exception createConnectionException( Message message ) {
        return impl().createConnectionException( message );
    }
    
    public static Exception createConnectionException( Message message, Throwable cause ) {
        return impl().createConnectionException( message, cause );
    }
    
    public static Exception createConnectionException( Message message, Object[] args ) {
        return impl().createConnectionException( message, args );
    }
    
    public static Exception createConnectionException( Message message, Object[] args, Throwable cause ) {
        return impl().createConnectionException( message, args, cause );
    }

    public static Exception createSearchException( Message message ) {
        return impl().createSearchException( message );
    }
    
    public static Exception createSearchException( Message message, Throwable cause ) {
        return impl().createSearchException( message, cause );
    }
    
    public static Exception createSearchException( Message message, Object[] args ) {
        return impl().createSearchException( message, args );
    }
    
    public static Exception createSearchException( Message message, Object[] args, Throwable cause ) {
        return impl().createSearchException( message, args, cause );
    }

    public static Exception createException( Message message ) {
        return impl().createException( message );
    }
    
    public static Exception createException( Message message, Throwable cause ) {
        return impl().createException( message, cause );
    }
    
    public static Exception createException( Message message, Object[] args ) {
        return impl().createException( message, args );
    }
    
    public static Exception createException( Message message, Object[] args, Throwable cause ) {
        return impl().createException( message, args, cause );
    }

    
    private static IGovernanceExceptionFactory impl() {
        if( itsImpl == null ) {
            try {
                itsImpl = (IGovernanceExceptionFactory)Class.forName( IMPL_CLASS_NAME ).newInstance();
            } catch( Exception ex ) {
                throw new RuntimeException( ex.toString(), ex );
            }
        }
        return itsImpl;
    }

    
}
