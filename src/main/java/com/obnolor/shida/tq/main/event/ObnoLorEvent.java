/*
 * An event object with no fields; its type alone carries the message.
 */
package com.obnolor.shida.tq.main.event;

/**
 * 天气事件
 */

public class ObnoLorEvent {

    public ObnoLorEvent(){

    }

}
