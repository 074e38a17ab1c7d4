/*
 * Base RecyclerView adapter over a list of CommItemBean rows, where each row's bean supplies its
 * view type. onCreateViewHolder handles the five ad view types itself: it inflates one shared ad
 * layout and wraps it in CommItemAdHolder with the adapter's Lifecycle. Every other view type goes
 * to the subclass's onCreateBaseViewHolder. Binding runs through the payload overload, which
 * forwards to the subclass's onBindBaseViewHolder.
 */
package com.comm.common_res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolor.shida.R;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {

  /**
   * Public, so subclasses and callers read rows directly; replace swaps in the caller's list
   * reference as is.
   */
  public List<CommItemBean> mList = new ArrayList<>();
  /**
   * Handed to each ad holder when it is created.
   */
  public Lifecycle mLifecycle;

  public CommAdapter(Lifecycle lifecycle) {
    mLifecycle = lifecycle;
  }

  @Override
  public int getItemCount() {
    return mList == null ? 0 : mList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // A negative position maps to type 0 without touching the list; otherwise a null bean falls
    // back to the position itself, e.g. a null row at index 3 reports type 3.
    if (position < 0) {
      return 0;
    }
    if (mList != null && mList.size() > 0) {
      CommItemBean bean = mList.get(position);
      position = bean == null ? position : bean.getViewType();
    }
    return position;
  }

  public void replace(List<CommItemBean> list) {
    // A null list is accepted, and getItemCount then reports 0.
    this.mList = list;

    this.notifyDataSetChanged();
  }

  @NonNull
  @Override
  public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == (CommItemADBean.TYPE_AD_FIRST)
            || viewType == (CommItemADBean.TYPE_AD_SECOND)
            || viewType == (CommItemADBean.TYPE_AD_THIRD)
            || viewType == (CommItemADBean.TYPE_AD_FOURTH)
            || viewType == (CommItemADBean.TYPE_AD_FIFTH)) {
      // attachToRoot is false because RecyclerView attaches holder views itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, parent, false);
      return new CommItemAdHolder(view, mLifecycle);
    }
    return onCreateBaseViewHolder(parent, viewType);
  }

  public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

  @Override
  public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

  }

  @Override
  public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
    // The framework's default payload overload calls the two-argument onBindViewHolder, which is
    // empty here, so all binding happens in onBindBaseViewHolder.
    super.onBindViewHolder(holder, position, payloads);
    onBindBaseViewHolder(holder, position, payloads);

  }

  public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);
}
