/*
 * Hosts two city-adding pages, step-by-step lookup and quick add, in a view pager with a tab
 * strip, and reports page switches to statistics. Views are bound in onCreateView, the pager is
 * built in onViewCreated once the bound fields exist, and the bindings are released in
 * onDestroyView. Both child fragments are created anew each time the view is built and kept in
 * fields, so the page listener and requestRefreshRecommendAreas can reach the quick-add page.
 * onResume passes the bottom ad container to addBottomAd, whose body is empty here.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.component.modifycity.BxCityFragmentInfo;
import com.component.modifycity.adapters.BxAddCityFragmentPagerAdapter;
import com.component.modifycity.callbacks.BxRefreshCallback;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.List;

public class BxAddCityFragment extends Fragment {
    private static final String TAG = "XtAddCityFragment";
    /**
     * Set in onCreateView and released in onDestroyView; it holds the binding that fills the
     * annotated view fields.
     */
    public Unbinder unbinder;
    @BindView(R2.id.add_city_viewpager)
    public ViewPager addCityViewPager;
    @BindView(R2.id.add_city_tablayout)
    public SmartTabLayout smartTabLayout;
    @BindView(R2.id.bottom_ad_fl)
    public FrameLayout bottomAdFl;
    @BindView(R2.id.bottom_ad_sl)
    public ShadowLayout bottomAdSl;
    /**
     * Pages in display order; the adapter receives this same list, so index 0 is step find and
     * index 1 is quick add.
     */
    public List<BxCityFragmentInfo> xwCityFragmentInfos = new ArrayList<>();
    /**
     * Always 0, so the pager opens on the step-find page.
     */
    private final int currentItem = 0;
    private BxStepFindFragment mStepFragment;
    private BxQuickAddFragment mQuickFragment;

    private void initViewPager() {
        String quickAddTitle = getContext().getResources().getString(R.string.xt_quick_add);
        String stepFindTitle = getContext().getResources().getString(R.string.xt_step_find);
        mQuickFragment = BxQuickAddFragment.Companion.newInstance();
        mStepFragment = BxStepFindFragment.Companion.newInstance();
        BxCityFragmentInfo quickFragment = new BxCityFragmentInfo(mQuickFragment, quickAddTitle);
        BxCityFragmentInfo stepFragment = new BxCityFragmentInfo(mStepFragment, stepFindTitle);
        // 逐步查找在前，快速添加在后
        xwCityFragmentInfos.clear();
        xwCityFragmentInfos.add(stepFragment);
        xwCityFragmentInfos.add(quickFragment);
        BxAddCityFragmentPagerAdapter pagerAdapter = new BxAddCityFragmentPagerAdapter(getChildFragmentManager(), xwCityFragmentInfos);
        addCityViewPager.setAdapter(pagerAdapter);
        addCityViewPager.setCurrentItem(currentItem);
        addCityViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                TsLog.w(TAG, "XtAddCityFragment->initViewPager->onPageSelected()->i:" + i);
                // Indexes follow the list order built above: 1 is quick add, which also triggers a
                // recommended-area check, and 0 is step find.
                switch (i) {
                    case 1:
                        BxXtStatisticHelper.addcityClick("fast", "2");
                        if (mQuickFragment != null) {
                            mQuickFragment.checkRecommendAreas();
                        }
                        break;
                    case 0:
                        BxXtStatisticHelper.addcityClick("step", "3");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Attached only after the adapter is set, since the tab strip builds its tabs from the
        // pager's pages.
        smartTabLayout.setViewPager(addCityViewPager);
    }


    public static BxAddCityFragment newInstance() {
        BxAddCityFragment mBxAddCityFragment = new BxAddCityFragment();
        return mBxAddCityFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bx_fragment_add_city, container, false);
        // Binding here fills the annotated fields before onViewCreated calls initViewPager, which
        // uses the pager and tab strip.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (bottomAdFl != null) {
            bottomAdFl.removeAllViews();
            bottomAdFl = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so any code placed in addBottomAd must cope with being called
        // repeatedly with the same container.
        addBottomAd(getActivity(), bottomAdFl);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewPager();
    }

    /**
     * 请求刷新 定位&推荐地区
     */
    public void requestRefreshRecommendAreas(@NonNull BxRefreshCallback refreshCallback) {
        if (mQuickFragment != null) {
            mQuickFragment.requestRefreshRecommendAreas(refreshCallback);
        }
    }

    /**
     * 底部广告位
     */
    public void addBottomAd(Activity context, FrameLayout container) {
    }

}
