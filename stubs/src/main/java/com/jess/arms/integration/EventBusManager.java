// Stand-in for MVPArms (com.jess.arms) EventBusManager: forwards to AndroidEventBus
// (org.simple.eventbus), the event bus this app uses.
package com.jess.arms.integration;

import org.simple.eventbus.EventBus;

public final class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
