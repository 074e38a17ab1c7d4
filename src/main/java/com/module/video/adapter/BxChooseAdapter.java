/*
 * Shows a copied list of BxChooseBean lines, marks the chosen one as selected, and reports a tap
 * as the line's own position field, not its adapter position. The lines come in through setData,
 * from the constructor and later. The listener is read at tap time, so it may be set after the
 * lines are bound.
 */
package com.module.video.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.video.core.bean.BxChooseBean;
import com.module.video.databinding.BxVideoItemChooseBinding;
import com.module.video.listener.BxCheckedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the video picker; tapping one tells the listener its position.
 */
public class BxChooseAdapter extends RecyclerView.Adapter<BxChooseAdapter.ChooseHolder> {
    private final List<BxChooseBean> list = new ArrayList<>();
    private BxCheckedListener listener;

    public BxChooseAdapter(List<BxChooseBean> list) {
        setData(list);
    }

    /**
     * Copies the given lines into the owned list, so adding or removing entries in the caller's
     * list does not change the adapter. A null list leaves it empty.
     */
    public void setData(List<BxChooseBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setListener(BxCheckedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ChooseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseHolder(BxVideoItemChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChooseHolder holder, int position) {
        BxChooseBean bean = list.get(position);
        holder.binding.date.setText(bean.time);
        holder.binding.date.setSelected(bean.checked);
        // With no listener set, the tap does nothing. bean.position is the index the caller
        // stored, for example 2 for the third batch of a picker.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.checked(bean.position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ChooseHolder extends RecyclerView.ViewHolder {
        final BxVideoItemChooseBinding binding;

        ChooseHolder(BxVideoItemChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
