/*
 * Shows 24-hour rows in a CommAdapter where every row uses the same layout and
 * BxHours24ItemHolderNew. Binding casts the item at the position to CommItemBean and passes it,
 * with its payloads, to bindData. setData swaps the backing list and redraws.
 */
package com.obnolor.shida.tq.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.holder.item.BxHours24ItemHolderNew;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BxVoice24HourAdapter extends CommAdapter {

    public BxVoice24HourAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull CommItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Skips binding when the list was emptied after layout.
        if (mList.isEmpty()) {
            return;
        }
        CommItemBean itemBean = (CommItemBean) mList.get(position);
        holder.bindData(itemBean, payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_view_voice_today_day, parent, false);
        return new BxHours24ItemHolderNew(view);
    }

    public void setData(List<CommItemBean> list) {
        // Stores the caller's list reference itself, unlike BxVoice45DayAdapter, which copies
        // items into its own list.
        mList = list;
        notifyDataSetChanged();
    }
}
