/*
 * Inflates a banner with a count badge and a ViewFlipper that cycles one item per weather warning
 * for an area. setData stores the warnings, area code and context, then rebuilds the items.
 * renderWarnings shows the badge or not from AlertCache's per-area status. A click sets that
 * status to true, and a render with keepRecord false resets it to false. Clicking an item opens
 * the detail screen at that warning's index with the whole list. Flipping runs only while there is
 * more than one item.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.alertDetail.mvp.ui.activity.BxTorroLiaDetailActivity;
import com.obnolor.shida.tq.databinding.BxLayoutItemTopWarningBinding;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.comm.widget.helper.DoubleClickUtils;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;

import app.cache3.AlertCache;

/**
 * 语音天气  界面显示预警气泡
 */
public class WarningBannerView {

    public View rootView;

    public TextView warningTipsText;
    public ViewFlipper viewFlipper;


    public RelativeLayout rootLayout;
    public ArrayList<BxWarnWeatherPushEntity> warnings;
    public String areaCode;
    /**
     * Set by setData, not the constructor, and used to inflate items and open the detail screen;
     * renderWarnings returns early until setData has supplied warnings.
     */
    public Context context;
    /**
     * When false, every render resets the area's status, so the badge comes back.
     */
    public boolean keepRecord;

    public final String logTag = this.getClass().getSimpleName();

    /**
     * This context only inflates the root layout and is not kept.
     */
    public WarningBannerView(Context context) {
        initViews(context);
    }

    private void onWarningClicked(int index, View view) {
        // Ignores fast repeat taps so the detail screen is not opened twice.
        if (DoubleClickUtils.isFastDoubleClick()) return;
        if (warningTipsText != null) {
            warningTipsText.setVisibility(View.INVISIBLE);
        }
        // Marks the area as seen, which hides the badge on later renders unless keepRecord is
        // false.
        AlertCache.setAlertStatus(areaCode, true);
        BxTorroLiaDetailActivity.startForArea(context, index, warnings, areaCode);
    }


    public View getRootView() {
        return rootView;
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.bx_view_warning, null, false);
        bindViews(rootView);
    }

    public final void bindViews(View view) {
        warningTipsText = view.findViewById(R.id.voice_item_warningtips);
        viewFlipper = view.findViewById(R.id.voice_item_viewflipper);
        rootLayout = view.findViewById(R.id.voice_item_rootview);
    }

    public void stopFlipping() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    /**
     * Does the same as stopFlipping.
     */
    public void pauseFlipping() {
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    public void updateFlipping() {
        if (viewFlipper != null) {
            // Only more than one item starts flipping; zero or one stops it.
            if (viewFlipper.getChildCount() > 1) {
                viewFlipper.startFlipping();
            } else {
                viewFlipper.stopFlipping();
            }
        }
    }


    public void setData(
            Context context,
            ArrayList<BxWarnWeatherPushEntity> warnings,
            String areaCode,
            boolean keepRecord) {
        this.context = context;
        this.warnings = warnings;
        this.areaCode = areaCode;
        this.keepRecord = keepRecord;
        renderWarnings();
    }

    public final void renderWarnings() {

        // Null warnings leave the current items and badge as they are.
        if (warnings == null) {
            return;
        }
        try {
            warningTipsText.setVisibility(View.VISIBLE);
            // Items are rebuilt from scratch on each render.
            viewFlipper.removeAllViews();
            int totalLength = warnings.size();
            for (int i = 0; i < totalLength; i++) {
                // Copied to a final local so each click listener keeps its own position.
                final int index = i;
                BxWarnWeatherPushEntity w = warnings.get(i);
                TsLog.w("dkkk", "------>>>> 预警：" + w.getIconSlicesUrl());
                BxLayoutItemTopWarningBinding b = BxLayoutItemTopWarningBinding.inflate(LayoutInflater.from(context), null, false);
                Glide.with(BxMainApp.getContext())
                        .load(w.getIconSlicesUrl())
                        .error(R.mipmap.bx_warning_default)
                        .into(b.warningIcon);
                b.warningContent.setText(w.getTitle());
                b.getRoot().setOnClickListener(view -> onWarningClicked(index, view));
                b.getRoot().setBackgroundResource(R.drawable.bx_bg_warning_voice_rect_corner);
                viewFlipper.addView(b.getRoot());
            }
            // Example: with 3 warnings and keepRecord false, the status resets to false, the badge
            // shows 3 and flipping starts. After a click sets it true, a render with keepRecord
            // true hides the badge.
            if (!keepRecord) {
                AlertCache.setAlertStatus(areaCode, false);
            }
            if (!AlertCache.getAlertStatus(areaCode)) {
                int count = viewFlipper.getChildCount();
                // With a single warning the badge stays hidden even when unseen.
                if (count > 1) {
                    warningTipsText.setVisibility(View.VISIBLE);
                    warningTipsText.setText(String.valueOf(count));
                } else {
                    warningTipsText.setVisibility(View.INVISIBLE);
                }
            } else {
                warningTipsText.setVisibility(View.INVISIBLE);
            }
            updateFlipping();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
