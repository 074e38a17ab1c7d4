/*
 * Shows one day of a detailed weather list and keeps its ads, scrolling and an optional player
 * listener in step with that list. onCreate reads the day's items, date, area code and weather
 * beans from the arguments. onCreateView then calls lazyLoad(true), which builds the adapter and
 * the listeners. Each onResume asks the presenter for 24-hour data. show24HourData then labels the
 * hours, hands the list to the 24-hour and air-quality section beans, inserts ad rows after those
 * sections and schedules partial redraws. With ads enabled, pages at position 5 or later start
 * behind a mock ad view until an ad event reveals the list.
 */
package com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQuality24HoursBean;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;
import com.obnolor.shida.tq.business.weatherdetail.bean.BxDetail15Hour24ItemBean;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter.ObnoLorDetailTypeAdapter;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.holder.BxDetail15AqiItemHolder;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.presenter.BxWeatherdetailsPresenter;
import com.obnolor.shida.tq.entitys.BxRealTimeWeatherBean;
import com.obnolor.shida.tq.entitys.BxSunRiseSet;
import com.obnolor.shida.tq.helper.BxAdHelper;
import com.obnolor.shida.tq.helper.PermissionDialogHelper;
import com.obnolor.shida.tq.main.adapter.BxMultiTypeAdapter;
import com.obnolor.shida.tq.main.banner.BxLivingEntity;
import com.obnolor.shida.tq.main.bean.BxHours72Bean;
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean;
import com.obnolor.shida.tq.plugs.BxMainPlugin;
import com.obnolor.shida.tq.utils.ad.BxAdSelectUtils;
import com.obnolor.shida.tq.widget.BxDay45AdView;
import com.comm.common_res.config.bean.ConfigEntity;
import com.comm.common_res.entity.Astro;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChangeListener;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.service.news.BxNewsServerDelegate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import f4.ScrollConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import player.listener.PlayerEventListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import q3.DaggerFragmentComponent;

import callback.FragmentCallback;
import r4.TabCallbackDefaults;

import razerdp.basepopup.BasePopupWindow;

import contract.WeatherDetailContract;

import s5.FloatAdController;

import app.shared.NumberFormatter;

import listutil.BxListUtils;

/**
 * Implements the weather detail view contract, but most contract callbacks here are empty; the
 * presenter is injected by setupFragmentComponent.
 */
public class ObnoLorDetailsFragment extends BaseFragment<BxWeatherdetailsPresenter> implements WeatherDetailContract.WeatherDetailView {

    /**
     * Key under which onCreate reads the area code from the arguments bundle.
     */
    public static final String ARG_AREA_CODE = "areaCode";
    public static final String CODE_ONE = "1";
    public static final String CODE_TWO = "2";

    /**
     * Static, so one timestamp is shared by every instance; only isFastClick reads and writes it.
     */
    public static long lastClickTime;

    @BindView(R.id.weather_detail_recycler_view)
    public ParentRecyclerView recyclerView;
    @BindView(R.id.floating_right_llyt)
    public FloatAdLayout mFloatLlyt;
    @BindView(R.id.layout_weather_mock)
    public BxDay45AdView mLayoutMockView;

    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRootView;

    /**
     * Null until initRecyclerView runs from lazyLoad(true), which is why refreshData and
     * show24HourData check it before use.
     */
    public ObnoLorDetailTypeAdapter adapter;

    public BxNewsServerDelegate newsDelegate;

