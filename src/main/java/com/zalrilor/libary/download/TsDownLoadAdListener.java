package com.zalrilor.libary.download;

/**
 * Told when a downloaded APK is handed to the installer.
 */
public interface TsDownLoadAdListener {

    void taskEnd();
}
