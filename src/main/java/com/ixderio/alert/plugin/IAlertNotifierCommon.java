package com.ixderio.alert.plugin;

// subinterface is IAlertNotifierPlugin
public interface IAlertNotifierCommon {
}
