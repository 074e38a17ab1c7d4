package com.obnolor.shida.main.main.bean;

import androidx.fragment.app.Fragment;

/**
 * One optional bottom tab of the main screen: the page's fragment class, the tab title (the
 * statistic element name, which also identifies the tab), its animation names and its icon.
 */
public class BxBottomTabBean {
    public Class<Fragment> currentFragment;
    public String tabName;
    public String animationName;
    public String normalAnimationName;
    public int tabLogo;

    public BxBottomTabBean(Class<Fragment> currentFragment, String tabName, String animationName,
                           String normalAnimationName, int tabLogo) {
        this.currentFragment = currentFragment;
        this.tabName = tabName;
        this.animationName = animationName;
        this.normalAnimationName = normalAnimationName;
        this.tabLogo = tabLogo;
    }
}
