/*
 * Gives ViewPager2 pages from a list of ObnoLorFragment instances that the caller supplies.
 * createFragment returns the existing instance at the position after giving it the current
 * HomeStatusListener. Item ids come from each fragment's hashCode, so an id follows the instance
 * and not its position.
 */
package com.obnolor.shida.tq.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obnolor.shida.tq.main.fragment.mvp.ui.fragment.ObnoLorFragment;
import com.obnolor.shida.tq.widget.viewpager2.adapter.BxCustomerFragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import listener.HomeStatusListener;

public class ObnoLorAdapter extends BxCustomerFragmentStateAdapter {

    public List<ObnoLorFragment> fragments = new ArrayList<>();
    /**
     * Always null; nothing in this adapter assigns or reads it.
     */
    public final Fragment mFragment = null;
    public HomeStatusListener callback = null;

    public ObnoLorAdapter(Fragment fragment, List<ObnoLorFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ObnoLorFragment fragment = fragments.get(position);
        // The listener is attached only when the page is created; a setCallback call made after
        // that does not reach pages already created.
        fragment.setPageListener(callback);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // Fragment's hashCode is final and identity-based, so reordering the list keeps each
        // page's id, while replacing an instance gives it a new one.
        return fragments.get(position).hashCode();
    }

    public void setCallback(HomeStatusListener callback){
        this.callback = callback;
    }

}
