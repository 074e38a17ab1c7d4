package com.obnolor.shida.tq.main.event;

/**
 *设置主页是否显示资讯
 */

public class BxHomeIsShowInfoEvent {
}
