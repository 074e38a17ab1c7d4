package com.obnolor.shida.tq.main.event;

/**
 * 广告弹窗
 */

public class BxAdShowEvent {
}
