/*
 * Global settings of the dialog component as plain public fields. Unset fields stay 0 or null.
 */
package com.jalriria.component.regular.bean;

/**
 * 弹窗组件的全局配置：颜色为颜色资源 id（0 表示用组件默认色），以及协议弹窗里的权限说明文字。
 */
public class OsRegularBean {

    public int themeColor;
    public int normalColor;
    public int pressColor;
    public int highLightColor;
    public int disableColor;

    /** 权限用途说明 */
    public String permissionInfo;
    /** 权限简称 */
    public String permissionShort;
    /** 权限（协议）名称 */
    public String permissionName;
}
