/*
 * Shows an hourly forecast strip in a horizontal RecyclerView, together with sunrise and sunset
 * labels. initView takes a list of hour entries, hides the whole view when the list is null or
 * empty, and otherwise reports exposure through the callback, resets the root layout params and
 * calls drawHour24Chart. drawHour24Chart finds the entry whose time is "现在" and rebuilds the
 * layout manager and the adapter. The adapter dims earlier entries, labels each hour as a range
 * through dealTimeArea and highlights the "现在" entry. isShowWind and setHour24Callback must be
 * called before initView, because the item layout is chosen when the adapter is built and the
 * exposure statistic fires inside initView.
 */
package com.obnolor.shida.tq.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.entitys.BxSunRiseSet;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.widget.BxFontTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.helper.FontSizeHelper;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;

import java.util.List;

import app.weather.helper.WeatherLayoutHelper;

import r4.DetailStatisticListener;

import app.shared.NumberFormatter;

public class BxHour24ItemView extends BxBaseItemView {
    @BindView(R.id.item_home_hour24_recyclerview)
    public RecyclerViewAtViewPager2 mItemRecyclerView;
    @BindView(R.id.item_home_hour24_root)
    public LinearLayout rootView;
    @BindView(R.id.item_home_hour24_sunrise)
    public BxFontTextView sunriseTv;
    @BindView(R.id.item_home_hour24_sunset)
    public BxFontTextView sunsetTv;
    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    private WeatherLayoutHelper textChainAdCommonHelper;


    private DetailStatisticListener mHour24Callback;
    /**
     * Read only when a Hours24ItemAdapter is constructed, where it picks the item layout, so
     * changing it has no effect until drawHour24Chart runs again.
     */
    private boolean mNoShowWind;
    //当前时间对应的下标，之前的条目半透明显示
    private int mMowIndex;
    /**
     * Alpha for item content at or after mMowIndex; beforeAlpha is used for entries before it.
     */
    private final float alpha = 1f;
    private final float alpha70 = 0.7f;
    private final float alpha50 = 0.5f;
    private final float beforeAlpha = 0.5f;

    /**
     * Both stay null until the first non-empty list is drawn; getTimeDesc and
     * getLastVisibleItemPosition fall back to "" and 0 until then.
     */
    private LinearLayoutManager layoutManager = null;
    private Hours24ItemAdapter hours24ItemAdapter = null;

    public BxHour24ItemView(Context context) {
        super(context);

    }

    public BxHour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public int getLayoutId() {
        return R.layout.bx_item_home_24hour_view;
    }