    /**
     * Created in onActivityCreated around mFloatLlyt; the scroll listeners and fragmentCallback
     * toggle the floating ad through it.
     */
    public FloatAdController floatAdController;
    public String areaCode;
    /**
     * Set true in initView and false again in onDestroyView.
     */
    public boolean isInit = false;
    /**
     * Guards the single lazyLoad(false) call in onResume; onDestroyView clears it so a recreated
     * view loads again.
     */
    public boolean isLoad = false;
    /**
     * Set from outside through setReadyToLoad; onResume runs lazyLoad(false) only while this is
     * true.
     */
    public boolean readyToLoad = false;
    public Unbinder unbinder;
    /**
     * The same list reference is given to the adapter constructor; insertAdAfterType inserts ad
     * rows straight into it.
     */
    public ArrayList<CommItemBean> items = new ArrayList<>();
    /**
     * This page's index from the arguments; with ads enabled, 5 or more hides the list behind the
     * mock view.
     */
    public int position;
    public final boolean isCollapsedInit = false;
    public final boolean isExpandedInit = false;

    public final long lastTimestamp = 0L;

    public final View placeholderView = null;

    public String pendingAreaCode;

    /**
     * Computed in onCreate only when weatherDetail is present, otherwise stays false; it drives
     * the current-hour label in fillHourTimes and is passed to the player listener.
     */
    public boolean isToday;

    @Nullable
    public List<BxHours72Bean.HoursEntity> hourEntities;

    @Nullable
    public BxRealTimeWeatherBean realTimeWeatherCache;

    public D45WeatherX weatherDetail;

    @Nullable
    public PlayerEventListener playerListener = null;

    /**
     * Together with wasScrolling, this lets the scroll listener change the floating ad only when
     * scrolling starts or stops.
     */
    public boolean isScrolling = false;
    public boolean wasScrolling = false;

    /**
     * Kept between 0 and 1 by onScrolled and passed to the player listener as a volume value.
     */
    public float scrollFraction = 0.0f;
    public int scrollPosition;

