/*
 * Gives a ViewPager2 a custom page-scroll duration by swapping the layout manager of its inner
 * RecyclerView for a ScrollDurationManger built from the old one. It then uses reflection to point
 * ViewPager2's private layout manager references at the new manager. The swap must come before the
 * reflective writes, since those fields receive the instance just installed. A missing field or
 * denied access is printed and swallowed, so steps already done stay in effect and later ones are
 * skipped.
 */
package app.banner.scroll;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.lang.reflect.Field;

public class ViewPagerScrollHelper {

    /**
     * Replaces the pager's layout manager with one using the given scroll duration and
     * points ViewPager2's internal layout manager references at it.
     */
    public static void setScrollDuration(ViewPager2 viewPager2, int durationMillis) {
        // Only NoSuchFieldException and IllegalAccessException are caught here; every step after
        // the one that throws is skipped.
        try {
            // ViewPager2 keeps its RecyclerView as its first child view, which is what this cast
            // relies on.
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // With no layout manager there is nothing to build the new manager from, so the method
            // returns having only changed the overscroll mode.
            if (layoutManager == null) {
                return;
            }
            ScrollDurationManger scrollDurationManger = new ScrollDurationManger(viewPager2, durationMillis, layoutManager);
            recyclerView.setLayoutManager(scrollDurationManger);

            // setLayoutManager detaches the previous manager and clears its RecyclerView
            // reference; writing it back lets the old manager, which ScrollDurationManger was
            // built with, still reach the RecyclerView.
            Field mLayoutManagerField = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            mLayoutManagerField.setAccessible(true);
            mLayoutManagerField.set(layoutManager, recyclerView);
            Field mViewPager2LayoutManagerField = ViewPager2.class.getDeclaredField("mLayoutManager");
            mViewPager2LayoutManagerField.setAccessible(true);
            mViewPager2LayoutManagerField.set(viewPager2, scrollDurationManger);
            Field mPageTransformerAdapterField = ViewPager2.class.getDeclaredField("mPageTransformerAdapter");
            mPageTransformerAdapterField.setAccessible(true);
            Object mPageTransformerAdapter = mPageTransformerAdapterField.get(viewPager2);
            // A null adapter is left alone; only the scroll event adapter below is still updated.
            if (mPageTransformerAdapter != null) {
                Class<?> mPageTransformerAdapterClass = mPageTransformerAdapter.getClass();
                Field mmLayoutManagerField = mPageTransformerAdapterClass.getDeclaredField("mLayoutManager");
                mmLayoutManagerField.setAccessible(true);
                mmLayoutManagerField.set(mPageTransformerAdapter, scrollDurationManger);
            }
            Field mScrollEventAdapterField = ViewPager2.class.getDeclaredField("mScrollEventAdapter");
            mScrollEventAdapterField.setAccessible(true);
            Object mScrollEventAdapter = mScrollEventAdapterField.get(viewPager2);
            if (mScrollEventAdapter != null) {
                Class<?> mScrollEventAdapterClass = mScrollEventAdapter.getClass();
                Field mLayouManagerField = mScrollEventAdapterClass.getDeclaredField("mLayoutManager");
                mLayouManagerField.setAccessible(true);

                mLayouManagerField.set(mScrollEventAdapter, scrollDurationManger);
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
