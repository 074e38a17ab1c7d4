/*
 * Lists feedback threads through CommAdapter. setData replaces the inherited mList and refreshes
 * everything. Every row comes from one layout whatever the view type and is bound by
 * BxFeedbackListHolder. The holder is also told whether it is the last row, so the separator line
 * under it can be hidden.
 */
package com.module.suggestions.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.obnolor.shida.R;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.suggestions.mvp.entity.BxFeedbackListBean;
import com.module.suggestions.ui.holder.BxFeedbackListHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BxFeedbackListAdapter extends CommAdapter {

    /**
     * Passed to each BxFeedbackListHolder for resources, network checks and starting the detail
     * screen.
     */
    public final FragmentActivity activity;

    public BxFeedbackListAdapter(FragmentActivity activity, Lifecycle lifecycle) {
        super(lifecycle);
        this.activity = activity;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull @NotNull CommItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (this.mList.isEmpty()) {
            return;
        }
        holder.bindData((CommItemBean) mList.get(position), payloads);
        BxFeedbackListHolder mHolder = (BxFeedbackListHolder) holder;
        // Evaluated on each bind because the separator's visibility survives recycling; with 4
        // threads, only position 3 loses its line.
        if (position == mList.size() - 1) {
            mHolder.setLastView(true);
        } else {
            mHolder.setLastView(false);
        }
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_view_item_feedback_list, parent, false);
        return new BxFeedbackListHolder(activity, view);
    }

    public void setData(List<BxFeedbackListBean> datas) {
        mList.clear();
        mList.addAll(datas);
        notifyDataSetChanged();
    }


}
