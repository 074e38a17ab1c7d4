/*
 * Binds a feed item into a row with the image on the left and the text on the right: title,
 * source, formatted update time and one image. Tapping the row first reports an info-click
 * statistic with the current page id and tab name. It then hands the item and the tapped view to
 * the base class's itemClickActionTwo with false. The adapter given at construction is only
 * stored.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.comm.common_sdk.glide.RoundedCornersTransform;
import com.comm.common_sdk.utils.CollectionUtil;
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.BxInfoNewsAdapter;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.util.BxTabUtils;

/**
 * 左图右文
 */
public class BxNewsLeftPicHolder extends BxBaseViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle; //标题
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime; //作者来源
    @BindView(R.id.tv_gtime)
    public TextView tvGtime; //时间
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    public BxInfoNewsAdapter adapter;

    public BxNewsLeftPicHolder(@NonNull View itemView, BxInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ThirdViewUtil.bindTarget(this, itemView);
    }

    /**
     * Returns early on a null item and leaves the previous content in place. currentPos is not
     * read. When isHideTime is true the time view is set to GONE; when false it is set to VISIBLE.
     */
    public void setData(final BxInfoItemBean itemBean, final int currentPos, boolean isHideTime) {
        if (itemBean == null)
            return;
        // Rounds all four corners by 3 dip after a center crop, and uses one default mipmap for
        // placeholder, fallback and error.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(itemView.getContext(), TsDisplayUtils.dip2px(itemView.getContext(), 3));
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.bx_img_ad_defalult_ztyw_news)
                .fallback(R.mipmap.bx_img_ad_defalult_ztyw_news)
                .error(R.mipmap.bx_img_ad_defalult_ztyw_news).transforms(new CenterCrop(), roundedCornersTransform);
        tvTitle.setText(itemBean.getTitle());
        tvSourceTime.setText(itemBean.getSource());
        tvGtime.setText(TsDateUtils.getStandardDate(itemBean.getUpdate_time()));
        if (isHideTime) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }
        // Same rule as the other single-image rows: take the first entry of image_urls, or fall
        // back to image_url when that list is null or empty.
        if (!CollectionUtil.isListNullOrEmpty(itemBean.getImage_urls())) {
            String imgUrl = itemBean.getImage_urls().get(0);
            loadImageView(imgOne, imgUrl);
        } else {
            String imgUrl = itemBean.getImage_url();
            loadImageView(imgOne, imgUrl);
        }
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tabName = BxTabUtils.getTabName();
                String tabPosition = BxTabUtils.getTabPosition();
                // The statistic is sent before navigating. The tab name is read from BxTabUtils
                // again, and the string "1" is passed through as it is.
                BxXtStatisticHelper.infoClick(BxXtPageId.getInstance().getPageId(),
                        BxTabUtils.getTabName(), "1");
                // 信息流的点击
                itemClickActionTwo(itemBean, view, false);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
