/*
 * Shows living-index items, keeping the caller's items in flItems and the list on screen in
 * flDisplayedItems. setItems would put an ad bean at index 1 and trim to four rows when
 * shouldShowAd allows, but shouldShowAd returns false, so the displayed list is the caller's own
 * list. View type 5 gets the normal item holder and TYPE_AD_FIRST gets the ad holder, whose close
 * callback switches to the full list. Binding happens only in the payload overload of
 * onBindViewHolder.
 */
package com.obnolor.shida.tq.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.tq.databinding.BxItemLivingHolderAdBinding;
import com.obnolor.shida.tq.databinding.BxLayoutItemLivingChildBinding;
import com.obnolor.shida.tq.main.holder.living.BxLivingInnerItemAdHolder;
import com.obnolor.shida.tq.main.holder.living.BxLivingInnerItemHolder;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BxLivingAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /**
     * The list last passed to setItems, shared with the caller rather than copied, or flItems
     * after showAllItems.
     */
    public List<CommItemBean> flDisplayedItems = new ArrayList<>();
    public String adUnitId;
    /**
     * A copy taken before any ad insertion or trimming, so it never holds the ad bean.
     */
    public final List<CommItemBean> flItems = new ArrayList<>();
    public final Lifecycle lifecycle;
    public final boolean needBackRefresh;

    public BxLivingAdapter(boolean needBackRefresh, Lifecycle lifecycle) {
        this.needBackRefresh = needBackRefresh;
        this.lifecycle = lifecycle;
    }

    /**
     * Does not notify; replace does. Example with ads on: 6 items gain the ad at index 1 in the
     * caller's list, then the first 4 are kept: item0, ad, item1, item2.
     */
    public void setItems(List<CommItemBean> items) {
        flItems.clear();
        flItems.addAll(items);
        if (shouldShowAd(adUnitId)) {
            if (items.size() > 0) {
                items.add(1, new CommItemADBean(adUnitId, CommItemADBean.TYPE_AD_FIRST));
            }
            if (items.size() > 4) {
                items = new ArrayList<>(items.subList(0, 4));
            }
        }
        flDisplayedItems = items;
    }

    public final boolean shouldShowAd(String adUnitId) {
        return false;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void showAllItems() {
        flDisplayedItems = flItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (flDisplayedItems != null && flDisplayedItems.size() > 0) {
            return flDisplayedItems.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 0) {
            return 0;
        }

        if (flDisplayedItems != null && flDisplayedItems.size() > 0) {
            CommItemBean itemBean = flDisplayedItems.get(position);
            // A null bean, like an empty list, gives the position itself as the view type.
            if (itemBean == null) {
                return position;
            }
            return itemBean.getViewType();
        }
        return position;
    }

    public void replace(List<CommItemBean> items) {
        setItems(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        CommItemHolder holder = null;
        if (viewType == 5) {
            BxLayoutItemLivingChildBinding binding = BxLayoutItemLivingChildBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            holder = new BxLivingInnerItemHolder(binding);
        } else if (viewType == CommItemADBean.TYPE_AD_FIRST) {
            BxItemLivingHolderAdBinding binding = BxItemLivingHolderAdBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            BxLivingInnerItemAdHolder adHolder = new BxLivingInnerItemAdHolder(binding, lifecycle);
            holder = adHolder;
            adHolder.setNeedBackRefresh(needBackRefresh);
            adHolder.setOnAdCloseListener(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Posting runs the switch in a later message on the view's queue. The full
                    // list has no ad bean, so the ad row goes away.
                    adHolder.itemView.post(() -> {
                        showAllItems();
                    });
                    return null;
                }
            });
        }
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
    }

    /**
     * The payload overload's super call ends up here, so this stays empty and binding happens in
     * the payload overload.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // do nothing
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // Nothing is bound while the displayed list is empty.
        if (flDisplayedItems.isEmpty()){
            return;
        }
        CommItemBean bean = flDisplayedItems.get(position);
        holder.bindData(bean, payloads);
        // Only the normal item holder is told its row index.
        if (holder instanceof BxLivingInnerItemHolder) {
            ((BxLivingInnerItemHolder) holder).setPosition(position);
        }
    }
}
