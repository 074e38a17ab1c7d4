/*
 * Feeds a RecyclerView from a list of CommItemBean entries, where each bean's own view type picks
 * the holder built for it: an ad holder for the three ad types, a today holder for type 66, a
 * 45-day holder for type 68, and a bare TextView holder for anything else. Binding is done only in
 * the payload variant of onBindViewHolder, which hands the bean at that position and the payloads
 * to the holder's bindData. The fragment, its lifecycle and the fragment callback reach holders
 * only when they are created, so the callback has to be set before rows are first laid out.
 */
package com.obnolor.shida.tq.business.voice.adapter;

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
import com.obnolor.shida.tq.main.holder.item.BxVoice45DayItemHolder;
import com.obnolor.shida.tq.main.holder.item.BxVoiceTodayItemHolder;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.List;

import callback.FragmentCallback;

public class BxVoiceFragmentAdapter extends RecyclerView.Adapter<CommItemHolder> {

    public static final String TAG = "WeatherDetailTypeAdapter";
    /**
     * Held by reference, not copied. replace swaps in a new list, and getItemCount treats null as
     * empty.
     */
    public List<? extends CommItemBean> items = new ArrayList<>();
    public final Activity         activity;
    public       Fragment         fragment;
    /**
     * Taken from the fragment in the constructor and passed to each ad holder.
     */
    public       Lifecycle        lifecycle;
    /**
     * Read only in onCreateViewHolder, so holders already created keep the callback they were
     * given then.
     */
    public       FragmentCallback fragmentCallback;

    public enum DetailSection {
        DETAIL15_HOUR24, AIR_QUALITY_HEALTH, AIR_QUALITY_15DAYS, AIR_QUALITY_24HOURS, AIR_QUALITY_POSITION
    }

    /**
     * The fragment must not be null, because its lifecycle is read here.
     */
    public BxVoiceFragmentAdapter(Activity activity, Fragment fragment, List<? extends CommItemBean> items) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
        this.lifecycle = fragment.getLifecycle();
    }

    public int getPosition(CommItemBean bean) {
        // Uses the list's equals-based lookup, so it returns -1 when the bean is absent.
        return items.indexOf(bean);
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        return null;
    }

    public BxVoice45DayItemHolder getDay45Holder() {
        return day45Holder;
    }

    public BxVoiceTodayItemHolder getTodayHolder() {
        return todayHolder;
    }


    /**
     * Affects only today and 45-day holders created after this call. Existing holders are not
     * updated here.
     */
    public void setFragmentCallback2(FragmentCallback fragmentCallback) {
        this.fragmentCallback = fragmentCallback;
    }


    @Override
    public int getItemCount() {
        if (null == items || items.size() <= 0) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Negative positions give 0. An empty list or a null bean gives the position itself.
        // Otherwise the bean decides the type.
        if (position < 0) {
            return 0;
        }
        if (null == items || items.size() <= 0) {
            return position;
        }
        CommItemBean bean = items.get(position);
        if (null == bean) {
            return position;
        } else {
            return bean.getViewType();
        }
    }


    /**
     * Replaces the whole list and redraws every row, so holders rebind with the new beans.
     */
    public void replace(List<CommItemBean> types) {
        this.items = types;
        notifyDataSetChanged();
    }

    /**
     * Each keeps the most recent holder of its kind made by onCreateViewHolder, or null until one
     * is made.
     */
    public BxVoiceTodayItemHolder todayHolder;
    public BxVoice45DayItemHolder day45Holder;

    @androidx.annotation.NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        CommItemHolder commItemHolder = null;
        // The three ad types share one layout and holder class.
        if (viewType == CommItemADBean.TYPE_AD_FIRST || viewType == CommItemADBean.TYPE_AD_SECOND  || viewType == CommItemADBean.TYPE_AD_THIRD) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, parent, false);
            commItemHolder =  new CommItemAdHolder(inflate, this.lifecycle);
        }  else if (viewType == 66) {
            View todayItemHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_voice_today, parent, false);
            todayHolder = new BxVoiceTodayItemHolder(todayItemHolder, fragment);
            todayHolder.setFragmentCallback(this.fragmentCallback);
            commItemHolder = todayHolder;
        }  else if (viewType == 68) {
            View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_item_voice_45day, parent, false);
            day45Holder = new BxVoice45DayItemHolder(holder, fragment);
            day45Holder.setFragmentCallback(this.fragmentCallback);
            commItemHolder = day45Holder;
        } else {
            // Unknown view types get an empty TextView, so a holder is still returned.
            TextView textView = new TextView(parent.getContext());
            commItemHolder =  new CommItemHolder(textView);
        }
        return commItemHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Left empty because binding is done in the payload variant below, whose super call lands
     * here.
     */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull CommItemHolder holder, int position, @androidx.annotation.NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        TsLog.d(TAG, "WeatherDetailTypeAdapter->onBindViewHolder()->position:" + position);
        // With no items there is nothing to hand to a holder.
        if (items.isEmpty()) {
            return;
        }
        CommItemBean item = items.get(position);
        // Payloads are passed through unchanged. By RecyclerView's contract, an empty list means a
        // full bind.
        holder.bindData(item, payloads);
    }
}
