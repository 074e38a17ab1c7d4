/*
 * RecyclerView adapter for a detail page that shows a mixed list of CommItemBean rows, where each
 * bean picks its row layout through getViewType. onCreateViewHolder turns that number into a
 * holder: it inflates a layout and passes in the activity, fragment, lifecycle or callback that
 * the holder needs. The payload form of onBindViewHolder then hands the bean at the same position
 * to that holder's bindData. The holders for news, AQI, 24-hour air quality and the video banner
 * are also kept in fields, so the page can reach them later, for example to start or stop the
 * banner. A group of lookup methods scans the current list for the first bean of a given class.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQuality15DaysAqiBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQuality24HoursBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityHealthBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityPositionBean;
import com.obnolor.shida.tq.business.airquality.mvp.ui.holder.BxAirQuality24HoursHolder;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15Hour24ItemBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder.BxDetail15AqiItemHolder;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder.BxDetail15Hour24ItemHolder;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder.BxDetail15WeatherItemHolder;
import com.obnolor.shida.tq.day16.BxDays16ItemHolder;
import com.obnolor.shida.tq.main.bean.item.BxDays45ItemBean;
import com.obnolor.shida.tq.main.bean.item.BxHomeItemBean;
import com.obnolor.shida.tq.main.bean.item.BxLivingOperateItemBean;
import com.obnolor.shida.tq.main.bean.item.BxNewsItemBean;
import com.obnolor.shida.tq.main.bean.item.ObnoLorVideoItemBean;
import com.obnolor.shida.tq.main.holder.item.BxHomeVideoBannerItemHolder;
import com.obnolor.shida.tq.main.holder.item.BxLivingItemHolder;
import com.obnolor.shida.tq.main.holder.item.ObnoLorComNewsItemHolder;
import com.obnolor.shida.tq.main.holder.item.ObnoLorVideoBannerItemHolder;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.List;

import common.EmptyCallback;

import callback.FragmentCallback;

public class ObnoLorDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {
    public static final String TAG = "WeatherDetailTypeAdapter";
    /**
     * Set by onCreateViewHolder for type 13. It points at the most recently created such holder
     * and stays null before the first one.
     */
    public BxAirQuality24HoursHolder airQuality24HoursHolder;
    /**
     * Most recent holder created for type 3, returned by getAqiHolder.
     */
    public BxDetail15AqiItemHolder aqiHolder;
    /**
     * Passed to the video banner holder and the 16-day chart holder when they are created.
     */
    public final Activity activity;

    public enum SectionType {
        DETAIL15_HOUR24, AIR_QUALITY_HEALTH, AIR_QUALITY_15DAYS, AIR_QUALITY_24HOURS, AIR_QUALITY_POSITION
    }

    /**
     * Row i shows items.get(i). The constructor and replace store the given list itself, so
     * changes made to it elsewhere show after the next notify call.
     */
    public List<? extends CommItemBean> items = new ArrayList<>();
    /**
     * Most recent type 41 holder. startVideoBanner and stopVideoBanner act on it and do nothing
     * while it is null.
     */
    public ObnoLorVideoBannerItemHolder videoBannerHolder;
    /**
     * Most recent type 7 holder. It supplies the child RecyclerView and receives
     * setNewsBackground.
     */
    public ObnoLorComNewsItemHolder newsHolder;

    /**
     * Read only when news, day-weather and video banner holders are constructed. setCallback must
     * run before those rows are first created, because holders built earlier keep the value they
     * were given.
     */
    public FragmentCallback callback;
    public Fragment fragment;
    /**
     * Taken from the fragment in the constructor and handed to every ad holder.
     */
    public Lifecycle lifecycle;

    /**
     * Returns the first BxAirQuality15DaysAqiBean in list order. It returns null for a null or
     * empty list, or when no such bean exists.
     */
    public BxAirQuality15DaysAqiBean getAirQuality15DaysAqiBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final CommItemBean itemBean = items.get(i);
                if (itemBean instanceof BxAirQuality15DaysAqiBean) {
                    return (BxAirQuality15DaysAqiBean) itemBean;
                }
            }
        }

        return null;
    }

    /**
     * Same first-match scan as above, for the 24-hour air-quality bean.
     */
    public BxAirQuality24HoursBean getAirQuality24HoursBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final CommItemBean itemBean = items.get(i);
                if (itemBean instanceof BxAirQuality24HoursBean) {
                    return (BxAirQuality24HoursBean) itemBean;
                }
            }
        }

        return null;
    }

    /**
     * Null until a type 3 row has been created.
     */
    public BxDetail15AqiItemHolder getAqiHolder() {
        return aqiHolder;
    }

    /**
     * First hourly row bean, or null. Null entries are skipped, and the size is read once before
     * the loop.
     */
    public BxDetail15Hour24ItemBean getDetail15Hour24ItemBean() {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                CommItemBean itemBean = items.get(i);
                if (itemBean != null) {
                    if (itemBean instanceof BxDetail15Hour24ItemBean) {
                        return (BxDetail15Hour24ItemBean) itemBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * First-match scan for the health bean, or null when there is none.
     */
    public BxAirQualityHealthBean getAirQualityHealthBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final CommItemBean itemBean = items.get(i);
                if (itemBean instanceof BxAirQualityHealthBean) {
                    return (BxAirQualityHealthBean) itemBean;
                }
            }
        }

        return null;
    }

    /**
     * Checks only index 0. A home bean placed anywhere else in the list is not found, and the
     * method returns null.
     */
    public BxHomeItemBean getHomeItemBean() {
        if (items != null && !items.isEmpty()) {
            CommItemBean itemBean = items.get(0);
            if (itemBean != null) {
                if (itemBean instanceof BxHomeItemBean) {
                    return (BxHomeItemBean) itemBean;
                }
            }
        }
        return null;
    }

    /**
     * Null until a news holder exists. After that, it is the nested list of the most recent news
     * holder.
     */
    public ChildRecyclerView getCurrentChildRecyclerView() {
        if (newsHolder == null) {
            return null;
        }
        return newsHolder.getRecyclerView();
    }

    /**
     * A null list and an empty list both give 0 rows.
     */
    @Override
    public int getItemCount() {
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    /**
     * A negative position gives type 0. A null bean, or a null or empty list, falls back to the
     * position number as the type. Otherwise the bean decides; for example, a
     * BxDetail15Hour24ItemBean returns 4 and gets the hourly holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < 0) {
            return 0;
        }

        if (items != null && items.size() > 0) {
            CommItemBean itemBean = items.get(position);
            if (itemBean == null) {
                return position;
            } else {
                return itemBean.getViewType();
            }
        }

        return position;
    }

    /**
     * First living-operation bean, skipping null entries, or null when there is none.
     */
    public BxLivingOperateItemBean getLivingOperateItemBean() {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                CommItemBean itemBean = items.get(i);
                if (itemBean != null) {
                    if (itemBean instanceof BxLivingOperateItemBean) {
                        return (BxLivingOperateItemBean) itemBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * First news bean, skipping null entries, or null when there is none.
     */
    public BxNewsItemBean getNewsItemBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final CommItemBean itemBean = items.get(i);
                if (itemBean != null) {
                    if (itemBean instanceof BxNewsItemBean) {
                        return (BxNewsItemBean) itemBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the index of the first news bean. It returns 0 both when that bean sits at index 0
     * and when there is none, so the value alone cannot tell the two apart.
     */
    public int getNewsItemIndex() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final CommItemBean itemBean = items.get(i);
                if (itemBean != null) {
                    if (itemBean instanceof BxNewsItemBean) {
                        return i;
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Relies on List.indexOf, so the match goes by equals and -1 means the bean is not in the
     * list.
     */
    public int indexOfItem(CommItemBean bean) {
        return items.indexOf(bean);
    }

    /**
     * First-match scan for the monitoring-position bean, or null.
     */
    public BxAirQualityPositionBean getAirQualityPositionBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final CommItemBean itemBean = items.get(i);
                if (itemBean instanceof BxAirQualityPositionBean) {
                    return (BxAirQualityPositionBean) itemBean;
                }
            }
        }

        return null;
    }

    /**
     * First video bean, skipping null entries, or null.
     */
    public ObnoLorVideoItemBean getWeatherVideoItemBean() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                final CommItemBean itemBean = items.get(i);
                if (itemBean != null) {
                    if (itemBean instanceof ObnoLorVideoItemBean) {
                        return (ObnoLorVideoItemBean) itemBean;
                    }
                }
            }
        }
        return null;
    }

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    /**
     * Does nothing until a type 41 holder has been created.
     */
    public void startVideoBanner() {
        if (videoBannerHolder != null) {
            videoBannerHolder.startBanner();
        }
    }

    public void stopVideoBanner() {
        if (videoBannerHolder != null) {
            videoBannerHolder.stopBanner();
        }
    }

    /**
     * Copies day45List into every BxDays45ItemBean, and copies day3List into the day2List of every
     * BxHomeItemBean. With a null or empty list nothing changes and no refresh happens. The
     * argument is read only when a matching bean is found.
     */
    public void updateDays45(BxDays45ItemBean days45ItemBean) {

        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                CommItemBean tempBean = items.get(i);
                if (tempBean != null) {
                    if (tempBean instanceof BxDays45ItemBean) {
                        ((BxDays45ItemBean) tempBean).day45List = days45ItemBean.day45List;
                    } else if (tempBean instanceof BxHomeItemBean) {
                        ((BxHomeItemBean) tempBean).day2List = days45ItemBean.day3List;
                    }
                }
            }
            // Full refresh, since the changed rows are not tracked by position.
            notifyDataSetChanged();
        }

    }

    /**
     * Swaps in the new list and redraws every row. No per-item change events are sent.
     */
    public void replace(List<CommItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Forwarded to the most recent news holder, and ignored before one exists.
     */
    public void setNewsBackground(boolean isToday) {
        if (newsHolder != null) {
            newsHolder.setNewsBackground(isToday);
        }
    }

    /**
     * The fragment is dereferenced here, so it cannot be null. It is also passed to the news,
     * hourly and living holders.
     */
    public ObnoLorDetailTypeAdapter(Activity activity, Fragment fragment, List<? extends CommItemBean> items) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
        this.lifecycle = fragment.getLifecycle();
    }

    /**
     * When a BxHomeVideoBannerItemHolder enters the window, this starts the banner; the matching
     * detach callback stops it. Both act through the stored videoBannerHolder field, not the
     * holder argument.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof BxHomeVideoBannerItemHolder) {
            videoBannerHolder.startBanner();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof BxHomeVideoBannerItemHolder) {
            videoBannerHolder.stopBanner();
        }
    }

    /**
     * Left empty. Binding happens in the payload overload below, which RecyclerView calls for each
     * bind.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // This super call only forwards to the empty two-argument overload.
        super.onBindViewHolder(holder, position, payloads);
        TsLog.d(TAG, "WeatherDetailTypeAdapter->onBindViewHolder()->position:" + position);
        // Guards against an empty list, where get(position) would throw.
        if (items.isEmpty()) {
            return;
        }

        // Payloads from notifyItemChanged(position, payload) reach the holder unchanged. The
        // payload list is empty for a full bind.
        CommItemBean item = items.get(position);
        holder.bindData(item, payloads);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Maps each view type to a holder. The three ad types share one ad layout; 7 is news, 1 is
        // day weather, 3 is AQI and 4 is hourly. 13 is 24-hour air quality, 41 is the video
        // banner, 5 is living and 2 is the 16-day chart. Any type with no branch here gets a blank
        // TextView placeholder.
        CommItemHolder itemHolder;
        if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND || viewType == CommItemADBean.TYPE_AD_THIRD) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, parent, false);
            CommItemAdHolder commItemAdHolder = new CommItemAdHolder(adView, lifecycle);
            itemHolder = commItemAdHolder;
        } else if (viewType == 7) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bx_item_holder_news_common, parent, false);
            // Overwriting newsHolder keeps it pointing at the most recently created news row.
            newsHolder = new ObnoLorComNewsItemHolder(view, "daysInfoNews", fragment);
            newsHolder.setFragmentCallback(callback);
            itemHolder = newsHolder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bx_layout_item_detail15_weather, parent, false);
            BxDetail15WeatherItemHolder detail15WeatherItemHolder = new BxDetail15WeatherItemHolder(view, callback);
            itemHolder = detail15WeatherItemHolder;
        } else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bx_layout_item_detail15_aqi, parent, false);
            BxDetail15AqiItemHolder page15AqiItemHolder = new BxDetail15AqiItemHolder(view);
            // Kept so that getAqiHolder can return it.
            aqiHolder = page15AqiItemHolder;
            itemHolder = page15AqiItemHolder;
        } else if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bx_layout_item_detail15_hour24, parent, false);
            BxDetail15Hour24ItemHolder page15Hour24ItemHolder = new BxDetail15Hour24ItemHolder(view, fragment);
            itemHolder = page15Hour24ItemHolder;
        } else if (viewType == 13) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bx_layout_item_detail15_aqi, parent, false);
            // Uses the same layout as type 3 but a different holder class, and is stored in
            // airQuality24HoursHolder.
            BxAirQuality24HoursHolder airQuality24HoursHolder = new BxAirQuality24HoursHolder(view);
            this.airQuality24HoursHolder= airQuality24HoursHolder;
            itemHolder = airQuality24HoursHolder;
        } else if (viewType == 41) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bx_layout_item_weather_video_banner, parent, false);
            // Stored so that startVideoBanner, stopVideoBanner and the attach and detach callbacks
            // can drive it.
            videoBannerHolder = new ObnoLorVideoBannerItemHolder(view, activity);
            videoBannerHolder.setFragmentCallback(callback);
            itemHolder = videoBannerHolder;
        } else if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bx_layout_item_living, parent, false);
            BxLivingItemHolder livingItemHolder = new BxLivingItemHolder(view, fragment.getLifecycle(), true, true);
            itemHolder = livingItemHolder;
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.bx_item_fifteen_weather_chart_old, parent, false);
            BxDays16ItemHolder days16ItemHolder = new BxDays16ItemHolder(view, activity);
            itemHolder = days16ItemHolder;
        } else {
            //增加一个空白的占位项
            itemHolder = new CommItemHolder<>(new TextView(parent.getContext()));
        }

        return itemHolder;
    }

    public EmptyCallback getEmptyCallback() {
        return null;
    }

}
