/*
 * Contract for alert notifier plugins: notify receives a context that describes one alert, with
 * its ids, severity, time of occurrence, origin, consumer and provider call sites, host address,
 * message and failure condition text. The plugin reads those values and acts on them, for example
 * by asking newEmailMessage for an IEmailMessage when isEmailEnabled returns true, then addressing
 * and sending it.
 */
package com.ixderio.alert.plugin;

import com.ixderio.lg.plugin.ICallSite;

public interface IAlertNotifierPlugin extends IAlertNotifierCommon {
    public void notify(IAlertNotifierContext context) throws Exception;

    static public interface IAlertNotifierContext {
        public String getAlertId() throws Exception;
  
        public String getEquivalenceId() throws Exception;

        public AlertSeverity getSeverity() throws Exception;

        public java.util.Date getTimeOccured() throws Exception;

        public String getLogicalThreadId() throws Exception;

        public ICallSite getAlertOriginCallSite() throws Exception;

        public ICallSite getConsumerCallSite() throws Exception;

        public ICallSite getProviderCallSite() throws Exception;

        public String getHostAddress() throws Exception;
        
        public String getMessage() throws Exception;
        
        public String getFailureConditionText() throws Exception;

        /**
          Determines whether a corresponding flowmap exists for this alert.

          @return true if the flowmap exists and false otherwise.
        */
        public boolean hasFlowMap() throws Exception;

        public boolean isEmailEnabled() throws Exception;
        public IEmailMessage newEmailMessage() throws Exception;

            /**
             * Each of these builds a link to the alert details, equivalent alerts or logs, which a
             * notification can put in its text.
             */
            public String generateAlertDetailsUrl() throws Exception;
            public String generateEquivalentAlertDetailsUrl() throws Exception;

            public String generateViewAuditLogUrl() throws Exception;
            public String generateViewApplicationLogUrl() throws Exception;
            
            public String getStatisticTypeId() throws Exception;
            public String getRuleTypeText() throws Exception;
            // name of the policy group that contains the rule
            public String getPolicyGroupName() throws Exception;
  }

    /**
     * Only these two severities can exist because the constructor is private; both pass 0 to the
     * superclass along with their name.
     */
    static final class AlertSeverity extends com.ixderio.soapstation.plugin.inproc.Enum {
        private AlertSeverity(String name) {
            super(0, name);
        }
        public final static AlertSeverity ALARM = new AlertSeverity("ALARM");
        public final static AlertSeverity WARNING = new AlertSeverity("WARNING");
    }
}
