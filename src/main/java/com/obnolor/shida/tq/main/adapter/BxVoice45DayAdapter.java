/*
 * Shows a single-layout list of days using BxDay45ItemHolderNew, with the compact flag given to
 * every holder when it is created. Each bind passes the item to bindData and then tells the holder
 * whether it is the final row. setData empties the current list and copies the new items in.
 */
package com.obnolor.shida.tq.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.bean.BxDayBean;
import com.obnolor.shida.tq.main.holder.item.BxDay45ItemHolderNew;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BxVoice45DayAdapter extends CommAdapter {

    /**
     * Only read in onCreateBaseViewHolder, so changing it later affects only holders created
     * afterwards.
     */
    public boolean compact;

    public BxVoice45DayAdapter(Lifecycle lifecycle, boolean compact) {
        super(lifecycle);
        this.compact = compact;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull CommItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (mList.isEmpty()) {
            return;
        }
        CommItemBean itemBean = (CommItemBean) mList.get(position);
        holder.bindData(itemBean, payloads);

        // Set both ways because holders are reused: with 45 items, position 44 gets true and
        // positions 0 to 43 get false. The cast needs every holder to be a BxDay45ItemHolderNew,
        // which onCreateBaseViewHolder ensures.
        if (position + 1 == mList.size()) {
            ((BxDay45ItemHolderNew) holder).setLastView(true);
        } else {
            ((BxDay45ItemHolderNew) holder).setLastView(false);
        }
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_view_voice_45day_day, parent, false);
        return new BxDay45ItemHolderNew(view, compact);
    }

    /**
     * Copies into the existing mList instead of keeping the argument, so later changes to the
     * caller's list do not reach the adapter.
     */
    public void setData(List<BxDayBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
