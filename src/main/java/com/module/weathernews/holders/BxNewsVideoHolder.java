/*
 * Binds one video news entry into a feed row, filling the title, source, relative update time, a
 * thumbnail loaded with Glide and an mm:ss duration label. The constructor must bind the annotated
 * view fields before setData reads them. setData also sizes the thumbnail from the screen width
 * with setOneImageLayoutParams178 and attaches a row click that records a statistic before
 * delegating to the base holder.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.BxInfoNewsAdapter;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.util.BxTabUtils;

public class BxNewsVideoHolder extends BxBaseViewHolder {
    private static final String TAG = "dkk";
    public BxInfoNewsAdapter adapter;
    public RequestOptions requestOptions;
    @BindView(R2.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R2.id.info_video_image)
    public ImageView videoImage;
    @BindView(R2.id.info_video_title)
    public TextView videoTitle;
    @BindView(R2.id.info_video_btom_author)
    public TextView videoAuthor;
    @BindView(R2.id.tv_gtime)
    public TextView tvGtime;
    @BindView(R2.id.tv_times)
    public TextView tvTimes;
    @BindView(R2.id.iv_delete)
    public ImageView ivDelete;


    public BxNewsVideoHolder(Context context, @NonNull View itemView, BxInfoNewsAdapter adapter) {
        super(itemView);
        // Fills every @BindView field from itemView; setData dereferences these views, so this
        // must run first.
        ThirdViewUtil.bindTarget(this, itemView);
        this.adapter = adapter;
    }

    public void setData(BxInfoItemBean item, int position, boolean isLastItem) {
        if (item == null) return;
        // Rebuilt on every bind: center-crop plus 5dp rounded corners, with one drawable used as
        // placeholder, fallback and error image.
        requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(itemView.getContext(), 5)))
                .placeholder(R.drawable.bx_common_img_default_corner_5)
                .fallback(R.drawable.bx_common_img_default_corner_5)
                .error(R.drawable.bx_common_img_default_corner_5);
        //标题
        videoTitle.setText(item.getTitle());
        videoAuthor.setText(item.getSource());
        tvGtime.setText(TsDateUtils.getStandardDate(item.getUpdate_time()));
        // The update time is hidden on the last entry of the list and shown on every other entry.
        tvGtime.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
        // The 20dp value is the total horizontal inset subtracted from the screen width when
        // sizing the thumbnail.
        setOneImageLayoutParams178(videoImage, (int) DeviceUtils.dpToPixel(itemView.getContext(), 20));
        String thumb = item.getImage_url();
        if (thumb != null && !thumb.isEmpty()) {
            // A URL containing the 896x504 size token is rewritten to request 448x252 instead, for
            // example ".../896x504/a.jpg" becomes ".../448x252/a.jpg".
            if (thumb.contains("896x504")) {
                thumb = thumb.replace("896x504", "448x252");
            }
            Glide.with(itemView.getContext())
                    .load(thumb)
                    .apply(requestOptions)
                    .into(videoImage);
        }
        // Splits the duration in seconds into minutes and seconds, each zero-padded to two digits:
        // 125 gives "02:05". Minutes are not capped at 59, so 3725 gives "62:05".
        int second = item.getDuration() % 60;
        int min = (item.getDuration() - second) / 60;
        String times = (min < 10 ? "0" + min : "" + min) + ":"
                + (second < 10 ? "0" + second : "" + second);
        tvTimes.setText(times);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is recorded with the current page id, the tab name and the fixed value
                // "1" before the base holder's click action runs.
                BxXtStatisticHelper.infoClick(BxXtPageId.getInstance().getPageId(), BxTabUtils.getTabName(), "1");
                itemClickActionTwo(item, v, true);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Sets the view to the screen width minus padding and gives it a 680:386 aspect ratio. It
     * assumes the view already has MarginLayoutParams.
     */
    public void setOneImageLayoutParams178(View container, int padding) {
        if (container == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        int screenWidth = (int) (DeviceUtils.getScreenWidth(itemView.getContext()) - padding);
        params.width = screenWidth;
        // Multiplies before dividing so the integer result stays exact: a 1080px screen with 60px
        // padding gives 1020 wide and 1020*386/680 = 579 high.
        params.height = screenWidth * 386 / 680;
        container.setLayoutParams(params);
    }
}
