package com.obnolor.shida.tq.main.event;

/**
 *24小时天气预报显示消息
 *
 */

public class BxShow24HourEvent {
}
