/*
 * Shows a list of CommItemBean rows of mixed kinds in a RecyclerView. getItemViewType reads each
 * bean's getViewType, onCreateViewHolder turns that number into a layout and holder, and the
 * payload form of onBindViewHolder passes the bean and the cacheData flag to holder.bindData. When
 * the home, living, video banner and news holders are created, they are kept in fields so callers
 * can reach them later to start or stop the banner, set the news background, get the news child
 * list or destroy. setData swaps the whole list, while refreshNewsItem and updateDay45List change
 * it in place and notify. fragmentCallback should be set before holders are created, because it is
 * handed to them only at creation.
 */
package com.obnolor.shida.tq.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.databinding.BxItemHome24hourNewBinding;
import com.obnolor.shida.tq.databinding.BxItemHome45dayWeather2Binding;
import com.obnolor.shida.tq.databinding.BxItemHome45dayWeatherBinding;
import com.obnolor.shida.tq.databinding.BxItemThreeDaysWeatherBinding;
import com.obnolor.shida.tq.databinding.BxItemWeatherVideoBinding;
import com.obnolor.shida.tq.databinding.BxLayoutItemHomeBinding;
import com.obnolor.shida.tq.databinding.BxLayoutItemWeatherChartBinding;
import com.obnolor.shida.tq.main.bean.item.BxDays45ItemBean;
import com.obnolor.shida.tq.main.bean.item.BxDaysThreeItemBean;
import com.obnolor.shida.tq.main.bean.item.BxHomeItemBean;
import com.obnolor.shida.tq.main.bean.item.BxLivingItemBean;
import com.obnolor.shida.tq.main.bean.item.BxLivingOperateItemBean;
import com.obnolor.shida.tq.main.bean.item.BxNewsItemBean;
import com.obnolor.shida.tq.main.bean.item.ObnoLorVideoItemBean;
import com.obnolor.shida.tq.main.holder.BxHomeItemHolder;
import com.obnolor.shida.tq.main.holder.BxHomeThreeDaysHolder;
import com.obnolor.shida.tq.main.holder.item.BxHomeDay45ItemHolder;
import com.obnolor.shida.tq.main.holder.item.BxHomeEveryDayItemHolder;
import com.obnolor.shida.tq.main.holder.item.BxHomeHours24ItemHolder;
import com.obnolor.shida.tq.main.holder.item.BxHomeVideoBannerItemHolder;
import com.obnolor.shida.tq.main.holder.item.BxHomeWeatherVideoHolder;
import com.obnolor.shida.tq.main.holder.item.BxLivingItemHolder;
import com.obnolor.shida.tq.main.holder.item.ObnoLorChartItemHolder;
import com.obnolor.shida.tq.main.holder.item.ObnoLorComNewsItemHolder;
import com.obnolor.shida.tq.main.holder.item.ObnoLorVideoBannerItemHolder;
import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.List;

import listener.Callback;

import callback.FragmentCallback;

