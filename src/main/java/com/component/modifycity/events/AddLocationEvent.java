package com.component.modifycity.events;

/**
 * 添加城市页请求开始定位的事件
 */
public class AddLocationEvent {
}
