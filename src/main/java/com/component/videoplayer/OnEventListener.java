package com.component.videoplayer;

/**
 * What a player tells its owner: entering and leaving full screen, and a pause.
 */
public interface OnEventListener {

    void onEnterFull();

    void onQuitFull();

    void onPause();
}
