/*
 * RecyclerView adapter for the ranking lists that builds one of two row holders by view type. Rows
 * come from CommAdapter's mList. Each bind hands the row object and any payloads to the holder's
 * bindData, so the holder decides how to show the row.
 */
package com.module.weatherlist.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.BxAqiBean;
import com.module.weatherlist.databinding.BxListItemAqiBinding;
import com.module.weatherlist.databinding.BxListItemTempBinding;
import com.module.weatherlist.holder.BxAqiHolder;
import com.module.weatherlist.holder.BxTempHolder;

import java.util.List;

/**
 * Rows of the ranking lists: temperature rows (BxTempBean) and air-quality rows (BxAqiBean).
 */
public class BxRankAdapter extends CommAdapter {

    public BxRankAdapter(Lifecycle lifecycle) {
        // The lifecycle is passed on to CommAdapter.
        super(lifecycle);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only BxAqiBean.VIEW_TYPE gets the air-quality row; every other view type falls through
        // to the temperature row.
        if (viewType == BxAqiBean.VIEW_TYPE) {
            return new BxAqiHolder(BxListItemAqiBinding.inflate(inflater, parent, false));
        }
        return new BxTempHolder(BxListItemTempBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Payloads pass through unchanged, so the holder can apply a partial update when the list
        // is non-empty.
        holder.bindData(mList.get(position), payloads);
    }
}
