/*
 * Feeds a banner carousel from ObnoLorVideoEntityWrapper entries. Each entry's getType picks its
 * holder: 0 for a video cover image, 1 for an ad slot, and anything else falls back to the image
 * holder. Only image holders are bound here, loading the cover with Glide using shared request
 * options built once. removeAd takes the first ad entry out of the data.
 */
package com.obnolor.shida.tq.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.banner.entity.ObnoLorVideoEntityWrapper;
import com.obnolor.shida.tq.main.banner.holder.BxAdHolder;
import com.obnolor.shida.tq.main.banner.holder.BxVideoImageHolder;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BxVideoBannerAdapter extends BannerAdapter<ObnoLorVideoEntityWrapper, RecyclerView.ViewHolder> {

    /**
     * Built once in the constructor: center crop, then rounded corners of 7 dp turned into pixels
     * for this activity, with ddColor shown as placeholder, fallback and error image.
     */
    public final RequestOptions requestOptions;

    public final Activity activity;

    public BxVideoBannerAdapter(List<ObnoLorVideoEntityWrapper> datas, Activity activity) {
        super(datas);
        this.activity = activity;
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(activity, 7.0F)))
                .placeholder(R.color.ddColor)
                .fallback(R.color.ddColor)
                .error(R.color.ddColor);
    }

    public void removeAd() {
        // Removes only the first entry of type 1, then stops and redraws everything; other ad
        // entries stay.
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getType() == 1) {
                mDatas.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ObnoLorVideoEntityWrapper entityWrapper, int position, int size) {
        // Only type 0 holders are bound; ad holders get no binding from this method.
        if (holder.getItemViewType() == 0) {
            BxVideoImageHolder videoImageHolder = (BxVideoImageHolder) holder;
            Context mContext = videoImageHolder.imageCover.getContext();
            // The view's context is cast to Activity, so the image view must be inflated from an
            // Activity; the load is skipped once that Activity is destroyed.
            if (mContext != null && !((Activity) mContext).isDestroyed()) {
                Glide.with(videoImageHolder.imageCover)
                        .load(entityWrapper.videoBean.videoCover)
                        .apply(requestOptions)
                        .into(videoImageHolder.imageCover);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Unknown types fall back to the image holder, but onBindView only loads a cover for type
        // 0, so those rows stay on their inflated layout.
        switch (viewType) {
            case 0:
                return new BxVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_banner_item_view, parent, false));
            case 1:
                return new BxAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_banner_item_view_ad, parent, false), activity);
            default:
                return new BxVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bx_layout_banner_item_view, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getRealPosition maps the banner's looping adapter position to an index in the data
        // before the entry's type is read.
        return getData(getRealPosition(position)).getType();
    }
}
