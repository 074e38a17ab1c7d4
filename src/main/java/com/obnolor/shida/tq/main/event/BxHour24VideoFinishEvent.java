/*
 * An event object with no fields; its type alone carries the message.
 */
package com.obnolor.shida.tq.main.event;

/**
 * 24hour 视频关闭消息
 *
 */

public class BxHour24VideoFinishEvent {

    public BxHour24VideoFinishEvent(){

    }

}
