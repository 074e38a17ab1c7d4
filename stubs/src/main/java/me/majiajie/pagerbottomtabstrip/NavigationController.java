// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): selects tabs of a PageNavigationView.
package me.majiajie.pagerbottomtabstrip;

import android.widget.LinearLayout;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tabs of the bar in a row of equal width. A tap on a tab, or setSelect, checks that tab,
 * unchecks the old one and tells the listeners (onRepeat when the tab was already selected).
 */
public class NavigationController {
    private final LinearLayout mContainer;
    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(LinearLayout container, List<BaseTabItem> items) {
        mContainer = container;
        for (BaseTabItem item : items) {
            addCustomItem(mItems.size(), item);
        }
        if (!mItems.isEmpty()) {
            mSelected = 0;
            mItems.get(0).setChecked(true);
        }
    }

    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        int old = mSelected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        mSelected = index;
        if (old >= 0 && old < mItems.size()) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return mSelected;
    }

    public int getItemCount() {
        return mItems.size();
    }

    public String getItemTitle(int index) {
        return mItems.get(index).getTitle();
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    /** Inserts a tab at index; the selected tab keeps its selection. */
    public void addCustomItem(int index, BaseTabItem item) {
        mItems.add(index, item);
        item.setChecked(false);
        mContainer.addView(item, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        if (mSelected >= index) {
            mSelected++;
        }
        item.setOnClickListener(v -> setSelect(mItems.indexOf(item)));
    }
}
