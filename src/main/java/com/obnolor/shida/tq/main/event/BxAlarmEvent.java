package com.obnolor.shida.tq.main.event;

/**
 * 闹钟事件
 */

public class BxAlarmEvent {
}
