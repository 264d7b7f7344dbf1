/*
 * Writable settings: stores serializable values under keys, plain or encrypted, on top of the
 * ISettings reads.
 */
package com.ixderio.soapstation.plugin.inproc;

import java.io.Serializable;

public interface IRWSettings extends ISettings {
    void setSetting(String key, Serializable obj);

    void setEncryptedSetting(String key, Serializable obj) throws Exception;
}
