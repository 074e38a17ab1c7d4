/*
 * Binds one feed item into a row with a title, a source, a formatted update time and one rounded,
 * center-cropped image, and lets the user dismiss that row. The adapter passed in at construction
 * is used on the delete path. After the shrink animation, the item's current index in the
 * adapter's list and the adapter's channelId are handed to closeAd. Every bind must go through
 * setData, because it also undoes what an earlier dismissal did to the reused row.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.comm.common_res.helper.AnimUtils;
import com.comm.common_sdk.utils.CollectionUtil;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.BxInfoNewsAdapter;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.bean.BxInfoStreamAd;

/**
 * Shows one item as a title, source, time and a single image with rounded corners. Tapping the
 * delete icon animates the row out and closes its item.
 */
public class BxBqtAdBigPicHolder extends BxBaseViewHolder {
    /**
     * Kept so the delete click can look up the item's index and channel, and ask the adapter to
     * close it.
     */
    public BxInfoNewsAdapter adapter;
    private static final String TAG = "XtBqtAdBigPicHolder";
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt; //视频图片布局
    @BindView(R.id.info_video_image)
    public ImageView videoImage; // 视频图片
    @BindView(R.id.info_video_title)
    public TextView videoTitle; // 视频标题
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor; // 来源
    @BindView(R.id.iv_delete)
    public ImageView ivDelete; // 删除按钮
    public RequestOptions requestOptions;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime; //时间
    @BindView(R.id.v_parent)
    public LinearLayout v_parent;

    public  BxBqtAdBigPicHolder(Context context, @NonNull View itemView, BxInfoNewsAdapter adapter) {
        super(itemView);
        ThirdViewUtil.bindTarget(this, itemView);
        this.adapter = adapter;
    }

    /**
     * Returns without touching any view when the item is null, so a reused holder keeps the
     * previous item's content. currentPos is not read. When isHideTime is true the time view is
     * removed from the layout.
     */
    public void setData(BxInfoItemBean itemBean, final int currentPos, boolean isHideTime) {
        if (itemBean == null)
            return;
        // Rebuilt on every bind. It applies a center crop and then 5 dp corners, and uses the same
        // rounded default drawable as placeholder, fallback and error image.
        requestOptions = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(itemView.getContext(), 5)))
                .placeholder(R.drawable.bx_common_img_default_corner_5)
                .fallback(R.drawable.bx_common_img_default_corner_5)
                .error(R.drawable.bx_common_img_default_corner_5);

        videoTitle.setText(itemBean.getTitle());
        videoAuthor.setText(itemBean.getSource());
        tvGtime.setText(TsDateUtils.getStandardDate(itemBean.getUpdate_time()));
        tvGtime.setVisibility(isHideTime ? View.GONE : View.VISIBLE);
        // Prefers the first entry of image_urls. Only when that list is null or empty does it fall
        // back to the single image_url field.
        if (!CollectionUtil.isListNullOrEmpty(itemBean.getImage_urls())) {
            String imgUrl = itemBean.getImage_urls().get(0);
            loadImageView(videoImage, imgUrl);
        } else {
            String imgUrl = itemBean.getImage_url();
            loadImageView(videoImage, imgUrl);
        }
        // A holder that shrank a deleted row away shows its next item at full size again.
        v_parent.setVisibility(View.VISIBLE);
        v_parent.setScaleY(1f);
        ((ViewGroup.MarginLayoutParams) v_parent.getLayoutParams()).setMargins(0, 0, 0, 0);
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row shrinks away (500 ms), then its item is closed in the adapter: a closed ad
                // keeps its row but shows nothing.
                AnimUtils.dismissScale(v_parent);
                // indexOf runs when the delayed task fires, not at click time, so it sees the list
                // as it is 500 ms later. An item that is no longer in the list gives -1.
                v_parent.postDelayed(() -> adapter.closeAd(new BxInfoStreamAd(adapter.getItems().indexOf(itemBean), "-1", adapter.channelId)), 500);
            }
        });
    }

    //按屏幕宽度减去间距设置宽度，高度按 680:386 的比例计算
    public void setOneImageLayoutParams178(View imageView, int addWidth) {
        if(imageView==null)
            return;
        //设置ImageView的宽高
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        int width = (int) DeviceUtils.getScreenWidth(itemView.getContext());
        // 减去item的间隔距离
        width = width - addWidth;
        lp.width = width;
        // Width is the screen width minus addWidth, and height keeps the 386:680 ratio with
        // integer division. For example, a 1080 px screen with addWidth 60 gives 1020 px, and 1020
        // × 386 / 680 = 579.
        lp.height = width * 386 / 680;
        imageView.setLayoutParams(lp);
    }
}
