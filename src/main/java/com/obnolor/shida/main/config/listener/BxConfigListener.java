/*
 * Callback reporting a config request's success, or its failure along with an HTTP status code.
 */
package com.obnolor.shida.main.config.listener;

public interface BxConfigListener {
    void onConfigSuccess();
    void onConfigFailed(int httpCode);
}
