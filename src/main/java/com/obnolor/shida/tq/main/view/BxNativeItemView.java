/*
 * Shows a home-page deployment item: an icon and a title. initView takes a BxDeployData and hides
 * the root when the data is null or has no icon URL. Otherwise it loads the icon with Glide, using
 * the shared center-crop and 3 dp rounded-corner options and a cross-fade, and then shows the
 * root.
 */
package com.obnolor.shida.tq.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.home.bean.BxDeployData;
import com.zalrilor.libary.utils.TsDisplayUtils;

/**
 * 首页中部部署项
 */
public class BxNativeItemView extends BxBaseItemView {

    @BindView(R.id.iv_home_mid_deploy)
    public ImageView ivHomeMidDeploy;

    @BindView(R.id.tv_home_mid_deploy_title)
    public TextView tvHomeMidDeployTitle;

    @BindView(R.id.tv_home_mid_deploy_hint)
    public TextView tvHomeMidDeployHint;

    @BindView(R.id.rl_home_mid_deploy_hint_layout)
    public RelativeLayout rlHomeMidDeployHintLayout;

    @BindView(R.id.cl_home_mid_deploy_root)
    public ConstraintLayout clHomeMidDeployRoot;

    /**
     * Built once in the constructor and reused for every load; a failed load shows the returncolor
     * color resource.
     */
    private final RequestOptions requestOptions;

    /**
     * The only constructor takes attributes, so the view is created by layout inflation.
     */
    public BxNativeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(context, 3)))
                .error(R.color.returncolor);
    }

    @Override
    public <BxT> void initView(BxT bxT) {
        // Unchecked cast: anything other than BxDeployData or null throws ClassCastException.
        BxDeployData deployData = (BxDeployData) bxT;
        if (deployData == null) {
            clHomeMidDeployRoot.setVisibility(GONE);
            return;
        }
        // Only the icon URL decides visibility; a deploy item with a title but no icon is hidden.
        // The hint views are never touched here.
        if (!TextUtils.isEmpty(deployData.getIconUrl()) && ivHomeMidDeploy != null) {
            Glide.with(ivHomeMidDeploy.getContext())
                    .load(deployData.getIconUrl())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(ivHomeMidDeploy);
            clHomeMidDeployRoot.setVisibility(VISIBLE);
            clHomeMidDeployRoot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // An empty title leaves whatever text the view already showed.
            if (!TextUtils.isEmpty(deployData.getTitle())) {
                tvHomeMidDeployTitle.setText(deployData.getTitle());
            }
        } else {
            clHomeMidDeployRoot.setVisibility(GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.bx_home_mid_deploy_layout;
    }
}
