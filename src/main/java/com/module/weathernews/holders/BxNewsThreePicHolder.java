/*
 * Binds a feed item into a row with three images, plus a title, a source and an update time. The
 * base class's setThreePicData fills the three image views. Each view is then resized to a third
 * of the screen width minus spacing, so all three share one size on every bind. Tapping the row
 * records an info-click statistic before passing the item to itemClickActionTwo.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.date.TsDateUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.adapter.BxInfoNewsAdapter;
import com.module.weathernews.bean.BxInfoItemBean;
import com.module.weathernews.util.BxTabUtils;

/**
 * 三图
 */
public class BxNewsThreePicHolder extends BxBaseViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle; //标题
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime; //作者来源
    @BindView(R.id.tv_gtime)
    public TextView tvGtime; //时间
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;
    private RequestOptions requestOptionsCornerLeft;
    private RequestOptions requestOptionsCornerRight;
    public BxInfoNewsAdapter adapter;

    public BxNewsThreePicHolder(@NonNull View itemView, BxInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ThirdViewUtil.bindTarget(this, itemView);
    }

    /**
     * Returns early on a null item and leaves the previous content in place. When isHideTime is
     * true the time view is hidden with GONE.
     */
    public void setData(final BxInfoItemBean itemBean, final int currentPos, boolean isHideTime) {
        if (itemBean == null)
            return;
        tvTitle.setText(itemBean.getTitle());
        tvSourceTime.setText(itemBean.getSource());
        setThreePicData(itemBean, imgOne, imgTwo, imgThree);
        tvGtime.setText(TsDateUtils.getStandardDate(itemBean.getUpdate_time()));
        if (isHideTime) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }
        //动态设置imageView的宽高
        setLayoutParam(imgOne);
        setLayoutParam(imgTwo);
        setLayoutParam(imgThree);
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    /**
     * The image view must sit in a LinearLayout, because its params are cast to
     * LinearLayout.LayoutParams. Width is (screen − 22 dp) / 3 and height keeps the 211:324 ratio,
     * both with integer division. For example, a 1080 px screen with 22 dp equal to 66 px gives
     * 1014 / 3 = 338 wide and 338 × 211 / 324 = 220 high.
     */
    public void setLayoutParam(ImageView ivLayout) {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivLayout.getLayoutParams();//取控件当前的布局参数
        int screenWidth = (int) (DeviceUtils.getScreenWidth(itemView.getContext()) - DeviceUtils.dpToPixel(itemView.getContext(), 22));
        //根据屏幕宽度和间距，计算
        int imgWidth = screenWidth / 3;
        int imgHeight = imgWidth * 211 / 324;
        linearParams.width = imgWidth;
        linearParams.height = imgHeight;
        ivLayout.setLayoutParams(linearParams);
    }
}
