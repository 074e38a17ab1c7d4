/*
 * Shows a 24-hour forecast row in the detail list, with a text-link ad and an overlay that can
 * hide the hourly chart. bindData records a show statistic, starts the ad helper with the
 * fragment's lifecycle, stores the hour list in data and fills the chart on a full bind or on a
 * DETAIL15_HOUR24 payload. It then calls setAdMask() to decide whether the overlay covers the
 * chart. The holder registers itself on the default EventBus when it is built. The show-24-hour
 * and video-finish events remove the overlay on the main thread, and ad item events are passed to
 * the text-link helper.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15Hour24ItemBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter.ObnoLorDetailTypeAdapter;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.event.BxHour24VideoFinishEvent;
import com.obnolor.shida.tq.main.event.BxShow24HourEvent;
import com.obnolor.shida.tq.main.view.BxHour24ItemView;
import com.obnolor.shida.tq.plugs.BxVoicePlayPlugin;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_res.helper.TextChainAdHelper;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.obnolor.shida.tq.ad.view.BxAdRelativeLayoutContainer;
import com.component.statistic.BxXtPageId;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import r4.DetailStatisticListener;

import app.shared.BeforeAdDialogHelper;

public class BxDetail15Hour24ItemHolder extends CommItemHolder<BxDetail15Hour24ItemBean> implements DetailStatisticListener {

    @BindView(R.id.tv_fifteen_voice)
    public TextView voiceView;
    @BindView(R.id.days_15_detail_hour24view)
    public BxHour24ItemView detailItemView;
    @BindView(R.id.days_15_detail_hour24_root)
    public LinearLayout rootView;

    @BindView(R.id.adContainer)
    public BxAdRelativeLayoutContainer mAdContainer;
    @BindView(R.id.days_15_detail_hour24_ad_mask)
    public View adMask;

    /**
     * There is one helper per holder. bindData calls initAd and bindData on it, and
     * receiveItemEvent passes ad events to it.
     */
    private final TextChainAdHelper mTextChainAdHelper = new TextChainAdHelper();
    /**
     * Holds the last hour list from bindData. setAdMask(false) redraws the chart from this list,
     * so it must be assigned before the overlay is removed.
     */
    private List<BxHours72Bean.HoursEntity> data;
    private final Fragment mFragment;

    /**
     * True when the chart should be shown without the overlay. It is worked out again on every
     * bindData through setAdMask().
     */
    public boolean isUnMock = false;

    /**
     * Set by the show-24-hour event and cleared one second after the next setAdMask() call, so it
     * only carries over to a bind that comes soon after the event.
     */
    public boolean show24Hour = false;

    public BxDetail15Hour24ItemHolder(@NonNull View itemView, Fragment mFragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mFragment = mFragment;
        // Subscribes the annotated methods below to events posted on the default bus.
        EventBus.getDefault().register(this);
    }

    private void setAdMask() {
        // Example: if shouldShowAd() is false and show24Hour is true, isUnMock becomes true and
        // setAdMask(false) shows the chart. If both are false, isUnMock is false and the overlay
        // is shown.
        isUnMock = BeforeAdDialogHelper.shouldShowAd() || show24Hour;
        //解锁查看24小时天气详情
        TsLog.i("setAdMask", "show24Hour=" + show24Hour);
        TsLog.i("setAdMask", "needShowAdMask=" + isUnMock);
        // The flag is reset after a delay rather than at once, so a rebind within that second
        // still sees the unlock. After that, only shouldShowAd() decides.
        BxMainApp.postDelay(new Runnable() {
            @Override
            public void run() {
                show24Hour = false;
            }
        }, 1000);
        setAdMask(!isUnMock);
    }

    @Override
    public void clickStatistic(int scrollDx) {
        // Does nothing before the views are bound. scrollDx is not used; the statistic carries the
        // chart's time description and its last visible item position.
        if (detailItemView != null)
            BxXtStatisticHelper.hour24Click(BxXtPageId.Companion.getInstance().getPageId(), detailItemView.getTimeDesc(), "" + detailItemView.getLastVisibleItemPosition());
    }

    @Override
    public void showStatistic() {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onShow24Hour(BxShow24HourEvent show24HourEvent) {
        TsLog.i("setAdMask", "Show24HourEvent");
        // Removes the overlay now and sets show24Hour, so the next bindData keeps the overlay
        // removed instead of masking the chart again.
        setAdMask(false);
        show24Hour = true;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(BxHour24VideoFinishEvent hourVideoFinishEvent) {
        setAdMask(false);
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mTextChainAdHelper.receiveItemEvent(event);
    }


    @Override
    public void slidStatistic() {
        // Uses the fixed page id, unlike clickStatistic, which reads the current page id.
        if (detailItemView != null)
            BxXtStatisticHelper.hour24Slide("edweather_page", detailItemView.getTimeDesc(), "" + detailItemView.getLastVisibleItemPosition());
    }

    @Override
    public void bindData(BxDetail15Hour24ItemBean detail15Hour24ItemBean, List payloads) {
        super.bindData(detail15Hour24ItemBean, payloads);
        // A null bean hides the whole row instead of leaving stale content.
        if (detail15Hour24ItemBean == null || itemView == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        String pageId = BxXtPageId.Companion.getInstance().getPageId();
        // Falls back to the fixed detail page id when no page id is current.
        if (TextUtils.isEmpty(pageId)) {
            pageId = "edweather_page";
        }
        BxXtStatisticHelper.hour24Show(pageId);
        mTextChainAdHelper.initAd(mAdContainer, mFragment.getLifecycle());
        if (payloads != null) {
            Log.w("BxXtStatistic", "Detail15Hour24Hour =======>>>>> bindData = " + payloads.size());
        } else {
            Log.w("BxXtStatistic", "Detail15Hour24Hour =======>>>>> bindData");
        }
        data = detail15Hour24ItemBean.hourEntity;
        detailItemView.isShowWind(detail15Hour24ItemBean.isVideoItem);

        // Payload rebinds act only on DETAIL15_HOUR24 entries. Null entries are skipped, other
        // section types do nothing, and every non-null payload is cast to the adapter's
        // SectionType.
        if (payloads != null && !payloads.isEmpty()) {
            int size = payloads.size();
            for (int i = 0; i < size; i++) {
                if (payloads.get(i) == null) {
                    continue;
                }
                switch ((ObnoLorDetailTypeAdapter.SectionType) payloads.get(i)) {
                    case DETAIL15_HOUR24:
                        setViewVisible(rootView);
                        rootView.setVisibility(View.VISIBLE);
                        detailItemView.setVisibility(View.VISIBLE);
                        detailItemView.initView(detail15Hour24ItemBean.hourEntity);
                        //更新广告位数据
                        mTextChainAdHelper.bindData(mContext, "bx_edweather_24H_txtlink", false);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // An empty or null list hides the row through setViewGone, but setAdMask() still runs
            // afterwards and may set the chart view visible inside the hidden row.
            if (detail15Hour24ItemBean.hourEntity == null || detail15Hour24ItemBean.hourEntity.isEmpty()) {
                setViewGone(rootView);
            } else {
                setViewVisible(rootView);
                rootView.setVisibility(View.VISIBLE);
                detailItemView.setVisibility(View.VISIBLE);
                detailItemView.initView(detail15Hour24ItemBean.hourEntity);
            }
        }
        // The listener is replaced on each bind. The voice screen opens for the current city's
        // area code, not for the bound bean.
        voiceView.setOnClickListener(v -> {
            BxXtStatisticHelper.hour24Click("edweather_page", "小时语音播报", "1");
            BxVoicePlayPlugin.Companion.get().turnToPlayDetailActivity(OsCurrentCity.getInstance().getAreaCode(), "");
        });
        // Runs last, so the mask decision uses the hour list stored in data above.
        setAdMask();
    }

    /**
     * Passing false hides the overlay and calls initView again on the stored data. Passing true
     * hides the chart behind the overlay, and a tap on the overlay records a statistic before
     * calling toLoadAd().
     */
    private void setAdMask(boolean needShowAdMask) {
        if (!needShowAdMask) {
            adMask.setVisibility(View.GONE);
            detailItemView.setVisibility(View.VISIBLE);
            detailItemView.initView(data);
        } else {
            detailItemView.setVisibility(View.GONE);
            adMask.setVisibility(View.VISIBLE);
            adMask.setOnClickListener(v -> {
                BxXtStatisticHelper.hour24Click("edweather_page", "看广告解锁", "1");
                toLoadAd();
            });
        }
    }

    private void toLoadAd() {

    }
}
