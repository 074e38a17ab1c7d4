/*
 * Pairs one page fragment with the tab title the pager adapter shows for it; both values are fixed
 * at construction and only read back.
 */
package com.component.modifycity;

import androidx.fragment.app.Fragment;

/**
 * 添加城市页中的一页：页面及其标签标题。
 */
public class BxCityFragmentInfo {

    private final Fragment fragment;
    private final String title;

    public BxCityFragmentInfo(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }
}
