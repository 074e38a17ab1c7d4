/*
 * A plain holder for one icon entry; unset fields stay 0 or null.
 */
package com.jalriria.component.regular.bean;

/**
 * 小图弹窗中的一个图标：图片资源、说明文字及其颜色资源。
 */
public class OsRegularIconBean {

    public int icon;
    public int textColor;
    public String iconDescribe;
}
