/*
 * Carries the page index the contrast card should switch to.
 */
package com.module.voicenew.event;

public class BxChangeContrastViewEvent {
    public int currentId;

    public BxChangeContrastViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
