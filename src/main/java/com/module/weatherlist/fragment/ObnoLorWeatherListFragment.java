/*
 * Builds the ranking tab by putting an ObnoLorListItemView at the top of its root, then filling
 * the pager with two pages and linking a tab strip to it. The pager's FragmentStateAdapter makes
 * page 0 from ObnoLorListTempFragment.newInstance(true) and page 1 an ObnoLorListAqiFragment. A
 * CommonNavigator draws one tab per entry of TITLES. Tab clicks move the pager, and the pager's
 * callbacks are relayed to the strip, so both show the same page; TITLES gives both adapters their
 * count.
 */
package com.module.weatherlist.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.module.weatherlist.databinding.BxFragmentHomeWeatherListBinding;
import com.module.weatherlist.databinding.BxHomeWeatherListTabBinding;
import com.module.weatherlist.widget.ObnoLorListItemView;
import com.obnolor.shida.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * The ranking tab of the main screen: the entries of the full-screen rankings (high temperature,
 * low temperature, air quality) above a tab strip over two pages, the temperature ranking (from
 * the highest) and the air-quality ranking (from the cleanest). A page of the main screen's tabs,
 * so it is an AppBaseFragment like the other tab pages.
 */
public class ObnoLorWeatherListFragment extends AppBaseFragment<IPresenter> {

    /**
     * Tab labels in page order. The length gives the page count of both the pager and the strip,
     * and the last index decides which tab hides its divider.
     */
    public static final String[] TITLES = {"温度榜单", "空气榜单"};

    /**
     * Set in getBindView and read by initView, so the view must be created before initView runs.
     */
    public BxFragmentHomeWeatherListBinding binding;

    /**
     * No layout id: the view comes from getBindView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the root is returned to the caller, not added to container
        // here.
        binding = BxFragmentHomeWeatherListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void setupView(@Nullable View view) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void lazyFetchData() {
    }

    /**
     * Index 0 in addView makes the item view the first child of the LinearLayout root, above the
     * tab strip and the pager.
     */
    public void initView() {
        ((ViewGroup) binding.getRoot()).addView(new ObnoLorListItemView(requireContext()), 0);
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Any position but 0 gives the air-quality page; with two titles that is only
                // position 1.
                return position == 0 ? ObnoLorListTempFragment.newInstance(true) : new ObnoLorListAqiFragment();
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        CommonNavigator navigator = new CommonNavigator(getContext());
        // Adjust mode spreads the tabs over the strip's width instead of letting them scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                BxHomeWeatherListTabBinding tab = BxHomeWeatherListTabBinding.inflate(LayoutInflater.from(context));
                tab.title.setText(TITLES[index]);
                // Every tab but the last shows its vertical divider; with two titles, index 0
                // shows it and index 1 hides it.
                tab.verticalLine.setVisibility(index == TITLES.length - 1 ? android.view.View.GONE : android.view.View.VISIBLE);
                titleView.setContentView(tab.getRoot());
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int i, int totalCount) {
                        // The selected tab takes the first-level text color and deselected tabs
                        // the 40 color; the strip calls these as the page changes.
                        tab.title.setTextColor(ContextCompat.getColor(context, R.color.app_theme_text_first_level));
                    }

                    @Override
                    public void onDeselected(int i, int totalCount) {
                        tab.title.setTextColor(ContextCompat.getColor(context, R.color.app_theme_text_color_40));
                    }

                    @Override
                    public void onLeave(int i, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int i, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                // Clicking a tab moves the pager, whose page callback then updates the strip.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the tabs, so selection shows only through the text
                // color.
                return null;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Without relaying scroll and selection, the strip would not follow swipes of the pager.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
