/*
 * A plugin describes its settings for the management console by implementing provideMetadata,
 * whose context takes a title, help texts and one declareSetting call per setting, by name, type
 * and value.
 */
package com.ixderio.ui.plugin;

import com.ixderio.catalog.Message;

/**
* Describes the settings of a plugin for the management console.
*/
public interface ISettingDescriber
{
    public interface IProvideMetadataContext
    {
        boolean forRegistration();

        void setTitle(Message msg);

        void setSummaryHelpText(Message msg);

        void setEditHelpText(Message msg);

        ISettingUIDescription declareSetting(
            String   simpleName
            , int type
            , String value
            );
    }

    public void provideMetadata  (IProvideMetadataContext mdp)
        throws Exception;
}
