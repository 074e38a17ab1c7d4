/*
 * Shows the health-advice block of the air-quality page: up to four advice briefs, each routed by
 * its type string into its own text view. A tap on a row opens a dialog for the matching advice.
 * bindData calls showHealth on a full bind, or on a partial refresh whose payloads include
 * AIR_QUALITY_HEALTH. showHealth also keeps the list so that later taps can look entries up. The
 * binding class wires the four rows to onViewClicked, which maps each row to a type, opens the
 * dialog and records a statistic.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolor.shida.R;
import com.obnolor.shida.R2;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityHealthBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter.ObnoLorDetailTypeAdapter;
import com.obnolor.shida.tq.entitys.BxHealthAdviceBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;

import app.dialog.RegularDialogs;

import java.util.List;

import listutil.BxListUtils;

/**
 * 空气质量-健康建议
 */

public class BxAirQualityHealthHolder extends CommItemHolder<BxAirQualityHealthBean> {


    @BindView(R2.id.tv_kongtiao)
    public TextView tvKongtiao;

    @BindView(R2.id.tv_chenglian)
    public TextView tvChenglian;

    @BindView(R2.id.tv_kongqi)
    public TextView tvKongqi;

    @BindView(R2.id.tv_guomin)
    public TextView tvGuomin;

    @BindView(R2.id.ll_health)
    public LinearLayout llHealth;

    @BindView(R2.id.fl_textline_ad)
    public FrameLayout flTextlineAd;

    @BindView(R2.id.tv_model_title)
    public TextView tvModelTitle;
    /**
     * True until the first bindData reaches the ad-loading check.
     */
    private boolean isFirstLoad;

    public BxAirQualityHealthHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);

        tvModelTitle.setText("健康建议");
        isFirstLoad = true;
    }

    /**
     * The last non-empty advice list that was shown. showHealthyDialog reads it, so a tap uses the
     * latest data; binding an empty list leaves it unchanged.
     */
    private List<BxHealthAdviceBean> mHealthAdviceBeanList;

    /**
     * A null or empty list hides the block and returns before the stored list is replaced.
     */
    private void showHealth(List<BxHealthAdviceBean> healthAdviceBeans, boolean isShow) {
        if (BxListUtils.isEmpty(healthAdviceBeans)) {
            llHealth.setVisibility(View.GONE);
            return;
        }
        if (isShow) {
            llHealth.setVisibility(View.VISIBLE);
        } else {
            llHealth.setVisibility(View.GONE);
        }

        mHealthAdviceBeanList = healthAdviceBeans;

        // Types other than the four known ones are ignored. If a type repeats, the later entry's
        // brief wins.
        for (BxHealthAdviceBean healthAdviceBean : healthAdviceBeans) {
            if ("ac".equals(healthAdviceBean.getType())) {
                tvKongtiao.setText(healthAdviceBean.getBrief());
            } else if ("morning_sport".equals(healthAdviceBean.getType())) {
                tvChenglian.setText(healthAdviceBean.getBrief());
            } else if ("allergy".equals(healthAdviceBean.getType())) {
                tvGuomin.setText(healthAdviceBean.getBrief());
            } else if ("air_pollution".equals(healthAdviceBean.getType())) {
                tvKongqi.setText(healthAdviceBean.getBrief());
            }
        }
    }

    @OnClick({R2.id.ll_healthy0, R2.id.ll_healthy1, R2.id.ll_healthy2, R2.id.ll_healthy3})
    public void onViewClicked(View view) {
        // A tap that comes too soon after the previous one is dropped before any dialog opens or
        // any statistic is recorded.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        // Each row maps to a type string for the dialog and to a label and index for the
        // statistic; for example, ll_healthy2 maps to "air_pollution" and "2".
        if (viewId == R.id.ll_healthy0) {//空调开启

            showHealthyDialog("ac");

            BxXtStatisticHelper.healthClick("空调开启", "0");
        } else if (viewId == R.id.ll_healthy1) {//晨练

            showHealthyDialog("morning_sport");

            BxXtStatisticHelper.healthClick("晨练", "1");
        } else if (viewId == R.id.ll_healthy2) {//空气污染扩散条件

            showHealthyDialog("air_pollution");

            BxXtStatisticHelper.healthClick("空气污染扩散条件", "2");
        } else if (viewId == R.id.ll_healthy3) {//过敏

            showHealthyDialog("allergy");

            BxXtStatisticHelper.healthClick("过敏", "3");
        }
    }

    /**
     * Opens the dialog for the first stored entry whose type equals type. An empty type, no stored
     * list or no match does nothing.
     */
    private void showHealthyDialog(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }

        if (BxListUtils.isEmpty(mHealthAdviceBeanList)) {
            return;
        }

        BxHealthAdviceBean healthAdviceBean = null;
        for (BxHealthAdviceBean adviceBean : mHealthAdviceBeanList) {
            if (type.equals(adviceBean.getType())) {
                healthAdviceBean = adviceBean;
                break;
            }
        }

        if (healthAdviceBean == null) {
            return;
        }
        RegularDialogs.createHealthAdviceDialog(mContext, healthAdviceBean);
    }

    @Override
    public void bindData(BxAirQualityHealthBean bean, List<Object> payloads) {
        if (bean == null) {
            return;
        }
        TsLog.e("ttttttttttttttttttttttttt", "AirQualityHealthHolder");
        ///先判断是否是局部刷新
        if (payloads != null && !payloads.isEmpty()) {
            // Every payload is cast to SectionType, so each must be one. The first
            // AIR_QUALITY_HEALTH entry redraws the block and ends the loop.
            int payloadsSize = payloads.size();
            for (int i = 0; i < payloadsSize; i++) {
                ObnoLorDetailTypeAdapter.SectionType sectionType = (ObnoLorDetailTypeAdapter.SectionType) payloads.get(i);
                if (sectionType == ObnoLorDetailTypeAdapter.SectionType.AIR_QUALITY_HEALTH) {
                    //实现局部刷新
                    showHealth(bean.healthAdviceBeanList, bean.mHaveQualityValue);
                    break;
                }
            }
        } else {
            showHealth(bean.healthAdviceBeanList, bean.mHaveQualityValue);
        }

        // Runs on the first bind, or when the bean asks for a refresh, and then clears both flags.
        if (isFirstLoad || bean.refresh) {
            loadTextChainAd();
            isFirstLoad = false;
            bean.refresh = false;
        }


    }


    public void loadTextChainAd() {
    }
}