public class BxMultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    public static final String TAG = "MultiTypeAdapter";

    public final Activity activity;
    public final Fragment fragment;

    /**
     * The constructor and setData store the caller's list reference itself, and refreshNewsItem
     * adds to and removes from it, so the list must be mutable and shared edits show here.
     */
    public List<CommItemBean> items = new ArrayList<>();

    // 是否是缓存数据
    public boolean cacheData;

    /**
     * Used only when building the news holder for view type 7.
     */
    public final String tag;

    /**
     * Overwritten each time a view type 1 holder is created, so it always points at the newest
     * one; onDestroy and getHomeHolder use it.
     */
    public BxHomeItemHolder homeHolder;

    /**
     * Set on each view type 41 creation; startVideoBanner, stopVideoBanner and the attach and
     * detach hooks act on it, and they do nothing while it is null.
     */
    public ObnoLorVideoBannerItemHolder videoBannerHolder;
    public BxLivingItemHolder livingHolder;
    public ObnoLorComNewsItemHolder newsHolder;
    /**
     * Passed into the home, 24-hour, banner and news holders when they are built, so changing it
     * later does not reach holders that already exist.
     */
    public FragmentCallback fragmentCallback;

    public BxMultiTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> items, String tag) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
        this.tag = tag;
    }

    /**
     * 获取第一项的首页数据
     */
    public BxHomeItemBean getHomeItemBean() {
        // Only index 0 is checked: if a home bean sits at index 1, this returns null, as it does
        // for a null or empty list.
        if (items != null && !items.isEmpty()) {
            CommItemBean bean = items.get(0);
            if (bean != null && bean instanceof BxHomeItemBean) {
                return (BxHomeItemBean) bean;
            }
        }
        return null;
    }

    public BxHomeItemHolder getHomeHolder() {
        return homeHolder;
    }

    /**
     * Scans in list order and returns the first match; null entries fail instanceof and are
     * skipped.
     */
    public BxLivingItemBean getLivingItemBean() {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                CommItemBean bean = items.get(i);
                if (bean instanceof BxLivingItemBean) {
                    return (BxLivingItemBean) bean;
                }
            }
        }
        return null;
    }

    public BxLivingItemHolder getLivingHolder() {
        return livingHolder;
    }

    public BxLivingOperateItemBean getLivingOperateItemBean() {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                CommItemBean bean = items.get(i);
                if (bean != null && bean instanceof BxLivingOperateItemBean) {
                    return (BxLivingOperateItemBean) bean;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first news bean; refreshNewsItem only adds one when this same scan would find
     * none.
     */
    public BxNewsItemBean getNewsItemBean() {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                CommItemBean bean = items.get(i);
                if (bean != null && bean instanceof BxNewsItemBean) {
                    return (BxNewsItemBean) bean;
                }
            }
        }
        return null;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Stays null until a view type 7 holder has been created; after that it gives the nested
        // list of the newest news holder.
        if (newsHolder == null) {
            return null;
        }
        return newsHolder.getRecyclerView();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (items != null && items.size() > 0) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position gives type 0, which onCreateViewHolder does not match, so it gets
        // the blank fallback view.
        if (position < 0) {
            return 0;
        }
        // With a null or empty list, or a null bean, the position itself is returned as the type:
        // a null bean at position 3 is created through the viewType 3 (24-hour) branch.
        if (items != null && items.size() > 0) {
            CommItemBean itemBean = items.get(position);
            position = itemBean == null ? position : itemBean.getViewType();
        }
        return position;
    }

    public ObnoLorVideoItemBean getWeatherVideoItemBean() {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                CommItemBean bean = items.get(i);
                if (bean != null && bean instanceof ObnoLorVideoItemBean) {
                    return (ObnoLorVideoItemBean) bean;
                }
            }
        }
        return null;
    }

    public void refreshNewsItem() {
        // Follows the home news switch: if it is on, a news row is added when there is none; if it
        // is off, an existing news row is removed. An empty or null list is left alone, so no news
        // row is ever added to it.
        boolean isNews = AppConfigMgr.getSwitchNewsHome();
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            BxNewsItemBean newsItemBean = null;

            // The loop does not break, so if there are several news beans the last one is kept.
            for (int i = 0; i < size; i++) {
                CommItemBean bean = items.get(i);
                if (bean != null && bean instanceof BxNewsItemBean) {
                    newsItemBean = (BxNewsItemBean) bean;
                }
            }

            if (isNews) {
                if (newsItemBean == null) {
                    // Appended at the end: with 6 rows, it goes in at index 6, and the insert and
                    // range-change notices both start at 6.
                    items.add(new BxNewsItemBean());
                    try {
                        notifyItemInserted(size);
                        notifyItemRangeChanged(size, getItemCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the fine-grained notices throw, this falls back to a full refresh so
                        // the view still matches the list.
                        notifyDataSetChanged();
                    }
                }
            } else {
                if (newsItemBean != null) {
                    items.remove(newsItemBean);
                    // The removal notice goes to the old last index (size 6 gives 5), the slot
                    // where the add branch appends.
                    int position = size - 1;
                    try {
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount());
                    } catch (Exception e) {
                        e.printStackTrace();
                        notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Replaces both the list and the cache flag and redraws everything; the flag reaches holders
     * on their next bind.
     */
    public void setData(List<CommItemBean> items, boolean cacheData) {
        this.items = items;
        this.cacheData = cacheData;
        notifyDataSetChanged();
    }

    public void setFragmentCallback3(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }

    /**
     * The tag argument is not read; before any banner holder exists, this does nothing.
     */
    public void startVideoBanner(String isStartTAG) {
        if (videoBannerHolder != null) {
            videoBannerHolder.startBanner();
        }
    }

    public void stopVideoBanner(String isStopTAG) {
        if (videoBannerHolder != null) {
            videoBannerHolder.stopBanner();
        }
    }

    /**
     * Copies data from the argument into matching rows: day45List into BxDays45ItemBean, and
     * day3List into the home bean's day2List and the three-day bean. The argument is only
     * dereferenced when such a row exists, and the full refresh only runs for a non-empty list.
     */
    public void updateDay45List(BxDays45ItemBean days45ItemBean) {
        if (items != null && !items.isEmpty()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                CommItemBean bean = items.get(i);
                if (bean != null) {
                    if (bean instanceof BxDays45ItemBean) {
                        ((BxDays45ItemBean) bean).day45List = days45ItemBean.day45List;
                    } else if (bean instanceof BxHomeItemBean) {
                        ((BxHomeItemBean) bean).day2List = days45ItemBean.day3List;
                    } else if (bean instanceof BxDaysThreeItemBean){
                        ((BxDaysThreeItemBean)bean).setThreeDays(days45ItemBean.day3List);
                    }

                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Only the stored home holder is destroyed; the other holders get no call here.
     */
    public void onDestroy() {
        if (homeHolder != null) {
            homeHolder.onDestroy();
        }
    }

    public void setNewsBackground(boolean isNews) {
        if (newsHolder != null) {
            newsHolder.setNewsBackground(isNews);
        }
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Each numeric view type picks a layout and holder. Types 5 and the ad types call
        // fragment.getLifecycle(), so fragment must be non-null for them. Some branches inflate
        // with the parent's context and others with activity.
        if (viewType == 1) {//首页
            BxLayoutItemHomeBinding binding = BxLayoutItemHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            BxHomeItemHolder holder = new BxHomeItemHolder(binding, fragment, fragmentCallback);
            // Kept so getHomeHolder and onDestroy can reach this row after creation.
            homeHolder = holder;
            return holder;
        } else if (viewType == 3) {//24小时
            BxItemHome24hourNewBinding binding = BxItemHome24hourNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BxHomeHours24ItemHolder(binding, fragment, fragmentCallback);
        } else if (viewType == 2) {//45日
            BxItemHome45dayWeatherBinding binding = BxItemHome45dayWeatherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BxHomeEveryDayItemHolder(binding, fragment);
        } else if (viewType == 20) { //45日天气
            BxItemHome45dayWeather2Binding binding = BxItemHome45dayWeather2Binding.inflate(LayoutInflater.from(activity), parent, false);
            return new BxHomeDay45ItemHolder(binding, fragment);
        } else if(viewType == 15){//三日天气
            BxItemThreeDaysWeatherBinding binding = BxItemThreeDaysWeatherBinding.inflate(LayoutInflater.from(activity), parent, false);
            return new BxHomeThreeDaysHolder(binding);
        }else if (viewType == 4) { //天气视频
            BxItemWeatherVideoBinding binding = BxItemWeatherVideoBinding.inflate(LayoutInflater.from(activity), parent, false);
            return new BxHomeWeatherVideoHolder(binding);
        } else if (viewType == 5) { //生活指数
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_item_living, parent, false);
            BxLivingItemHolder holder = new BxLivingItemHolder(view, fragment.getLifecycle(), true,false);
            // Kept for getLivingHolder; a later type 5 creation replaces it.
            livingHolder = holder;
            return holder;
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST ||
                viewType == CommItemADBean.TYPE_AD_SECOND ||
                viewType == CommItemADBean.TYPE_AD_THIRD ||
                viewType == CommItemADBean.TYPE_AD_FOURTH ||
                viewType == CommItemADBean.TYPE_AD_FIFTH) { //广告类型
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, parent, false);
            return new CommItemAdHolder(view, fragment.getLifecycle());
        } else if (viewType == 41) { // 视频banner
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_item_weather_video_banner, parent, false);
            // Kept in a field so startVideoBanner, stopVideoBanner and the attach and detach hooks
            // can drive this banner.
            videoBannerHolder = new ObnoLorVideoBannerItemHolder(view, activity);
            videoBannerHolder.setFragmentCallback(fragmentCallback);
            return videoBannerHolder;
        } else if (viewType == 7) { // 资讯
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_holder_news_common, parent, false);
            // Each type 7 creation replaces the stored news holder, as for the banner holder.
            newsHolder = new ObnoLorComNewsItemHolder(view, tag, fragment);
            newsHolder.setFragmentCallback(fragmentCallback);
            return newsHolder;
        }else if(viewType == 16){
            BxLayoutItemWeatherChartBinding binding = BxLayoutItemWeatherChartBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ObnoLorChartItemHolder(binding, fragment);
        }
        // Any type not matched above, including 0, gets an empty View wrapped in a plain
        // CommItemHolder, so a row with an unknown type takes up a slot but shows nothing.
        return new CommItemHolder<>(new View(parent.getContext()));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Holders of class BxHomeVideoBannerItemHolder start the banner kept in videoBannerHolder
        // and skip their own onAttachedToWindow; all other holders get onAttachedToWindow.
        if (holder instanceof BxHomeVideoBannerItemHolder) {
            //开始轮播图
            videoBannerHolder.startBanner();
        } else {
            holder.onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unlike attach, every holder gets onDetachFromWindow here, banner or not, after the
        // banner stop.
        if (holder instanceof BxHomeVideoBannerItemHolder) {
            //停止轮播图
            videoBannerHolder.stopBanner();
        }
        holder.onDetachFromWindow();
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default payload method calls the two-argument onBindViewHolder, which is
        // empty here, so all real binding happens in the lines below.
        super.onBindViewHolder(holder, position, payloads);
        TsLog.d(TAG, "MultiTypeAdapter->onBindViewHolder()->position:" + position);
        // Guards a list emptied after layout; positions otherwise index items directly.
        if (items.isEmpty()) {
            return;
        }
        CommItemBean itemBean = items.get(position);
        holder.setIsCacheData(cacheData);
        holder.bindData(itemBean, payloads);
    }

    /**
     * Left empty on purpose: binding is done in the payload form above, so that payloads reach
     * bindData.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    /**
     * Names for kinds of rows; this adapter itself chooses by the integer view types returned from
     * getItemViewType, not by these values.
     */
    public enum ItemKind {

        // 分钟级降水
        MinutelyRain,

        // 实况
        RealTime,

        // 广告
        Ad,

        // 天气预报视频
        WeatherForecastVideo,

        // 推广运营
        LivingOperate,

        // 新闻
        News,

        // 新闻展开
        NewsExpanded,

        // 新闻收起
        NewsCollapsed,

        // 中部新闻
        MiddleNews,

        // 天气视频
        WeatherVideo,
    }

    /**
     * Always returns null.
     */
    public Callback getCallback() {
        return null;
    }
}
