/*
 * Fills the top row of the site list with up to five days of forecast: one fragment page per day
 * in a ViewPager2, and a tab strip above it built with MagicIndicator. bindData casts the item and
 * caps its day list at five. It then rebuilds the pages, shows the first day's description and
 * index in selnoZoInfo, and rebuilds the tabs. The tab adapter reads mSelnoZoInfoItem whenever it
 * is asked, so that list must be set before initMagicIndicator runs. Swipes reach the indicator
 * through the page callback registered in the constructor. Tab clicks move the pager, and the
 * selected tab pushes its day's index into selnoZoInfo.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.obnolor.shida.R;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.comm.widget.customer.NewCommonNavigator;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.module.fishing.bean.BxSelnoZoBean;
import com.module.fishing.mvp.adpater.BxSelnoZoInfoAdpater;
import com.module.fishing.mvp.ui.fragment.BxSelnoZoFragment;
import com.module.fishing.mvp.ui.item.BxSelnoZoInfoItems;
import com.module.fishing.utlis.BxDateUtil;
import com.service.weather.data.RealTimeWeatherModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class BxFiveDayDataHolder extends BxSelnoZoHolder {
    /**
     * Created on the first bind and reused afterwards; later binds swap in the new fragment list
     * through replace.
     */
    public BxSelnoZoInfoAdpater adpater = null;
    public MagicIndicator magicIndicator = null;
    public ViewPager2 viewpager = null;
    public NewCommonNavigator commonNavigator = null;
    public FragmentActivity mContext = null;
    public FrameLayout flyAd = null;
    public BxSelnoZoInfoItems selnoZoInfo = null;
    public String mDesc = "";
    public int mIndex = 0;
    /**
     * Records the tab index last clicked; swipes do not update it.
     */
    public int selectedIndex = 0;
    public int currentScrollTab = 0;
    /**
     * Rebuilt on every bind, and the same list instance is passed to the pager adapter.
     */
    private final List<BxSelnoZoFragment> mFragmentList = new ArrayList<>();
    public BxSelnoZoBean.SelnoZoBeanItem mSelnoZoBean = null;

    /**
     * After bindData this holds at most five days; when the bean has more, it is a subList view of
     * the bean's own list.
     */
    public List<BxSelnoZoBean.Info> mSelnoZoInfoItem = new ArrayList<>();

    public BxFiveDayDataHolder(FragmentActivity activity, @NonNull View itemView) {
        super(itemView);
        mContext = activity;
        magicIndicator = itemView.findViewById(R.id.magicIndicator);
        viewpager = itemView.findViewById(R.id.viewpager);
        flyAd = itemView.findViewById(R.id.flyAd);
        selnoZoInfo = itemView.findViewById(R.id.selnoZoInfo);

        // Forwards page selection and scrolling to the indicator so the tab strip follows swipes
        // as well as clicks.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });

    }

    /**
     * This constructor sets only the base fields: the view fields stay null and no page callback
     * is registered.
     */
    public BxFiveDayDataHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    /**
     * Shows the first day's description and index; a site without days leaves it as it is.
     */
    private void initAng() {
        if (mSelnoZoInfoItem.isEmpty())
            return;
        selnoZoInfo.setAnglingData(mSelnoZoBean,
                mSelnoZoInfoItem.get(0).getDesc(),
                mSelnoZoInfoItem.get(0).getIndex()
        );
    }


    private void initMagicIndicator() {
        // A new navigator is built on each bind, so the tab count and titles match the current day
        // list.
        commonNavigator = new NewCommonNavigator(mContext);
        // With adjust mode off, each tab keeps the width computed in getTitleView instead of
        // sharing the strip equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mSelnoZoInfoItem.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // Inflated without a parent; its size and margins come from the params passed to
                // setContentView below.
                View view = LayoutInflater.from(context).inflate(R.layout.bx_angling_site_tab, null);
                BxSelnoZoBean.Info tabEntity = mSelnoZoInfoItem.get(index);
                TextView tabDate = view.findViewById(R.id.tabDate);
                ImageView imgWeather = view.findViewById(R.id.imgWeather);
                TextView tabWeather = view.findViewById(R.id.tabWeather);

                tabDate.setText(BxDateUtil.INSTANCE.getDateToString(tabEntity.getDate()));
                tabWeather.setText(WeatherIconUtils.getWeather(tabEntity.getSkycons()));

                boolean isNight ;
                // The weather icon uses the current real-time day or night flag, and falls back to
                // the day icon when no current weather is available.
                RealTimeWeatherModel realTimeWeatherModel = WeatherDataHelper.Companion.get().getCurrentWeatherInfo();
                if(realTimeWeatherModel == null){
                    isNight = false;
                }else{
                    isNight = realTimeWeatherModel.isNight();
                }
                Drawable drawable = WeatherIconUtils.getSkycon(mContext,tabEntity.getSkycons(),isNight);
                Glide.with(context).load(drawable).into(imgWeather);


                // Screen width minus 8dp for each of the size+1 gaps, shared equally among the
                // tabs. At 1080px wide with 8dp = 24px and five days: 1080 - 24 * 6 = 936, so each
                // tab is 936 / 5 = 187px wide.
                int dis = TsDisplayUtils.getScreenWidth(mContext) - TsDisplayUtils.dip2px(mContext, 8) * (mSelnoZoInfoItem.size() + 1);
                int leftPadding = TsDisplayUtils.dip2px(mContext, 5);
                int rightPadding = TsDisplayUtils.dip2px(mContext, 5);
                // Inner tabs get 5dp on each side, and the outer edges get 8dp. With a single day,
                // index 0 is also the last index, so only the right margin becomes 8dp.
                if (index == mSelnoZoInfoItem.size() - 1) {
                    rightPadding = TsDisplayUtils.dip2px(mContext, 8);
                } else if (index == 0) {
                    leftPadding = TsDisplayUtils.dip2px(mContext, 8);
                }
                // Integer division, so any leftover pixels (936 % 5 = 1 in the example) stay
                // unused.
                int width = dis / mSelnoZoInfoItem.size();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(leftPadding, 0, rightPadding, 0);
                commonPagerTitleView.setContentView(view, params);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab gets the highlighted background and full opacity, and
                        // shows its day's index in the summary view above the pager.
                        view.setBackgroundDrawable(mContext.getDrawable(R.drawable.bx_bg_angling_site_tab));
                        selnoZoInfo.updateIndex(mSelnoZoInfoItem.get(index).getIndex());
                        tabDate.setAlpha(1f);
                        imgWeather.setAlpha(1f);
                        tabWeather.setAlpha(1f);
                    }

                    @Override
                    public void onDeselected(int i, int i1) {
                        // Deselected tabs lose the background and are dimmed, with the weather
                        // text dimmed more than the date and icon.
                        view.setBackgroundDrawable(null);
                        tabDate.setAlpha(0.4f);
                        imgWeather.setAlpha(0.4f);
                        tabWeather.setAlpha(0.27f);

                    }
                });
                // A click only moves the pager; the pager callback then drives the indicator,
                // which fires onSelected for the new tab.
                View.OnClickListener onClickListener = v -> selectTab(index, v);
                commonPagerTitleView.setOnClickListener(onClickListener);
                return commonPagerTitleView;
            }

            private void selectTab(final int index, View v) {
                selectedIndex = index;
                // Jumps straight to the page without a smooth scroll.
                viewpager.setCurrentItem(index, false);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected tab is marked only by its background
                // and opacity.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    private void initViewPage() {
        if (mSelnoZoBean == null)
            return;
        // Old fragments are dropped before the new day list is turned into pages.
        mFragmentList.clear();
        for (BxSelnoZoBean.Info data : mSelnoZoInfoItem) {
            BxSelnoZoFragment dayForecastsFragment = BxSelnoZoFragment.Companion.newInstance(data);
            mFragmentList.add(dayForecastsFragment);
        }
        if (adpater == null) {
            adpater = new BxSelnoZoInfoAdpater(mContext, mFragmentList);
        } else {
            adpater.replace(mFragmentList);
        }
        // The adapter is set again even when it was reused, so the pager reloads its pages.
        viewpager.setAdapter(adpater);
    }

    @Override
    public void bindData(Object itemBean, List payloads) {
        super.bindData(itemBean, payloads);
        mSelnoZoBean = (BxSelnoZoBean.SelnoZoBeanItem) itemBean;
        // Caps the forecast at five days; a bean with seven days shows only the first five,
        // through subList(0, 5).
        if (mSelnoZoBean.getInfo() != null && mSelnoZoBean.getInfo().size() > 5) {
            mSelnoZoInfoItem = mSelnoZoBean.getInfo().subList(0, 5);
        } else {
            mSelnoZoInfoItem = mSelnoZoBean.getInfo();
        }
        // Pages are built first, then the first-day summary, then the tabs, which read the same
        // mSelnoZoInfoItem.
        initViewPage();
        initAng();
        initMagicIndicator();
        requestAd("bx_fish_weather");
    }

    /**
     * Called by the adapter's hideAdView and showAdView to toggle the ad container.
     */
    public void setAdViewVis(int visibility) {
        flyAd.setVisibility(visibility);
    }

    private void requestAd(String adCode) {
    }
}
