/*
 * Shows hourly items through CommAdapter, inflating one row layout for every view type into a
 * BxHourItemHolder and leaving binding, with payloads, to the holder.
 */
package com.obnolor.shida.tq.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.bean.BxHourBean;
import com.obnolor.shida.tq.main.holder.item.BxHourItemHolder;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;

import java.util.List;

public class BxHourThreeAdapter extends CommAdapter {
    public BxHourThreeAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bx_view_item_hour, viewGroup, false);
        return new BxHourItemHolder(view);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder itemHolder, int position, @NonNull List<Object> payloads) {
        if (mList.isEmpty()) {
            return;
        }
        // The cast requires every entry in mList to be a CommItemBean.
        itemHolder.bindData((CommItemBean) mList.get(position), payloads);
    }

    /**
     * addAll copies the elements into mList, so later changes to the data list itself are not
     * seen; a null list throws.
     */
    public void setData(List<BxHourBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }
}
