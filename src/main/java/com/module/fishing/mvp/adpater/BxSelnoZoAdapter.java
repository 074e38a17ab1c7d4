/*
 * Supplies the rows of the fishing-site list from the CommItemBean list held in mList, choosing a
 * holder by view type when a row is created. It remembers the most recently created five-day
 * holder and news holder. This lets the screen show or hide the ad area, toggle the news title and
 * pass a news request listener without keeping its own references. Each of those forwarding calls
 * does nothing until a row of the matching type has been created. Data changes go through
 * updateItem for one row or setData for the whole list, and each notifies the RecyclerView.
 */
package com.module.fishing.mvp.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.obnolor.shida.R;
import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.fishing.mvp.adpater.holder.BxSelnoZoHolder;
import com.module.fishing.mvp.adpater.holder.BxSelnoZoNewsHolder;
import com.module.fishing.mvp.adpater.holder.BxFiveDayDataHolder;
import com.service.angling.constant.BxViewType;

import java.util.List;

import newslistener.SingleNewsRequestListener;

public class BxSelnoZoAdapter extends CommAdapter {

    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    /**
     * Set only when a TYPE_SELNOZO_TOP row is created, and replaced if another is created; it
     * stays null until then.
     */
    public BxFiveDayDataHolder fiveDayHolder;
    public BxSelnoZoNewsHolder newsHolder = null;

    public BxSelnoZoAdapter(FragmentActivity activity, List<CommItemBean> datas, FragmentManager fragmentManager, Lifecycle listLifecycle) {
        super(listLifecycle);
        this.activity = activity;
        // The constructor copies the given items into the inherited list, so later changes to
        // datas are not seen.
        mList.addAll(datas);
        this.fragmentManager = fragmentManager;
    }

    public void hideAdView() {
        if (fiveDayHolder != null) {
            fiveDayHolder.setAdViewVis(View.GONE);
        }

    }

    public void showAdView() {
        if (fiveDayHolder != null) {
            fiveDayHolder.setAdViewVis(View.VISIBLE);
        }

    }

    /**
     * index must already exist in mList; List.set throws for an out-of-range index instead of
     * appending.
     */
    public void updateItem(int index, CommItemBean bean) {
        mList.set(index, bean);
        notifyItemChanged(index);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list as well as an empty one, and reports zero rows in both cases.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Skips binding when the list is empty, so a stale position is never read from an empty
        // list.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        BxSelnoZoHolder mHolder;
        // TYPE_SELNOZO_TOP makes the five-day holder and TYPE_SELNOZO_NEWS makes the news holder. Any
        // other type gets a plain holder with no bound content.
        if (viewType == BxViewType.TYPE_SELNOZO_TOP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_five_day_hold, parent, false);
            // Stored in fiveDayHolder as well, so hideAdView and showAdView reach this row later.
            mHolder = fiveDayHolder = new BxFiveDayDataHolder(activity, view);
        } else if (viewType == BxViewType.TYPE_SELNOZO_NEWS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_view_selnozo_news, parent, false);
            mHolder = newsHolder = new BxSelnoZoNewsHolder(view, fragmentManager);
        } else {
            // Unknown types also inflate the five-day layout, but they get the base holder, whose
            // bindData is empty, so the row shows the layout unfilled.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_five_day_hold, parent, false);
            mHolder = new BxSelnoZoHolder(view);
        }
        return mHolder;
    }

    /**
     * If mList is null, the new data is dropped, but the RecyclerView is still told to refresh.
     */
    public void setData(List<CommItemBean> data) {
        if (mList != null) {
            mList.clear();
            mList.addAll(data);
        }
        notifyDataSetChanged();

    }

    public void setShowNewsTitle(boolean visible) {
        if (newsHolder != null) {
            newsHolder.setShowNewsTitle(visible);
        }

    }

    /**
     * The listener is handed only to a news holder that already exists; a listener passed before
     * the news row is created is not kept here.
     */
    public void setSingleNewsRequestListener(SingleNewsRequestListener requestListener) {
        if (newsHolder != null) {
            newsHolder.setSingleNewsRequestListener(requestListener);
        }
    }

}
