/*
 * Callback pair with no payload, telling the caller whether a config request succeeded or failed.
 */
package com.obnolor.shida.main.config.listener;

public interface BxNewPartConfigRequestCallback {
    void onSuccess();

    void onFailed();
}
