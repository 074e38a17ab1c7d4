/*
 * Binds the home-page 24-hour forecast card from a BxHours72ItemBean. When there are at least
 * three hourly entries, the card is shown and a nested list gets up to three hours, starting at
 * the entry whose time is "现在". It also wires the voice and "more" buttons. The "more" button's
 * behaviour follows isUnMock, which setButton reads from BeforeAdDialogHelper.shouldShowAd() on
 * each bind and which becomes true when a BxHour24VideoFinishEvent arrives on the main thread. The
 * holder registers with EventBus when constructed and unregisters only when the given fragment's
 * lifecycle reaches ON_DESTROY.
 */
package com.obnolor.shida.tq.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.main.adapter.BxHourThreeAdapter;
import com.obnolor.shida.tq.main.bean.BxHourBean;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean;
import com.obnolor.shida.tq.main.event.BxHour24VideoFinishEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.component.statistic.helper.BxXtStatisticHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import callback.FragmentCallback;

import app.shared.BeforeAdDialogHelper;
import app.shared.DetailSourceHelper;
import app.shared.NavUtil;

public class BxHours24ItemHolder extends CommItemHolder<BxHours72ItemBean> {
    /**
     * Created anew in every successful bindData; null until the first bind that has at least three
     * hours, so initData must not run before that.
     */
    private BxHourThreeAdapter adapter;
    @BindView(R.id.root_24hour)
    public RelativeLayout rootView;
    @BindView(R.id.tv_24hour_voice_rlyt)
    public View voiceRlyt;
    @BindView(R.id.tv_24hour_voice)
    public TextView voiceView;
    @BindView(R.id.tv_24hours_recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_24hour_more_rlyt)
    public View moreRlyt;
    @BindView(R.id.tv_24hours_more)
    public TextView more;
    @BindView(R.id.tv_24hours_more_tips)
    public ImageView moreTips;

    /**
     * May be null; the voice click checks it before use.
     */
    private final FragmentCallback mFragmentCallback;
    /**
     * Read by the "more" click listener when a click happens, so a later video-finish event
     * changes the action of a listener that is already set.
     */
    public boolean isUnMock;
    public BxHours24ItemHolder(@NotNull View itemView, Fragment activity,
                               FragmentCallback mFragmentCallback) {
        super(itemView, activity);
        this.mFragmentCallback = mFragmentCallback;
        // Fills the @BindView fields; every later access to rootView, moreRlyt and the other views
        // depends on this running first.
        ButterKnife.bind(this, itemView);
        EventBus.getDefault().register(this);
        // With a null fragment no observer is added, so the EventBus registration from the line
        // above is never removed.
        if (activity != null) {
            activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    EventBus.getDefault().unregister(this);
                }
            });
        }
    }


    /**
     * Posts a weather refresh for the current city, passing its area code, city name, the current
     * detail source and the fixed value 2.
     */
    private void gotoDetail24Hour(){
        NavUtil.postWeatherRefreshEventWithScroll(OsCurrentCity.getInstance().getAreaCode(),
                OsCurrentCity.getInstance().getCityName(), DetailSourceHelper.getDetailSource(), 2);
    }

    /**
     * Example: for times [08, 现在, 10, 11, 12], select becomes 1 and subList(1, 4) gives three
     * entries. If "现在" sits at index 22 of 24, then 22+3 > 24 and only two entries remain. If "现在"
     * is absent, select stays -1, is reset to 0, and the first three entries are used.
     */
    private void initData(BxHours72ItemBean data){
        List<BxHourBean> list = new ArrayList<>();
        int select = -1;
        for (int i = 0; i < data.hour24Data.size(); i++) {
            if("现在".equals(data.hour24Data.get(i).time)){
                select = i;
                break;
            }
        }
        if(select >= data.hour24Data.size() || select < 0){
            select = 0;
        }
        List<BxHours72Bean.HoursEntity> items = null;
        // Clamps the end so subList never passes the list size when "现在" is near the end.
        if(select+ 3 > data.hour24Data.size()){
            items = data.hour24Data.subList(select, data.hour24Data.size());
        }else{
            items = data.hour24Data.subList(select, select + 3);
        }
        for (BxHours72Bean.HoursEntity item : items) {
            BxHourBean hourBean = new BxHourBean();
            hourBean.setHoursEntity(item);
            list.add(hourBean);
        }
        // Depends on bindData having created the adapter just before this call.
        adapter.setData(list);
    }

    /**
     * Runs on each bind, so the ad state is read again and the click listener is replaced each
     * time.
     */
    private void setButton(){
        isUnMock = BeforeAdDialogHelper.shouldShowAd();
        setButtonView(isUnMock);
        moreRlyt.setOnClickListener(v -> {
            if(isUnMock){
                BxXtStatisticHelper.hour24Click("home_page","解锁后-更多预报","1");
                gotoDetail24Hour();
            }else{
                BxXtStatisticHelper.hour24Click("home_page","解锁前-更多预报","1");
                toLoadAd();
            }

        });
    }

    private void toLoadAd(){
    }

    /**
     * Both branches set the same label; only the icon tells the unlocked and locked states apart.
     */
    private void setButtonView(boolean isOpen){
        if(isOpen){
            moreTips.setImageResource(R.mipmap.xw_icon_home_goto_more);
            more.setText("更多预报");
        }else{
            moreTips.setImageResource(R.mipmap.xw_icon_home_goto_video);
            more.setText("更多预报");
        }
    }
    /**
     * Delivered on the main thread, so it can update the views directly and mark the card as
     * unlocked.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onVideoFinish(BxHour24VideoFinishEvent event){
        isUnMock = true;
        setButtonView(true);
    }

    /**
     * The view's layout params must be RecyclerView.LayoutParams or null; when null, fresh
     * MATCH_PARENT/WRAP_CONTENT params are made. A hidden view gets height 0 and all margins are
     * cleared, so it takes no space in the list.
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup view, boolean isVisible) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        if(layoutParams == null){
            layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        if (isVisible) {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = 0;
        }

        layoutParams.setMargins(0,0,0,0);
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    @Override
    public void bindData(BxHours72ItemBean itemData, List<Object> payloads) {
        super.bindData(itemData, payloads);
        // Any list shorter than three hides the card; the isEmpty check is already covered by the
        // size test.
        if(itemData == null || itemData.hour24Data == null || itemData.hour24Data.isEmpty() ||
                itemData.hour24Data.size() < 3){
            // Sets height 0 as well as GONE, so the item leaves no gap in the list.
            setViewVisible(rootView, false);
            rootView.setVisibility(View.GONE);
            return;
        }
        BxXtStatisticHelper.hour24Show("home_page");
        setViewVisible(rootView,true);
        rootView.setVisibility(View.VISIBLE);
        // Passes the holder's lifecycle to the adapter; setting a new adapter on each bind drops
        // the rows from the previous bind.
        adapter = new BxHourThreeAdapter(getLifecycle());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        initData(itemData);
        // The voice click plays audio for the current city's area code and records a click
        // statistic, even when the callback is null.
        voiceRlyt.setOnClickListener(v -> {
            if(mFragmentCallback != null){
                mFragmentCallback.playVoice(OsCurrentCity.getInstance().getAreaCode(), null);
            }
            BxXtStatisticHelper.hour24Click("home_page","小时语音播报","1");
        });
        setButton();
    }
}
