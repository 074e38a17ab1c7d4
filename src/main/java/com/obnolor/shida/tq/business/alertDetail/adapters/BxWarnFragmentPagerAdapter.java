/*
 * Supplies a ViewPager with a list of BxTorroLiaDetailFragment pages and a matching list of
 * titles, both indexed by the same position. Fragments are handed out exactly as given.
 * getItemPosition makes every existing page count as removed whenever the data set changes.
 */
package com.obnolor.shida.tq.business.alertDetail.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.obnolor.shida.tq.business.alertDetail.fragments.BxTorroLiaDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class BxWarnFragmentPagerAdapter extends FragmentStatePagerAdapter {
    public List<BxTorroLiaDetailFragment> fragments = new ArrayList<>();
    public final List<String> titles;

    /**
     * titles needs an entry for every fragment index, because getPageTitle reads it by page
     * position.
     */
    public BxWarnFragmentPagerAdapter(FragmentManager fm, List<BxTorroLiaDetailFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        if (fragments != null) return fragments.size();
        return 0;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cast throws ClassCastException if the page object is not a BxTorroLiaDetailFragment.
        return (BxTorroLiaDetailFragment) super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // On notifyDataSetChanged, POSITION_NONE tells ViewPager that no current page keeps its
        // place. So all pages are destroyed and requested again from getItem.
        return PagerAdapter.POSITION_NONE;
    }
}
