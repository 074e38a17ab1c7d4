package com.module.weathernews.listener;

/**
 * The play address of a video, once per request.
 */
public interface BxVideoUrlCallback {

    /** @param url the address, or "" when it could not be had */
    void onResult(String videoId, String url);
}
