// Stand-in for MVPArms (com.jess.arms) BaseHolder: a ViewHolder whose @BindView fields are bound
// with ButterKnife and which shows one item through setData.
package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public abstract void setData(T data, int position);
}
