/*
 * Binds a feed item, which may be an ad, into a row with one large rounded image, a title, a
 * source, a time and ad-specific labels. Base-class helpers fill the texts and the ad layout and
 * handle the two click targets; this class wires them to its own views. The row position given to
 * setData is kept in a field, and the close icon reports whichever position was stored last at the
 * moment it is tapped.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.BxInfoNewsAdapter;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.listener.BxNewsAdCloseListener;

public class BxNewsBigPicHolder extends BxBaseViewHolder {
    /**
     * Updated on each bind and read at tap time, so a recycled holder reports its current
     * position, not the one it had when the listener was first set.
     */
    private int currentPos;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg;
    @BindView(R.id.tv_source)
    public TextView tvSource;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    @BindView(R.id.tv_ad_identity)
    public TextView tvAdIdentity;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime; //时间
    @BindView(R.id.tv_see_count)
    public TextView tvSeeCount;
    @BindView(R.id.iv_ad_close)
    public ImageView ivAdClose;
    /**
     * Field initializers run after super(itemView) returns, so itemView is already set here. The
     * options apply 5 dp corners after a center crop and set no placeholder.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transform(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(itemView.getContext(), 5)));
    public BxInfoNewsAdapter adapter;

    public BxNewsBigPicHolder(@NonNull View itemView, BxInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ThirdViewUtil.bindTarget(this, itemView);
        // The image size is set once per holder here, not on every bind, with 20 dp taken off for
        // spacing.
        setOneImageLayoutParams178ForNormal(ivBigImg, itemView.getContext(),
                TsDisplayUtils.dp2px(itemView.getContext(), 20));
    }


    public void setData(BxInfoItemBean itemBean, int currentPos, boolean isHideTime) {
        this.currentPos = currentPos;
        // The close listener is attached before the null-item check, so the icon still works for a
        // null item. If no adCloseListener is set, a tap does nothing.
        if (ivAdClose != null) {
            ivAdClose.setOnClickListener(view -> {
                BxNewsAdCloseListener listener = adCloseListener;
                if (listener != null) {
                    listener.adClose(this.currentPos);
                }
            });
        }
        if (itemBean == null) return;
        // thumbnail(0.1f) shows a tenth-size load first, and then the full image cross-fades in.
        Glide.with(itemView.getContext()).load(itemBean.getImage_url()).transition(new DrawableTransitionOptions().crossFade())
                .apply(requestOptions).thumbnail(0.1f).into(ivBigImg);
        if (tvGtime != null) {
            tvGtime.setText(TsDateUtils.getStandardDate(itemBean.getUpdate_time()));
            tvGtime.setVisibility(isHideTime ? View.GONE : View.VISIBLE);
        }
        /**给控件设置数据**/
        setViewData(itemBean, tvTitle, tvCreativeContent, tvSource, "3");
        setAdLayoutShow(itemBean, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickAction(itemBean, view);
            }
        });
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                creativeViewClickAction(itemBean, tvCreativeContent);
            }
        });
    }
}