    /**
     * Each call replaces the previous layout manager and adapter; a null or empty list leaves the
     * existing chart and mMowIndex untouched.
     */
    private void drawHour24Chart(List<BxHours72Bean.HoursEntity> list) {
        if (list != null && !list.isEmpty()) {
            mMowIndex = 0;
            for (BxHours72Bean.HoursEntity item : list) {
                // If no item matches, mMowIndex stays 0; if several match, the
                // last one wins.
                if ("现在".equals(item.time)) {
                    mMowIndex = list.indexOf(item);
                }
            }
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            layoutManager.setInitialPrefetchItemCount(5);
            // Prefetches 5 items, because about 4.5 items fit on screen at the adapter's item
            // width.
            mItemRecyclerView.setLayoutManager(layoutManager);
            hours24ItemAdapter = new Hours24ItemAdapter(list);
            mItemRecyclerView.setAdapter(hours24ItemAdapter);
            // Clearing first keeps a single listener after repeated initView calls, so
            // slidStatistic is not reported several times per scroll; it also drops any scroll
            // listener added elsewhere.
            mItemRecyclerView.clearOnScrollListeners();
            mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Reports once each time a scroll settles, not on every scrolled pixel.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (mHour24Callback != null) {
                            mHour24Callback.slidStatistic();
                        }
                    }
                }
            });
        }


    }



    public void isShowWind(boolean isNoShowWind) {
        mNoShowWind = isNoShowWind;
    }

    public void setHour24Callback(DetailStatisticListener callback) {
        mHour24Callback = callback;
    }

    /**
     * When data is given, both labels become visible with its sunrise and sunset text; otherwise
     * both are hidden.
     */
    public void showRiseOrSet(BxSunRiseSet sunRiseSet) {
        if (sunriseTv != null && sunRiseSet != null) {
            sunriseTv.setVisibility(VISIBLE);
            sunsetTv.setVisibility(VISIBLE);
            sunriseTv.setText(sunRiseSet.getSunrise());
            sunsetTv.setText(sunRiseSet.getSunset());
        } else {
            sunriseTv.setVisibility(GONE);
            sunsetTv.setVisibility(GONE);
        }
    }

    /**
     * Returns the hour-range label, such as "14-15时", of the last visible item; it returns ""
     * before the adapter exists or when that position has no laid-out holder, including the -1
     * position from an empty list.
     */
    public String getTimeDesc() {
        if (hours24ItemAdapter != null) {
            int lastVisibleItemPosition = getLastVisibleItemPosition();
            BaseViewHolder holder = (BaseViewHolder) mItemRecyclerView.findViewHolderForAdapterPosition(lastVisibleItemPosition);
            if (holder != null) {
                TextView timeView = holder.getView(R.id.item_hours_time);
                if (timeView != null) {
                    return timeView.getText().toString();
                }
            }
        }
        return "";

    }

    /**
     * Returns 0 before the chart is built; after that it returns the layout manager's value, which
     * is RecyclerView.NO_POSITION (-1) when nothing is visible.
     */
    public int getLastVisibleItemPosition() {
        if (layoutManager != null) {
            return layoutManager.findLastVisibleItemPosition();
        }

        return 0;
    }

    @Override
    public <BxT> void initView(BxT bean) {
        // Unchecked cast: the caller must pass a list of HoursEntity, or a ClassCastException is
        // thrown here or later when an element is read.
        List<BxHours72Bean.HoursEntity> data = (List<BxHours72Bean.HoursEntity>) bean;
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            //数据曝光统计
            if (mHour24Callback != null) {
                // Fires on every non-empty initView, so the callback has to be set before this
                // call.
                mHour24Callback.showStatistic();
            }

            // Gives the root match-parent width and wrap-content height before the chart is drawn.
            ViewGroup.LayoutParams lp = getLayoutParams(rootView);
            rootView.setLayoutParams(lp);
            drawHour24Chart(data);
        }
    }

    public ViewGroup.LayoutParams getLayoutParams(ViewGroup rootView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int padding = (int) mContext.getResources().getDimension(R.dimen.zx_common_margin_8dp);

        return params;
    }

    /**
     * Binds one hour entry per cell; every cell has the same width, so that 4.5 cells fit across
     * the screen.
     */
    public class Hours24ItemAdapter extends BaseQuickAdapter<BxHours72Bean.HoursEntity, BaseViewHolder> {
        public int widthPer;
        /**
         * Read once per adapter, so a font-size change applies only after drawHour24Chart builds a
         * new adapter.
         */
        private final boolean isBigFont = FontSizeHelper.Companion.get().isBigFontSize();

        public Hours24ItemAdapter(@Nullable List<BxHours72Bean.HoursEntity> data) {
            super(mNoShowWind ? R.layout.bx_video_hour24_view : R.layout.bx_item_home_hour24_view, data);
            int post = (int) BxHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            int left = (int) BxHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp);
            // Example: if the screen is 1080 px wide and each dimension resolves to 30 px,
            // widthPer = (1080 - 30 - 30) / 4.5 = 226.67, truncated to 226 px.
            widthPer = (int) ((TsDisplayUtils.getWidthPixels(BxMainApp.getContext()) - post - left) / 4.5F);
        }

        /**
         * When big fonts are on, the five text views get fixed dip sizes on every bind; the flag
         * never changes within one adapter, so recycled holders stay consistent.
         */
        private void initBigFont(BaseViewHolder helper) {
            if (!isBigFont) {
                return;
            }
            ((TextView) helper.getView(R.id.item_hours_time)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            ((TextView) helper.getView(R.id.item_hours_desc)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            ((TextView) helper.getView(R.id.item_hours_tempe)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            ((TextView) helper.getView(R.id.item_hours_wind_direction)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            ((TextView) helper.getView(R.id.item_hours_wind_level)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        }

        @Override
        public void convert(BaseViewHolder helper, BxHours72Bean.HoursEntity item) {
            ViewGroup.LayoutParams lp = helper.itemView.getLayoutParams();
            lp.width = widthPer;

            // Both branches set alpha because holders are recycled, and a dimmed view could
            // otherwise keep 0.5 at a later position.
            if (helper.getAdapterPosition() < mMowIndex) {
                // 当前时间之前的时间透明度
                helper.itemView.findViewById(R.id.item_content).setAlpha(beforeAlpha);
            } else {
                helper.itemView.findViewById(R.id.item_content).setAlpha(alpha);
            }

            helper.O(R.id.item_hours_wind_direction, item.getWindSpeedDirect());
            helper.O(R.id.item_hours_wind_level, item.getWindSpeed());

            initBigFont(helper);

            String timeBxStr;
            // The first two characters of the time are taken as the hour; a "08:00" entry becomes
            // "08-09时". For "现在", the hour comes from item.date instead. A null, empty or
            // one-character time gives "-时".
            if (!TextUtils.isEmpty(item.time) && item.time.length() >= 2) {
                if ("现在".equals(item.time)) {
                    String currentHour = TsTimeUtils.getHH(TsTimeUtils.dealDate(item.date));
                    timeBxStr = dealTimeArea(currentHour.substring(0, 2));
                    helper.O(R.id.item_hours_time, dealTimeArea(currentHour.substring(0, 2)));
                } else {
                    timeBxStr = dealTimeArea(item.time.substring(0, 2));
                    helper.O(R.id.item_hours_time, dealTimeArea(item.time.substring(0, 2)));
                }
            } else {
                timeBxStr = "-时";
                helper.O(R.id.item_hours_time, "-时");
            }

            // Backgrounds are set in both branches so that a recycled highlighted holder is reset.
            if ("现在".equals(item.time)) {
                helper.r(R.id.item_hours_rootview,
                        R.drawable.bx_bg_comm_item_selected_corner10);
            } else {
                helper.r(R.id.item_hours_rootview,
                        R.drawable.ts_transparent_color);
            }

            boolean isNeedLoad = true;

            // Glide is skipped while the host activity is finishing or destroyed; a non-Activity
            // context always loads.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                isNeedLoad = activity != null && !activity.isFinishing() && !activity.isDestroyed();
            }

            if (isNeedLoad) {
                Glide.with(mContext)
                        .load(item.getSkyconDrawable())
                        .into((ImageView) helper.getView(R.id.item_hours_icon));
            }
            helper.O(R.id.item_hours_desc, item.getSkyConDesc());

            helper.O(R.id.item_hours_tempe, item.getTemperValue() + "°");
            // Reports the label and a 1-based position: the item at adapter position 2 reports 3,
            // and a detached holder at -1 reports 0.
            helper.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    BxXtStatisticHelper.hour24Click(BxXtPageId.Companion.getInstance().getPageId(), timeBxStr, "1");
                    int position = 1;
                    if (helper != null) {
                        position = 1 + helper.getAdapterPosition();
                    }
                    if (mHour24Callback != null) {
                        mHour24Callback.clickStatistic(position);
                    }
                }
            });
            BxXtPageId.getInstance().getPageId();
            try {
                TextView textView = helper.getView(R.id.item_hours_time);
                if (textView != null) {
                    textView.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Turns a two-digit hour into a range label: "08" gives 8 and 9, so "08-09时"; "09" gives
     * "09-10时"; "14" gives "14-15時" with the same pattern as "14-15时"; "23" wraps to 0, giving
     * "23-00时". A leading zero on the end hour is added only when the start hour starts with "0".
     */
    public String dealTimeArea(String time) {
        int currentInt = NumberFormatter.parseIntLenient(time);
        int endInt = currentInt + 1 >= 24 ? 0 : currentInt + 1;
        return time.startsWith("0") ? endInt == 10 ? time + "-" + endInt + "时" : time + "-0" + endInt + "时"
                : endInt == 0 ? time + "-00时" : time + "-" + endInt + "时";
    }

    /**
     * Creates the helper once, on first call, and keeps it for later calls.
     */
    public void showTextChainView(){
        if(textChainAdCommonHelper == null){
            textChainAdCommonHelper = new WeatherLayoutHelper();
        }
    }

}
