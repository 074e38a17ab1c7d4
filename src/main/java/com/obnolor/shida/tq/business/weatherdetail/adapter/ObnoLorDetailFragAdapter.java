/*
 * Serves a list of prebuilt detail fragments to a ViewPager2 through FragmentStateAdapter. Each
 * time the pager asks for a page, the fragment at that index gets the current player listener
 * attached and is returned as it is. replace swaps the list and tells the pager to rebuild.
 */
package com.obnolor.shida.tq.business.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.fragment.ObnoLorDetailsFragment;

import java.util.List;

import player.listener.PlayerEventListener;

public class ObnoLorDetailFragAdapter extends FragmentStateAdapter {
    public        Fragment                       currentFragment = null;
    public        List<ObnoLorDetailsFragment> fragments;

    /**
     * Set through setCallback. Because it is attached only in getItem, it must be set before pages
     * are created.
     */
    public PlayerEventListener  callback;


    public ObnoLorDetailsFragment getCurrentDetailsFragment() {
        // Returns null when no fragment is recorded or the recorded one is of another type.
        return currentFragment instanceof ObnoLorDetailsFragment ? (ObnoLorDetailsFragment) currentFragment : null;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCallback(PlayerEventListener ll) {
        this.callback = ll;
    }

    public ObnoLorDetailFragAdapter(@NonNull Lifecycle lifecycle, @NonNull FragmentManager fragmentManager, List<ObnoLorDetailsFragment> frageList) {
        super(fragmentManager, lifecycle);
        this.fragments = frageList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    public Fragment getItem(int position) {
        // Reuses the existing instance rather than building one, so the same fragment object backs
        // that page each time.
        fragments.get(position).setPlayerListener(this.callback);
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return fragments != null ? fragments.size() : 0;
    }


    /**
     * 替换数据
     * @param frageList
     */
    public void replace(List<ObnoLorDetailsFragment> frageList) {
        this.fragments = frageList;
        notifyDataSetChanged();
    }
}
