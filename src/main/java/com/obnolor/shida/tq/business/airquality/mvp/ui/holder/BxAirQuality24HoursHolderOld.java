/*
 * Shows one list item's row of hourly air-quality cells inside a horizontal scroller. bindData
 * records the current AQI and sets up the text-link ad helper. It then calls show24HourData on a
 * full bind, or on a partial refresh whose payloads name AIR_QUALITY_24HOURS. show24HourData hides
 * the section when there are fewer than five entries, rebuilds the cell views only when their
 * count changes, finds the entry marked "现在" and fills each position through addEachPart.
 * addEachPart reuses or inflates a cell and a matching click view, dims earlier hours and
 * highlights the current one. The holder stays registered on EventBus from construction until its
 * fragment reaches ON_DESTROY, and it passes ad events to the helper.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQuality24HoursBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter.ObnoLorDetailTypeAdapter;
import com.obnolor.shida.main.main.activity.BxMainActivity;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.obnolor.shida.tq.widget.radius.BxRadiusTextView;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.TextChainAdHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_res.resUtils.WeatherIconUtils;
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.weather.helper.WeatherLayoutHelper;

import listutil.BxListUtils;

/**
 * 24小时空气质量
 */
public class BxAirQuality24HoursHolderOld extends CommItemHolder<BxAirQuality24HoursBean> {

    @BindView(R2.id.home_hour24_rootview)
    public HorizontalScrollView homeHour24RootView;

    /**
     * Pixel width of one hourly cell. It is set only when show24HourData rebuilds the cells, and
     * later binds with the same entry count keep using it.
     */
    public int widthPer = 0;
    @BindView(R2.id.ll_home_hour24_layout)
    public LinearLayout llHomeHour24Layout;

    @BindView(R2.id.ll_hour_click_view)
    public LinearLayout llHourClickView;

    @BindView(R2.id.tv_model_title)
    public TextView tvModelTitle;
    @BindView(R2.id.ll_twenty_four)
    public LinearLayout llTwentyFour;

    @BindView(R2.id.fl_textline_ad)
    public BxAdRelativeLayoutContainer flTextlineAd;
    private final Fragment mFragment;
    private final Context mContext;
    private final WeatherLayoutHelper textChainAdCommonHelper;
    /**
     * True until the first bindData reaches the ad-loading check at its end.
     */
    private boolean isFirstLoad;

    /**
     * AQI of the present hour, taken from the bound bean. When it is above zero it replaces the
     * aqi of the "现在" entry before that cell is drawn.
     */
    private long mCurrentAirQuality;

