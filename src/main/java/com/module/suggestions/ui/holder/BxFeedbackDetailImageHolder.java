/*
 * Binds one feedback thumbnail: it loads the URL center-cropped with 8dp rounded corners and, on
 * tap, opens BxImageLargeActivity with that same URL. The adapter calls setLastView after bindData
 * to drop the right-hand gap on the final thumbnail.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.utils.GlideUtil;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.module.suggestions.mvp.entity.BxImageBean;
import com.module.suggestions.ui.activity.BxImageLargeActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BxFeedbackDetailImageHolder extends CommItemHolder<BxImageBean> {

    private final FragmentActivity mContext;
    private final View itemView;

    public BxFeedbackDetailImageHolder(FragmentActivity context, @NonNull @NotNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    public void setLastView(boolean isLast) {
        View view = itemView.findViewById(R.id.feedback_detail_image_icon);
        // The cast needs the icon's parent to supply MarginLayoutParams; thumbnails that are not
        // last get a 10dp right margin converted to pixels, and the last one gets none.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (isLast) {
            layoutParams.rightMargin = TsDisplayUtils.dip2px(mContext, 0);
        } else {
            layoutParams.rightMargin = TsDisplayUtils.dip2px(mContext, 10);
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(BxImageBean bxImageBean, List<Object> payloads) {
        super.bindData(bxImageBean, payloads);
        if (bxImageBean == null) {
            return;
        }
        ImageView ivIcon = itemView.findViewById(R.id.feedback_detail_image_icon);
        // The corner radius is converted from 8dp on each bind. CenterCrop is listed first, so the
        // image is cropped to the view's shape before its corners are rounded.
        RoundedCorners corners = new RoundedCorners(TsDisplayUtils.dip2px(mContext, 8));
        RequestOptions mRequestOptions = new RequestOptions()
                .transform(new CenterCrop(), corners);
        GlideUtil.loadAdImage(mContext, ivIcon, bxImageBean.getUrl(), mRequestOptions);
        // The listener captures this bind's bean, so a recycled thumbnail opens its current image
        // and not an earlier one.
        ivIcon.setOnClickListener(view -> {
            //跳转查看大图
            BxImageLargeActivity.Companion.startActivity(mContext, bxImageBean.getUrl());
        });
    }
}
