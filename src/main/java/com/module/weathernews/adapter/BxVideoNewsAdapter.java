/*
 * Holds a mixed list of video beans and ads and maps each row to one of three view types by the
 * class of its object. Video and ad holders are recorded in holders as they are created, so
 * onDestroy can later release the players of the video rows. replace resets the whole list and
 * addData appends with a range-insert notice. closeAd overwrites one row in place, and
 * insertFirstPositionAd prepends a row.
 */
package com.module.weathernews.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.weathernews.bean.BxInfoStreamAd;
import com.module.weathernews.holders.BxNewsEmptyHolder;
import com.module.weathernews.holders.video.BxBaseNewsInfoVideoHolder;
import com.module.weathernews.holders.video.BxNewsInfoVideoAdHolder;
import com.module.weathernews.holders.video.BxNewsInfoVideoHolder;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the news video channel: videos, and ads placed between them.
 */
public class BxVideoNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for any object that is neither a video bean nor an ad.
     */
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AD = 2;

    public final Activity activity;
    public final List<Object> list = new ArrayList<>();
    /**
     * Every video and ad holder ever created; entries are only removed by onDestroy, so recycled
     * holders stay listed.
     */
    public final List<BxBaseNewsInfoVideoHolder> holders = new ArrayList<>();

    public BxVideoNewsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void replace(List<? extends Object> items) {
        list.clear();
        if (items != null) {
            list.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addData(List<? extends Object> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // The first new row is the old size. For example, 10 rows plus 5 items notifies rows 10 to
        // 14.
        int start = list.size();
        list.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Every row, videos and ads. */
    public List<Object> getList() {
        // Returns the live list, not a copy; changes made through it bypass the adapter's
        // notifications.
        return list;
    }

    /** The videos only, in row order. */
    public List<ObnoLorVideoBean> getVideoDataList() {
        List<ObnoLorVideoBean> videos = new ArrayList<>();
        for (Object o : list) {
            if (o instanceof ObnoLorVideoBean) {
                videos.add((ObnoLorVideoBean) o);
            }
        }
        return videos;
    }

    /** Puts a closed ad (or a filled one) in the row of its index. */
    public void closeAd(BxInfoStreamAd ad) {
        // The ad's own row index decides which row is overwritten. An index outside the list is
        // ignored, and nothing is inserted.
        int index = ad.getItemId();
        if (index >= 0 && index < list.size()) {
            list.set(index, ad);
            notifyItemChanged(index);
        }
    }

    public void insertFirstPositionAd(BxInfoStreamAd ad) {
        // The ad placed at the top is drawn without a bottom line.
        ad.setShowBottomLine(false);
        list.add(0, ad);
        notifyItemInserted(0);
    }

    /** Lets every player of the list go. */
    public void onDestroy() {
        for (BxBaseNewsInfoVideoHolder holder : holders) {
            // Ad holders are skipped; only video holders get onDestroyed.
            if (!(holder instanceof BxNewsInfoVideoAdHolder)) {
                holder.onDestroyed();
            }
        }
        holders.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // The row object's class alone decides the type.
        Object o = list.get(position);
        if (o instanceof ObnoLorVideoBean) {
            return TYPE_VIDEO;
        } else if (o instanceof BxInfoStreamAd) {
            return TYPE_AD;
        }
        return TYPE_EMPTY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_VIDEO) {
            View view = inflater.inflate(R.layout.bx_item_news_info_video, parent, false);
            BxNewsInfoVideoHolder holder = new BxNewsInfoVideoHolder(view, activity);
            holders.add(holder);
            return holder;
        } else if (viewType == TYPE_AD) {
            View view = inflater.inflate(R.layout.bx_item_news_info_video_ads, parent, false);
            BxNewsInfoVideoAdHolder holder = new BxNewsInfoVideoAdHolder(activity, view, this);
            holders.add(holder);
            return holder;
        }
        // Rows of any other type get an empty holder.
        return new BxNewsEmptyHolder(inflater.inflate(R.layout.bx_item_news_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object o = list.get(position);
        // The holder class follows the row's view type, so each cast matches the class of the
        // row's object.
        if (holder instanceof BxNewsInfoVideoHolder) {
            ((BxNewsInfoVideoHolder) holder).setData((ObnoLorVideoBean) o, position);
        } else if (holder instanceof BxNewsInfoVideoAdHolder) {
            ((BxNewsInfoVideoAdHolder) holder).setData((BxInfoStreamAd) o, position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
