package com.zalrilor.libary.observe;

/**
 * Receives the messages sent through TsMsgMgr, by key.
 */
public interface TsObserver {

    void onMessage(String key, Object message);
}
