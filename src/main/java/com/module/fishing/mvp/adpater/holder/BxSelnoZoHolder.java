/*
 * Base holder for the site list rows, taking its context from the item view and optionally keeping
 * a fragment. Its bindData is empty, so a row bound by this class alone shows its layout unfilled,
 * and subclasses supply the binding.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;

import java.util.List;

public class BxSelnoZoHolder<T> extends CommItemHolder<T> {
    public Fragment mFragment = null;
    public Context mContext = null;

    public BxSelnoZoHolder(@NonNull View itemView) {
        super(itemView);
        // mContext is left null when no item view is given.
        if (itemView != null) {
            mContext = itemView.getContext();
        }
    }

    public BxSelnoZoHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView);
        if (itemView != null) {
            mContext = itemView.getContext();
        }
        mFragment = fragment;
    }

    @Override
    public void bindData(T entity, List<Object> payloads) {

    }
}
