/*
 * Feeds a RecyclerView banner with a list that mixes video covers and info-stream ad slots, each
 * wrapped in ObnoLorVideoEntityWrapper. getItemViewType reads each wrapper's type, and
 * onCreateViewHolder builds the matching holder for that type. onBindViewHolder either loads the
 * cover with rounded Glide options and routes clicks to the listener, or hands the ad data and
 * listener to the ad holder. replaceData refills the same list instance the adapter was built
 * with, so that list is shared with the caller and changed in place.
 */
package com.obnolor.shida.tq.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.main.banner.entity.ObnoLorVideoEntityWrapper;
import com.obnolor.shida.tq.main.banner.holder.BxAdHolder;
import com.obnolor.shida.tq.main.banner.holder.BxVideoImageHolder;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.List;

public class BxHomeVideoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Activity activity;
    /**
     * Built once in the constructor and reused for every cover load, so all covers share the same
     * crop, 8dp corner radius and placeholder color.
     */
    public final RequestOptions requestOptions;
    /**
     * Held by reference; replaceData clears and refills this same list rather than swapping it.
     */
    public List<ObnoLorVideoEntityWrapper> entries;
    /**
     * May be null; the click handler checks it at click time, so a listener set after binding
     * still takes effect.
     */
    public BannerVideoListener listener;
    /**
     * Keeps the most recently created ad holder; each TYPE_AD creation overwrites it.
     */
    public BxAdHolder adHolder;

    public BxHomeVideoBannerAdapter(List<ObnoLorVideoEntityWrapper> entries, Activity activity) {
        this.activity = activity;
        this.entries = entries;
        // 设置CenterCrop属性，确保图片将填充ImageView并且不会拉伸。
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(activity, 8.0F)))
                .placeholder(R.color.ddColor)
                .fallback(R.color.ddColor)
                .error(R.color.ddColor);
    }

    /**
     * Returns null for a null list or a position past the end instead of throwing.
     */
    public ObnoLorVideoEntityWrapper getItem(int position) {
        if (entries != null && position < entries.size()) {
            return entries.get(position);
        }
        return null;
    }

    public void setListener(BannerVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entries == null ? 0 : entries.size();
    }

    @Override
    public int getItemViewType(int position) {
        ObnoLorVideoEntityWrapper wrapper = getItem(position);
        // A missing item falls back to the video type, so a holder can still be created for it.
        return wrapper == null ? ObnoLorVideoEntityWrapper.TYPE_VIDEO : wrapper.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TsLog.e("SnowBanner", "===HomeVideoBannerAdapter===onBindViewHolder==" + position);
        if (entries != null && position < entries.size()) {
            ObnoLorVideoEntityWrapper wrapper = entries.get(position);
            // Dispatches on the holder's view type rather than the wrapper's, so the cast below
            // matches the holder that was actually created.
            if (holder.getItemViewType() == ObnoLorVideoEntityWrapper.TYPE_VIDEO) {
                BxVideoImageHolder videoImageHolder = (BxVideoImageHolder) holder;
                // A fresh click listener is attached on every bind, so a recycled holder reports
                // the wrapper at its current position.
                videoImageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onVideoClick(wrapper.videoBean);
                        }
                    }
                });
                // Loads with the application context rather than the activity, so the request is
                // not tied to the activity's lifecycle.
                Glide.with(BxMainApp.getContext()).load(wrapper.videoBean.videoCover)
                        .apply(requestOptions)
                        .into(videoImageHolder.imageCover);
            } else {
                // 加载广告数据
                BxAdHolder adHolder = (BxAdHolder) holder;
                // The listener is wired before the ad data is stored on the holder.
                adHolder.setOnAdCloseListener(wrapper.infoStreamAd,listener);
                adHolder.setInfoStreamAd(wrapper.infoStreamAd);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any type other than TYPE_AD gets the video holder layout, matching the fallback in
        // getItemViewType.
        if (viewType == ObnoLorVideoEntityWrapper.TYPE_VIDEO) {
            viewHolder = new BxVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_banner_item_view, parent, false));
        } else if (viewType == ObnoLorVideoEntityWrapper.TYPE_AD) {
            adHolder = new BxAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_banner_item_view_ad, parent, false),activity);
            TsLog.e("wwwwwwwwwwwwwwwwwwww","create AdHolder:"+adHolder.toString());
            viewHolder = adHolder;
        } else {
            // 还可以根据不同的视图类型创建不同的ViewHolder
            viewHolder = new BxVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_banner_item_view, parent, false));
        }
        return viewHolder;
    }

    public void replaceData(List<ObnoLorVideoEntityWrapper> videoList) {
        // Does nothing when either list is null, so a null videoList leaves the old rows in place.
        // Otherwise it copies the new items into the existing list and rebinds all rows.
        if (videoList != null && entries != null) {
            entries.clear();
            entries.addAll(videoList);
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks the host supplies for banner events. The adapter calls onVideoClick with the
     * clicked wrapper's video bean and passes the listener on to ad holders.
     */
    public interface BannerVideoListener {

        /**
         * 点击广告关闭按钮
         */
        void onAdClose();
        /**
         * 播放视频
         *
         * @param videoBean
         */
        void onVideoClick(ObnoLorVideoBean videoBean);
    }
}
