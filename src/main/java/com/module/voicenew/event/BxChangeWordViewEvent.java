/*
 * Carries the index of the word entry the word card should show.
 */
package com.module.voicenew.event;

public class BxChangeWordViewEvent {
    public int currentId;

    public BxChangeWordViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
