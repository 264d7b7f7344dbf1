package com.ixderio.ui.plugin;

import com.ixderio.catalog.Message;
import com.ixderio.soapstation.plugin.inproc.IRWSettings;
import com.ixderio.soapstation.plugin.inproc.ISettings;

import java.io.InputStream;
import java.io.Serializable;
import java.io.Writer;

/**
* Web-based user interface of a plugin.  The management console passes a context
* to each call, through which the implementation reaches the services it needs.
*/
public interface IPluginUI
{
    /**
     * Shares its simple name with ISettingDescriber.IProvideMetadataContext in the same package,
     * so code that uses both must qualify one of them.
     */
    public interface IProvideMetadataContext
    {
        boolean forRegistration();

        Object getProperty(String propertyKey);

        void setRequiresSettings(boolean requiresProperties);

        void addPage(String pageName, String pageTitle);
    }

    public interface IDescribeContext
    {
        ISettings getSettings();
        boolean forRegistration();
        String generateUrl(
              String pageName, String[] parmTags, Object[] parmValues);
        Writer getWriter();
    }

    /**
    * An uploaded file part of a web form.
    */
    public interface IPart
        extends Serializable
    {
        /**
         * Implementations must be serializable along with every non-transient field they hold,
         * since this interface extends Serializable.
         */
        public String getPartName();
        public String getFilename();
        /**
         * Declared as int, so a reported length cannot exceed Integer.MAX_VALUE.
         */
        public int getContentLength();
        public String getContentType();
        public InputStream getContent();
    }
    /**
    * A context for processing web form input.
    */
    public interface IProcessPageContext
    {
        boolean forRegistration();

        // return prefix used to prefix
        // parameter and page names.
        String getIdPrefix();

        String  getStringParameter (String tag);
        String[] getStringParameterValues(String tag);

        IPart getPart(String tag);

        /**
        * Add an error.
        * @param field  The identifier for the faulty element.
        * @param detailOrComponent The component or detail of the error.
        */
        @Deprecated
        void addError(Object field, Object detailOrComponent);

        void addMessage(Message msg);
        void addMessage(Message msg, Object... xtraInfo);
        void addMessage(Message msg, Object[] xtraInfo, Exception xtraCause);

        /**
        * Internal state saved to the web page.
        */
        void setState(Serializable state)
            throws Exception;
        Serializable getState();

        String getCurrentPageId();

        void setPageToDisplay(String pageId);
        boolean previousPageRequested();
        boolean nextPageRequested();

        /**
         * Only this context hands out IRWSettings; the describe and generate-page contexts expose
         * plain ISettings.
         */
        IRWSettings getSettings();

        ISettings getMergedSettings();
    }

    public interface IGeneratePageContext
    {
        ISettings getSettings();
        ISettings getClassSettings();

        boolean forRegistration();
        Object getProperty(String propertyKey);

        boolean isEditMode();

        // return prefix used to prefix
        // parameter and page names.
        String getIdPrefix();

        Writer getWriter();

        /**
        * Internal state saved to the web page.
        */
        void setState(Serializable state)
            throws Exception;
        Serializable getState();

        String getCurrentPageId();

        String getStringParameter (String tag);

        String generateUrl(String pageId, String[] parmTags, Object[] parmValues);

        void setCancelPageId(String topPage);

        void setNavigationPreferences(boolean somePrev, boolean someNext);
    }

    /**
     * Every entry point may throw any Exception, so callers must be ready for checked failures
     * from the plugin.
     */
    public void generatePage(IGeneratePageContext context)
        throws Exception;
    public void processPage(IProcessPageContext context)
        throws Exception;

    public void provideMetadata(IProvideMetadataContext context)
        throws Exception;
    public void describe(IDescribeContext context)
        throws Exception;
}