    public final String dateFormatPattern = "yyyy-MM-dd HH:mm:ss";
    public SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatPattern);

    public String currentDate = "";
    public BxRealTimeWeatherBean realTimeBean;
    /**
     * Last view type read for the first visible item; 7 is the value the code treats as news.
     */
    public int itemViewType = 0;

    /**
     * Builds the Dagger component with this fragment as the view, which injects mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates without a parent and binds the annotated views; the returned Unbinder is released
     * in onDestroyView.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TsLog.d(TAG, TAG + "->initView()" + "->isInit:" + isInit + ",isLoad:" + isLoad);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bx_fragment_weather_detail, null);
        unbinder = ButterKnife.bind(this, view);
        isInit = true;
        return view;
    }

    /**
     * Runs after the view has been created in the fragment lifecycle, so mFloatLlyt is already
     * bound when the controller wraps it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        floatAdController = new FloatAdController(mFloatLlyt);
    }

    /**
     * Reads every argument the page needs, so getArguments must be set before the fragment is
     * created; isToday compares the day's date with today.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TsLog.d(TAG, TAG + "->onCreate()" + "->isInit:" + isInit + ",isLoad:" + isLoad);
        Bundle bundle = getArguments();
        items = (ArrayList<CommItemBean>) bundle.getSerializable("day_data");
        position = bundle.getInt("position");
        TsLog.d(TAG, TAG + "->onCreate()" + "->bundle position:" + position);
        currentDate = bundle.getString("currentDate");
        areaCode = bundle.getString(ARG_AREA_CODE);
        realTimeBean = (BxRealTimeWeatherBean) bundle.getSerializable("realTimeBean");
        weatherDetail = (D45WeatherX) bundle.getSerializable("weatherDetailBean");
        hourEntities = (List<BxHours72Bean.HoursEntity>) bundle.getSerializable("day_hour24");
        if (weatherDetail != null) {
            isToday = TsTimeUtils.isSameDate(weatherDetail.getCurDate(), TsTimeUtils.getDateToday());
        }
    }

    /**
     * Calling lazyLoad(true) here builds the adapter and listeners as soon as the view exists,
     * before onResume uses the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TsLog.d(TAG, TAG + "->onCreateView()" + "->date:" + currentDate);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        lazyLoad(true);
        return view;
    }

    /**
     * With ads enabled, pages at position 5 or later start with the mock view shown and the list
     * hidden.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean showAd = BxAdSelectUtils.INSTANCE.isShowAd();
        setContentVisible(!(showAd && position >= 5));
        mLayoutMockView.setCallback(new Function0<Unit>() {
            // The mock view's callback starts an ad load, and does nothing once the fragment has
            // no activity.
            @Override
            public Unit invoke() {
                if (null == getActivity()) {
                    return null;
                }
                BxAdSelectUtils.INSTANCE.toLoadAd(getActivity(), null, null);
                return null;
            }
        });
    }

    /**
     * Passes the section type as a payload so only that row is rebound instead of the whole list.
     */
    private void notifyDetail15Hour24Changed(int index) {
        adapter.notifyItemChanged(index, ObnoLorDetailTypeAdapter.SectionType.DETAIL15_HOUR24);
    }

    private void notifyAirQuality24HoursChanged(int index) {
        adapter.notifyItemChanged(index, ObnoLorDetailTypeAdapter.SectionType.AIR_QUALITY_24HOURS);
    }

    public final void clearNews() {
    }

    public static ObnoLorDetailsFragment newInstance() {
        ObnoLorDetailsFragment fragment = new ObnoLorDetailsFragment();
        return fragment;
    }

    /**
     * Only pages at position 5 or later react; the list appears when the event reports the ad
     * closed and stays hidden otherwise.
     */
    @Subscriber
    public void onAdClick(HomeDay45AdClickEvent event) {
        if (position >= 5) {
            setContentVisible(event.isAdClose());
        }
    }

    /**
     * On any ad error the list is shown, so a failed ad never leaves the page blank.
     */
    @Subscriber
    public void onAdError(HomeDay45AdErrorEvent event) {
        setContentVisible(true);
    }

    /**
     * Does nothing before the presenter is injected; the request uses the stored area code and
     * currentDate.
     */
    public void downRefreshData() {
        if (mPresenter != null) {
            TsLog.d(TAG, TAG + "->downRefreshData()" + "->date:" + currentDate);
            mPresenter.requestOneDay24HourData2(areaCode, currentDate, true);
        }
    }

    /**
     * Writes the new beans under the keys onCreate reads, then replaces the fields; currentDate
     * takes the bean's date string, so later requests ask for the new day.
     */
    public void refreshData(ArrayList<CommItemBean> beanArrayList, D45WeatherX weatherDetailBean) {
        TsLog.d(TAG, TAG + "->refreshData()");
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("weatherDetailBean", weatherDetailBean);
        bundle.putSerializable("day_data", beanArrayList);
        this.weatherDetail = weatherDetailBean;
        currentDate = weatherDetailBean.getDateStr();
        this.items = beanArrayList;
        // Without an adapter the new items stay in the field, and initRecyclerView uses them when
        // it builds the adapter.
        if (adapter == null) {
            return;
        }
        adapter.replace(beanArrayList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Fills both hourly sections from one list: the 24-hour detail section always, and the
     * air-quality section only when the hourly AQI is valid.
     */
    @Override
    public void show24HourData(List<BxHours72Bean.HoursEntity> entityList) {
        TsLog.d(TAG, TAG + "->show24HourData()");

        if (null == entityList) {
            return;
        }

        // A new list is made, but the entities are shared, so fillHourTimes edits the caller's
        // entity objects in place.
        ArrayList<BxHours72Bean.HoursEntity> hour24 = new ArrayList<>(entityList);

        if (adapter == null) {
            return;
        }
        BxDetail15Hour24ItemBean detail15Hour24ItemBean = adapter.getDetail15Hour24ItemBean();
        // When there is no astro data, every hour receives a null sunrise/sunset value.
        BxSunRiseSet sunRiseSet = null;
        if (null != weatherDetail && weatherDetail.getAstro() != null) {
            Astro astro = weatherDetail.getAstro();
            sunRiseSet = new BxSunRiseSet(String.valueOf(astro.getRise()), String.valueOf(astro.getSunset()));
        }
        fillHourTimes(hour24, sunRiseSet);
        int typePosition = adapter.indexOfItem(detail15Hour24ItemBean);
        if (detail15Hour24ItemBean != null) {
            detail15Hour24ItemBean.hourEntity = hour24;
        }
        // The ad is inserted after the section, so typePosition still points at the section when
        // the delayed notify runs.
        if (typePosition >= 0) {
            insertAdAfterType(BxDetail15Hour24ItemBean.class, "bx_edweather_24H");
            // The notify is posted 200 ms later rather than run at once.
            BxMainApp.postDelay(()->notifyDetail15Hour24Changed(typePosition), 200);
        }

        BxAirQuality24HoursBean bxAirQuality24HoursBean = adapter.getAirQuality24HoursBean();
        if (bxAirQuality24HoursBean != null) {
            BxHours72ItemBean hours72ItemBean = new BxHours72ItemBean();
            // When the first hour's AQI is not valid, the method stops and leaves the air-quality
            // section as it was; an empty list passes this check.
            if (hour24.size() > 0 && !hour24.get(0).isAqiValidate()) {
                return;
            }
            hours72ItemBean.hour24Data = hour24;
            bxAirQuality24HoursBean.mHours72ItemBean = hours72ItemBean;
            if (null != realTimeBean) {
                bxAirQuality24HoursBean.mCurrentAirQuality = NumberFormatter.toInt(realTimeBean.aqi);
            }
            bxAirQuality24HoursBean.mHaveQualityValue = true;
            int airQualityIndex = adapter.indexOfItem(bxAirQuality24HoursBean);
            // Here an index of 0 counts as absent, unlike the >= 0 check used for the 24-hour
            // section.
            if (airQualityIndex > 0) {
                insertAdAfterType(BxAirQuality24HoursBean.class, "bx_edweather_24H_air");
                BxMainApp.postDelay(()-> notifyAirQuality24HoursChanged(airQualityIndex), 200);
            }
        }
    }

    /**
     * Scans from the end for the last item whose class equals type exactly (subclasses don't
     * match) and inserts a third-party ad row right after it. If the next row is already an ad
     * with the same position string, nothing is added, so repeated calls don't stack ads. For
     * example, [A, H24, B] becomes [A, H24, AD, B], and a second call sees AD at index 2 and
     * returns. The adapter is not notified here.
     */
    public final void insertAdAfterType(@NonNull Class type, @NonNull String adPosition) {
        int typeIndex = -1;
        for (int i = items.size() - 1; i >= 0; i--) {
            CommItemBean bean = items.get(i);
            boolean isTypeObject = bean.getClass().equals(type);
            if (isTypeObject) {
                typeIndex = i;
                break;
            }
        }
        if (typeIndex < 0) {
            return;
        }
        // If the match is the last item, typeIndex equals size and the ad is appended at the end.
        typeIndex++;
        if (typeIndex < items.size()) {
            CommItemBean currentItem = items.get(typeIndex);
            if (currentItem instanceof CommItemADBean) {
                boolean isPositionEquals = TextUtils.equals(((CommItemADBean) currentItem).getAdPosition(), adPosition);
                if (isPositionEquals) {
                    return;
                }
            }
        }
        CommItemADBean adBean = new CommItemADBean(adPosition, CommItemADBean.TYPE_AD_THIRD);
        items.add(typeIndex, adBean);
    }

    /**
     * Called on every onResume and by reattachAd; does nothing until the presenter is injected.
     */
    public void attachAd() {
        if (mPresenter != null) {
            mPresenter.attachAdLayout(getActivity(), floatAdController, mFloatLlyt);
        }
    }

    public void reattachAd() {
        attachAd();
    }

    /**
     * Retrieves and returns the scroll fraction.
     *
     * @return The scroll fraction.
     */
    public float getScrollFraction() {
        // Value between 0 and 1 set by onScrolled from the latest scroll delta.
        return scrollFraction;
    }


    /**
     * Called once from lazyLoad(true) after the adapter exists, since several callbacks read
     * adapter without a null check.
     */
    public void initListener() {
        recyclerView.setChangeListener(new ChangeListener() {
            @Override
            public void onStateChanged(@NonNull State newState) {
                super.onStateChanged(newState);

                if (playerListener == null) {
                    return;
                }
                // Only the EXPANDED and COLLAPSED states reach the listener, as true and false;
                // any other state is ignored.
                if (newState == State.EXPANDED) {
                    TsLog.w("dkk", "==> " + "\u5c55\u5f00");

                    playerListener.onBufferingChangedExtended(true);
                } else if (newState == State.COLLAPSED) {
                    TsLog.w("dkk", "==> " + "\u6298\u53e0");

                    playerListener.onBufferingChangedExtended(false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Per-listener memory of the last visible position, so the news ad loads once per
            // newly reached last item.
            private int lastVisiblePosition = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                TsLog.w("dongNews", "---> newState = " + newState + "   top=" + recyclerView.getTop());

                // Every scroll state change is broadcast on the event bus, whether or not a player
                // listener is set.
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;

                // The XOR is true only when scrolling starts or stops, so the floating ad is
                // hidden once when scrolling starts and shown once when it stops.
                if (wasScrolling ^ isScrolling) {
                    wasScrolling = isScrolling;

                    floatAdController.setAdVisible(!wasScrolling);
                }

                if (playerListener != null) {
                    playerListener.onProgressChangedExtended(newState);
                }

                // When scrolling stops, the listener is muted exactly when the first visible item
                // has view type 7.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int first = layoutManager.findFirstVisibleItemPosition();
                    if (first < 0) {
                        return;
                    }

                    if (playerListener == null) {
                        return;
                    }

                    itemViewType = adapter.getItemViewType(first);

                    playerListener.onMuteChangedExtended(itemViewType == 7 /*NEWS*/);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Without a listener the method returns early, so scrollFraction is not updated.
                if (playerListener == null || null == adapter) {
                    return;
                }
                if (playerListener != null) {
                    playerListener.onReset();
                }
                // dy is this event's delta in pixels, not the total offset. If 134dp is 402px, a
                // dy of 201 gives 0.5, and any dy of 402 or more gives 1.
                float product = TsDisplayUtils.dp2px(BxMainApp.getContext(), 134f);
                if (dy <= 0) {
                    scrollFraction = 0.0f;
                } else if (dy < product) {
                    scrollFraction = 1.0f * ((float)dy / product);
                } else {
                    scrollFraction = 1.0f;
                }

                playerListener.onVolumeChanged(scrollFraction);

                // When this flag is set, news handling stops, but the volume update above still
                // runs.
                if (ScrollConfig.newsDisabled) {
                    return;
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int first = layoutManager.findFirstVisibleItemPosition();
                if (first < 0) {
                    return;
                }

                itemViewType = adapter.getItemViewType(first);
                // Both branches show the tab; they differ only in the news background and the play
                // state passed on.
                if(itemViewType == 7){
                    adapter.setNewsBackground(true);
                    playerListener.onPlayStateChangedExtended(true);
                    BxMainPlugin.INSTANCE.onTabVisibility(true);
                }else {
                    adapter.setNewsBackground(false);
                    playerListener.onPlayStateChangedExtended(false);
                    BxMainPlugin.INSTANCE.onTabVisibility(true);
                }

                if (adapter.getEmptyCallback() != null) {
                    adapter.getEmptyCallback().setNewsVisible(itemViewType == 7);
                }

                // This local shadows the position field and holds the last visible adapter
                // position.
                int position = layoutManager.findLastVisibleItemPosition();
                if (position < 0) {
                    return;
                }

                if (position >= 0 && position < adapter.getItemCount()) {
                    int newType = adapter.getItemViewType(position);

                    // Load the news ad once each time a new news item becomes the last visible one
                    if (newType == 7
                            && lastVisiblePosition != position && !PermissionDialogHelper.getInstance().showDailyRefusePrompt(getActivity(), ObnoLorDetailsFragment.this)) {
                        {
                            BxAdHelper.getInstance().toLoadNewsAd(getActivity(), "bx_edweather_info_insert");
                        }
                    }

                    // Updated on every scroll event, so the ad check above fires only when the
                    // last visible item changes.
                    lastVisiblePosition = position;
                }
            }
        });

        // Dragging the floating ad sends false to the listener, and ending the touch sends true.
        mFloatLlyt.setFloatTouchListener(new FloatAdLayout.OnFloatTouchListener() {
            @Override
            public void onTouchMove() {
                if (playerListener != null) {
                    playerListener.onFullscreenChangedExtended(false);
                }
            }

            @Override
            public void onTouchCancel() {
                if (playerListener != null) {
                    playerListener.onFullscreenChangedExtended(true);
                }
            }
        });
    }


    /**
     * The layout manager must be set up before the adapter; the EnableListener lets the parent
     * list find the adapter's current child list for nested scrolling.
     */
    public final void initRecyclerView() {
        recyclerView.initLayoutManager(getContext());
        adapter = new ObnoLorDetailTypeAdapter(getActivity(), this, items);
        adapter.setCallback(fragmentCallback);
        recyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getCurrentChildRecyclerView() {
                return adapter.getCurrentChildRecyclerView();
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * A one-time lazyLoad(false) runs only after readyToLoad is set. Player status, ad attachment
     * and a fresh 24-hour request then run on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        TsLog.d(TAG, TAG + "->onResume()->date:" + currentDate + ",isLoad:" + isLoad + "->,position:" + position);

        if (readyToLoad) {
            if (!isLoad) {
                isLoad = true;
                lazyLoad(false);
            }
        }

        notifyPlayerStatus();
        attachAd();

        if (mPresenter != null) {
            TsLog.d(TAG, TAG + "->refreshData()" + "->date:" + currentDate);
            mPresenter.requestOneDay24HourData2(areaCode, currentDate, true);
        }
        adapter.startVideoBanner();

    }

    /**
     * Stops the video banner that onResume starts.
     */
    @Override
    public void onPause() {
        super.onPause();
        TsLog.d("ttttttttttttttt", "->onPause()" + "  position:" + position);
        adapter.stopVideoBanner();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TsLog.d(TAG, TAG + "->onViewCreated()" + "->date:" + currentDate);
    }

    /**
     * The true branch runs from onCreateView and builds the list; the false branch runs once from
     * onResume and adds the placeholder.
     */
    public final void lazyLoad(boolean isFirst) {
        TsLog.d(TAG, TAG + "->lazyLoad()" + "->date:" + currentDate + ",isLoad" + isLoad);
        TsLog.d("ttttttttttttttt", "->lazyLoad()" + "-> ,preLoad  " + isFirst + "  position:" + position);
        if (isFirst) {
            initRecyclerView();
            initListener();
        } else {
            addHolderAdPlaceholder();
        }
    }

    /**
     * Waits for the next layout pass, then adds an empty FrameLayout to the root at the AQI
     * holder's position, shifted up by a 84dp title height.
     */
    public final void addHolderAdPlaceholder() {
        if (recyclerView == null) {
            return;
        }

        final ViewTreeObserver viewTreeObserver = recyclerView.getViewTreeObserver();
        if (viewTreeObserver == null) {
            return;
        }

        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView == null || recyclerView.getViewTreeObserver() == null) {
                    return;
                }
                // Once it has been called, we remove the OnGlobalLayoutListener to prevent multiple calls
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                BxDetail15AqiItemHolder holder = adapter.getAqiHolder();
                if (holder == null) {
                    return;
                }

                FrameLayout adLayout = holder.mLayoutRoot;

                float x = adLayout.getX();
                // For example, 84dp at density 3 is 252px, so a holder at y 900 gives a
                // placeholder at y 648; a result of 0 or less adds nothing.
                int titleHeight = TsDisplayUtils.dip2px(BxMainApp.getContext(), 84);
                float y = adLayout.getY() - titleHeight;

                if (y <= 0) {
                    return;
                }

                FrameLayout full = new FrameLayout(mContext);
                full.setX(x);
                full.setY(y);

                ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                ((FrameLayout.LayoutParams) params).leftMargin = TsDisplayUtils.dip2px(BxMainApp.getContext(), 30);

                mLayoutRootView.addView(full, params);

            }
        });
    }

    /**
     * Sends the page index, the sky value, the night flag and isToday to the listener, but only
     * once both the listener and the weather data exist.
     */
    public final void notifyPlayerStatus() {
        if (playerListener != null && weatherDetail != null) {
            playerListener.onStatusUpdated(position, weatherDetail.getSkyDayValue(), weatherDetail.isNight(), isToday);
        }
    }

    /**
     * Clearing isLoad lets the next onResume after view recreation run lazyLoad(false) again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isInit = false;
        isLoad = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void reset() {
        if (recyclerView != null) {
            recyclerView.reset();
        }
    }

    public void setPlayerListener(@Nullable PlayerEventListener listener) {
        playerListener = listener;
    }

    public void setReadyToLoad(boolean readyToLoad) {
        this.readyToLoad = readyToLoad;
    }

    /**
     * Posting to the list defers the change until after pending layout; the news row is taken to
     * be the last item, and the payload tells it to collapse or expand.
     */
    public void notifyNewsItem(final boolean collapsed) {
        if (null == recyclerView) {
            return;
        }

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter != null && !BxListUtils.isEmpty(items)) {
                    adapter.notifyItemChanged(
                            items.size() - 1,
                            collapsed ? BxMultiTypeAdapter.ItemKind.NewsCollapsed : BxMultiTypeAdapter.ItemKind.NewsExpanded
                    );
                }
            }
        });
    }

    /**
     * For each non-null entity, sets the hour label from its parsed date and attaches sunRiseSet;
     * on today's page, the entry whose hour matches the current time gets a fixed label instead.
     */
    public final void fillHourTimes(List<BxHours72Bean.HoursEntity> hour24Data, BxSunRiseSet sunRiseSet) {
        if (hour24Data == null) {
            return;
        }
        int count = hour24Data.size();

        for (int i = 0; i < count; i++) {
            BxHours72Bean.HoursEntity entity = hour24Data.get(i);
            if (entity == null) {
                continue;
            }
            String newDate = TsTimeUtils.getHH(TsTimeUtils.dealDate(entity.date));
            entity.mSunRiseSet = sunRiseSet;
            entity.time = newDate;
            if (isToday) {
                if (TsTimeUtils.isSameHour(new Date(), TsTimeUtils.dealDate(entity.date))) {
                    // The current hour is labelled "now"
                    entity.time = "\u73b0\u5728";
                }
            }
        }
    }

    /**
     * View contract callbacks left empty; the page handles loading and messages no other way.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * Looked up through ARouter on first use and cached; if the lookup gives null, the next call
     * tries again.
     */
    public BxNewsServerDelegate getNewsDelegate(){
        if (null == newsDelegate) {
            newsDelegate = ARouter.getInstance().navigation(BxNewsServerDelegate.class);
        }
        return newsDelegate;
    }

    // Callbacks not handled here fall back to the interface's default behaviour
    public final FragmentCallback fragmentCallback = new FragmentCallback() {
        // Callbacks in this anonymous class run with the callback object itself as the first
        // argument to the shared defaults.
        @Override
        public void onTabClick(String currentTab, String name) {
            TabCallbackDefaults.onTabClick(this, currentTab, name);
        }

        @Override
        public void onItemExposed(View view, int emptyType) {
            TabCallbackDefaults.onItemExposed(this, view, emptyType);
        }

        @Override
        public void onItemClick(View view, int emptyType) {
            TabCallbackDefaults.onItemClick(this, view, emptyType);
        }

        @Override
        public void onOperationClick(ConfigEntity.AttributeMapBean bean) {
            TabCallbackDefaults.onOperationClick(this, bean);
        }

        // Scrolls the list to the news item first, then opens the video through the news delegate;
        // a null bean or a missing delegate stops the call.
        @Override
        public void onVideoClick(ObnoLorVideoBean bean, boolean isNative) {
            if (null == bean) {
                return;
            }

            int itemIndex = adapter.getNewsItemIndex();

            recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, new RecyclerView.State(), itemIndex);

            BxNewsServerDelegate delegate = getNewsDelegate();
            if (delegate == null) return;

            delegate.openVideo("daysInfoNews", 2, bean.videoId);
        }

        @Override
        public void onLivingClick(BxLivingEntity bean) {
            TabCallbackDefaults.onLivingClick(this, bean);
        }

        @Override
        public void onDateSelected(String dateStr) {
            TabCallbackDefaults.onDateSelected(this, dateStr);
        }

        @Override
        public void showPopup(View anchor, BasePopupWindow popup) {
            TabCallbackDefaults.showPopup(this, anchor, popup);
        }

        // Idle shows the floating ad and dragging hides it; settling leaves it as it was.
        @Override
        public void onScrollStateChanged(int newState) {
            if (floatAdController == null) {
                return;
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                floatAdController.setAdVisible(true);
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                floatAdController.setAdVisible(false);
            }
        }

        // Smooth-scrolls to the last, possibly partly visible, item so that it comes fully into
        // view.
        @Override
        public void onClickTabForMore() {
            RecyclerView recyclerView = ObnoLorDetailsFragment.this.recyclerView;

            if (recyclerView == null) {
                return;
            }

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;

            int position = linearLayoutManager.findLastVisibleItemPosition();

            ObnoLorDetailsFragment.this.recyclerView.smoothScrollToPosition(position);
        }
    };

    /**
     * Returns true when called less than 400 ms after the last accepted click. lastClickTime moves
     * only on accepted clicks, so clicks at 1000, 1300 and 1500 ms are accepted, rejected and
     * accepted. A zero or negative gap counts as accepted.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 400) {
            return true;
        }

        lastClickTime = time;
        return false;
    }

    /**
     * Stores the request even when the list is not ready. It scrolls to the item before the
     * target, so 3 scrolls to item 2, while 0 and 1 do not scroll.
     */
    public void scrollToPosition(int position) {
        scrollPosition = position;
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }

        if (scrollPosition > 1) {
            scrollToItem(recyclerView, scrollPosition - 1);
        }
    }


    /**
     * Uses the first and last attached children as the visible range. A target above or below that
     * range is smooth-scrolled into view. A target on screen is moved up until its top sits 10px
     * below the list top.
     */
    public final void scrollToItem(RecyclerView recyclerView, int position) {
        int firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstVisibleItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastVisibleItem) {
            // Target is on screen: scroll it to the top
            int movePosition = position - firstVisibleItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top - 10);
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
            scrollPosition = position;
        }
    }

    /**
     * Exactly one of the mock ad view and the list is visible after each call.
     */
    public final void setContentVisible(boolean isShowVisible) {
        if (isShowVisible) {
            mLayoutMockView.setVisibility(View.GONE);

            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mLayoutMockView.setVisibility(View.VISIBLE);

            recyclerView.setVisibility(View.GONE);
        }
    }
}
