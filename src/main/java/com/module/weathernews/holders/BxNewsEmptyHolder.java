/*
 * Holder for a row that has no data to bind. It declares no view fields, and its constructor only
 * runs bindTarget on itemView.
 */
package com.module.weathernews.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;

public class BxNewsEmptyHolder extends RecyclerView.ViewHolder {

    public BxNewsEmptyHolder(@NonNull View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }
}
