package com.obnolor.shida.tq.widget.viewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Fragment pages of a BxCustomerViewPager2. Subclasses may give pages ids of their own (not
 * positions): an id is known while some position answers it.
 */
public abstract class BxCustomerFragmentStateAdapter extends FragmentStateAdapter {

    public BxCustomerFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    public boolean containsItem(long itemId) {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            if (getItemId(i) == itemId) {
                return true;
            }
        }
        return false;
    }
}
