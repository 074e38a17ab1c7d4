/*
 * Feeds a ViewPager from a list of BxCityFragmentInfo entries. Position n yields the n-th entry's
 * fragment and title, and the list size sets the page count, so the list order is the tab order.
 */
package com.component.modifycity.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.component.modifycity.BxCityFragmentInfo;

import java.util.List;

/**
 * 添加城市页的两页（逐级查找、快速添加），标签标题取自各页信息。
 */
public class BxAddCityFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<BxCityFragmentInfo> cityFragmentInfos;

    public BxAddCityFragmentPagerAdapter(FragmentManager fm, List<BxCityFragmentInfo> cityFragmentInfos) {
        super(fm);
        this.cityFragmentInfos = cityFragmentInfos;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return cityFragmentInfos.get(position).getFragment();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; getItem and getPageTitle index the list directly and
        // have no such null check.
        return cityFragmentInfos == null ? 0 : cityFragmentInfos.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return cityFragmentInfos.get(position).getTitle();
    }
}