    public BxAirQuality24HoursHolderOld(@NonNull View view, Fragment fragment) {
        super(view);
        ButterKnife.bind(this, view);
        mContext = view.getContext();
        textChainAdCommonHelper = new WeatherLayoutHelper();
        //set标题
        tvModelTitle.setText("24小时空气质量");
        isFirstLoad = true;
        this.mFragment = fragment;

        // This registration pairs with the observer below, which unregisters when the fragment is
        // destroyed so the bus stops delivering events to this holder and stops referencing it.
        EventBus.getDefault().register(this);
        mFragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public void onDestroy() {
                EventBus.getDefault().unregister(BxAirQuality24HoursHolderOld.this);
            }
        });

    }

    /**
     * Runs on the main thread and passes each item ad event to the text-link ad helper.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mTextChainAdHelper.receiveItemEvent(event);
    }

    /**
     * Fills the cell at position and reuses the existing child of both row layouts when one
     * exists. Both layouts gain and lose children together, so the same index reaches matching
     * views.
     */
    private void addEachPart(BxHours72Bean.HoursEntity hoursBean, int width, final int position) {
        View hour24View = null;
        View childClickView = null;
        if (llHomeHour24Layout.getChildCount() > position) {
            hour24View = llHomeHour24Layout.getChildAt(position);
            childClickView = llHourClickView.getChildAt(position);
        } else {
            // New cells are width wide and 95dp tall. The click view gets the same size, with
            // weight 1, in its own row.
            childClickView = new View(mContext);
            hour24View = LayoutInflater.from(BxMainApp.getContext()).inflate(R.layout.bx_item_air_qutality_hour24_view, null);
            ViewGroup.LayoutParams layoutParamsHour24 = new ViewGroup.LayoutParams(width, TsDisplayUtils.dip2px(BxMainApp.getContext(), 95));
            llHomeHour24Layout.addView(hour24View, layoutParamsHour24);

            LinearLayout.LayoutParams layoutParamsChild = new LinearLayout.LayoutParams(width, TsDisplayUtils.dip2px(BxMainApp.getContext(), 95), 1);
            llHourClickView.addView(childClickView, layoutParamsChild);
        }

        TextView item_hours_time = hour24View.findViewById(R.id.item_hours_time);
        LinearLayout layout_root = hour24View.findViewById(R.id.layout_root);
        BxFontTextView tv_aqi = hour24View.findViewById(R.id.tv_aqi);
        BxRadiusTextView tv_grade = hour24View.findViewById(R.id.tv_grade);

        // Hours before the current index are drawn at 0.4 alpha. With no "现在" entry the index is
        // -1, so every cell stays fully opaque.
        if (position < mMowIndex) {
            hour24View.setAlpha(beforeAlpha);
        } else {
            hour24View.setAlpha(alpha);
        }

        // Empty or one-character times show "-时" and "现在" is shown as is. Any other time shows its
        // first two characters plus "时", so "08:00" becomes "08时".
        if (TextUtils.isEmpty(hoursBean.time) || hoursBean.time.length() < 2) {
            item_hours_time.setText("-时");
        } else {
            if ("现在".equals(hoursBean.time)) {
                item_hours_time.setText("现在");
            } else {
                item_hours_time.setText(hoursBean.time.substring(0, 2) + "时");
            }
        }
        // The current AQI is written into the entry itself, so the data list keeps that value
        // after this bind.
        if (position == mMowIndex) {
            if (mCurrentAirQuality > 0) {
                hoursBean.aqi = mCurrentAirQuality;
            }
            layout_root.setBackgroundResource(R.drawable.bx_bg_air_quality_check);
        } else {
            // The background is cleared because a reused cell may still carry the highlight from
            // an earlier bind.
            layout_root.setBackground(null);
        }

        tv_aqi.setText(WeatherIconUtils.getWeatherAqiNumber(hoursBean.aqi));
        tv_grade.setAirQualityGrade(hoursBean.aqi);

        childClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private final float alpha = 1f;
    private final float beforeAlpha = 0.4f;

    /**
     * Index of the "现在" entry in the list being shown, or -1. show24HourData resets it before
     * filling cells, because addEachPart reads it.
     */
    private int mMowIndex = -1;
    /**
     * Owns the text-link ad. It is set up on each bind, receives bus events, and is bound again
     * when the bean asks for a refresh.
     */
    private final TextChainAdHelper mTextChainAdHelper = new TextChainAdHelper();

    /**
     * Fills the 24-hour row from the bean's hour24Data. A null bean, an empty list or a list with
     * fewer than five entries hides the section and returns, leaving the cells untouched.
     */
    private void show24HourData(BxHours72ItemBean hours72ItemBean, boolean isShow) {
        List<BxHours72Bean.HoursEntity> hoursBeanList = hours72ItemBean != null ? hours72ItemBean.hour24Data : null;
        if (BxListUtils.isEmpty(hoursBeanList)) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        } else if (hoursBeanList.size() < 5) {
            llTwentyFour.setVisibility(View.GONE);
            return;
        }

        // isShow only controls visibility; the cells are still filled while the section is hidden.
        if (isShow) {
            if (mContext instanceof BxMainActivity) {
                llTwentyFour.setBackgroundResource(R.drawable.common_bg_white_66_corner_14);
            } else {
                llTwentyFour.setBackgroundResource(R.drawable.common_bg_white_66_corner_14);
            }
            llTwentyFour.setVisibility(View.VISIBLE);
        } else {
            llTwentyFour.setVisibility(View.GONE);
        }
        // Every bind starts the scroller at its leftmost position.
        homeHour24RootView.scrollTo(0, 0);
        int listSize = 0;
        boolean isRefreshChratUI = false;//判断是否是刷新标记
        // A changed entry count clears both rows and recomputes the widths. An equal count keeps
        // the existing views and refills them in place.
        if (llHomeHour24Layout.getChildCount() != hoursBeanList.size()) {
            isRefreshChratUI = true;
        }

        if (isRefreshChratUI) {
            llHomeHour24Layout.removeAllViews();
            llHourClickView.removeAllViews();

            //计算宽度
            int parentWidth = TsDisplayUtils.getWidthPixels(BxMainApp.getContext());
            int wp = TsDisplayUtils.dip2px(BxMainApp.getContext(), 10) * 2;
            // The screen width minus twice 10dp is divided by 5.5, so about five and a half cells
            // fit on screen. At 1080px with a 30px margin this gives (1080 - 60) / 5.5 = 185.
            widthPer = (int) ((parentWidth - wp) / 5.5f);
            // The inner row is sized to hold every cell, for example 24 × 185 = 4440px, so the
            // scroller can reach the last hour.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthPer * hoursBeanList.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
            llHomeHour24Layout.setLayoutParams(layoutParams);
        }
        // The listener always returns false, so touches still reach the scroller's own handling.
        homeHour24RootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        float srollX = ev.getX();
                        break;
                }
                return false;
            }
        });
        listSize = hoursBeanList.size();
        // If several entries read "现在", the last one found sets the index; with none, it stays -1.
        mMowIndex = -1;
        for (BxHours72Bean.HoursEntity hoursEntity : hoursBeanList) {
            if ("现在".equals(hoursEntity.time)) {
                mMowIndex = hoursBeanList.indexOf(hoursEntity);
            }
        }

        for (int i = 0; i < listSize; i++) {
            BxHours72Bean.HoursEntity hoursBean = hoursBeanList.get(i);
            addEachPart(hoursBean, widthPer, i);
        }
    }

    /**
     * A null bean binds nothing. mCurrentAirQuality is stored before show24HourData runs, because
     * addEachPart reads it.
     */
    @Override
    public void bindData(BxAirQuality24HoursBean bean, List<Object> payloads) {
        if (bean == null) {
            return;
        }
        mCurrentAirQuality = bean.mCurrentAirQuality;
        mTextChainAdHelper.initAd(flTextlineAd, mFragment.getLifecycle());
        TsLog.e("ttttttttttttttttttttttttt", "AirQuality24HoursHolder");

        ///先判断是否是局部刷新
        if (payloads != null && !payloads.isEmpty()) {
            int payloadsSize = payloads.size();
            for (int i = 0; i < payloadsSize; i++) {
                // Each payload is cast, so every payload must be a SectionType. Only
                // AIR_QUALITY_24HOURS triggers a redraw, at most once per call.
                ObnoLorDetailTypeAdapter.SectionType sectionType = (ObnoLorDetailTypeAdapter.SectionType) payloads.get(i);
                if (sectionType == ObnoLorDetailTypeAdapter.SectionType.AIR_QUALITY_24HOURS) {
                    //实现局部刷新
                    show24HourData(bean.mHours72ItemBean, bean.mHaveQualityValue);
                    break;
                }
            }
        } else {
            show24HourData(bean.mHours72ItemBean, bean.mHaveQualityValue);
            // A full bind with refresh set clears the flag and binds the ad helper with the fixed
            // string below.
            if (bean.refresh) {
                bean.refresh = false;
                mTextChainAdHelper.bindData(mContext, "bx_edweather_24Hair_txtlink");
            }
        }
        // On a full bind refresh was already cleared above, so this runs there only on the first
        // load. After a partial refresh, a set flag still triggers it.
        if (isFirstLoad || bean.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            bean.refresh = false;
        }
    }

    public void loadTextChainAd() {
    }
}
