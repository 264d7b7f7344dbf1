/*
 * Mail message that a caller fills with recipient, subject and plain text, then sends.
 */
package com.ixderio.alert.plugin;

public interface IEmailMessage {
    public void setTo(String email) throws Exception;
    public void setSubject(String subject) throws Exception;
    public void setPlainTextMessage(String message) throws Exception;
    public void send() throws Exception;
}
