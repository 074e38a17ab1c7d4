/*
 * Carries the page index the month card should switch to.
 */
package com.module.voicenew.event;

public class BxChangeMonthViewEvent {
    public int currentId;

    public BxChangeMonthViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
