/*
 * A plain data holder for one generic dialog's texts, colours, backgrounds, icons and permission
 * settings, filled field by field by the caller. Only isBlur starts as true; the other fields
 * start at null, 0 or false.
 */
package com.jalriria.component.regular.bean;

import java.util.List;

/**
 * 通用弹窗（协议、权限说明、提示）的内容和样式。颜色、背景字段为资源 id，0 表示沿用布局里的值。
 */
public class OsDialogBean {

    public String title;
    public String content;
    public String ok;
    public String cancel;

    /** 标题、正文中需要高亮的文字 */
    public String[] highLightText;

    public int okColor;
    public int cancelColor;
    public int titleColor;
    public int contentColor;

    /** 取消按钮常态、按下的颜色，两者都设置时生效 */
    public int cancelNormalColor;
    public int cancelPressColor;

    /** 弹窗内容区背景 */
    public int smallBackground;
    /** 整个弹窗（遮罩）背景 */
    public int bigBackground;
    /** 三个图标区域的背景 */
    public int threeBackground;

    /** 大图弹窗的图标 */
    public int icon;
    /** 小图弹窗的图标（最多三个） */
    public List<OsRegularIconBean> icons;

    /** 是否使用模糊背景 */
    public boolean isBlur = true;
    /** 标题是否显示图标 */
    public boolean isShowTitleIcon;
    /** 标题高亮是否使用主题色 */
    public boolean isThemeHighLight;

    /** 要申请的权限 */
    public String[] permissions;
    /** 设置模式：点确定去系统设置页，回到前台后检查权限 */
    public boolean isSetting;
    /** 设置模式下检查的是悬浮窗权限 */
    public boolean isOpenSuspend;
    /** 设置模式下的提示文字 */
    public String permissionTips;
}
