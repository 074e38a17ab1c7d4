/*
 * Binds the air-quality monitoring-station section of a list: it fills the adapter's backing list
 * from the bound bean, shows or hides the section, and toggles the list through an expand/collapse
 * button. bindData routes to showPosition, which stores the station list, the has-value flag and
 * the city coordinates in fields that onViewClicked and onMapReplace read later. onMapReplace does
 * nothing until a bind has set the has-value flag. Once it is set, replaceFragment either updates
 * the map child fragment already in the map container or puts a new one there. The single list
 * instance mList is what the adapter displays and what is handed to the map fragment and the
 * full-screen map.
 */
package com.obnolor.shida.tq.business.airquality.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.airquality.adapter.BxAqiPositionAdapter;
import com.obnolor.shida.tq.business.airquality.bean.BxAirQualityPositionBean;
import com.obnolor.shida.tq.business.airquality.bean.BxAqiPositionBean;
import com.obnolor.shida.tq.business.galtara.BxGaltaRaFragment;
import com.obnolor.shida.tq.business.galtara.mvp.ui.activity.BxGaltaRaActivity;
import com.obnolor.shida.tq.business.weatherdetail.mvp.fragment.mvp.adapter.ObnoLorDetailTypeAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.log.TsLog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import listutil.BxListUtils;

public class BxAirQualityPositionHolder extends CommItemHolder<BxAirQualityPositionBean> {

    @BindView(R.id.ll_air_auality_position)
    public FrameLayout rootView;

    @BindView(R.id.ll_position)
    public LinearLayout llPosition;
    @BindView(R.id.adposition_recyclerview)
    public RecyclerView adpositionRecyclerview;
    @BindView(R.id.fl_expand_layout)
    public FrameLayout mFlExpandLayout;
    @BindView(R.id.tv_expand_text)
    public TextView mTvExpandText;
    @BindView(R.id.fl_map_view_layout)
    public FrameLayout mFrameMapLayout;

    private boolean mIsSameArea = false;

    /**
     * True means the next tap on the expand button expands; each bind in showPosition resets it to
     * true.
     */
    private boolean isExpanding = true;

    /**
     * Copy of the station list taken at bind time; collapsing refills mList from it.
     */
    private final List<BxAqiPositionBean> tempList = new ArrayList<>();
    //空气质量站点列表
    public List<BxAqiPositionBean> mAqiPositionBeanList;
    /**
     * Backing list the adapter was built around in the constructor; it is cleared and refilled in
     * place rather than reassigned so the adapter keeps seeing the same instance.
     */
    private final ArrayList<BxAqiPositionBean> mList;
    private final BxAqiPositionAdapter mAqiPositionAdapter;

    /**
     * Copied from the bean in showPosition; it decides both whether the section is visible and
     * whether onMapReplace builds the map.
     */
    private boolean mHaveQualityValue = false;

    private String aqiCityLatitude, aqiCityLongitude;

    public BxAirQualityPositionHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        // Binding has to come before initRecyclerview, which uses the bound RecyclerView field.
        ButterKnife.bind(this, itemView);
        mList = new ArrayList<>();
        mAqiPositionAdapter = new BxAqiPositionAdapter(mList);
        initRecyclerview(fragment);
    }

    /**
     * Only updates the expand button's label and trailing icon and reports a click statistic; true
     * gives the look after expanding, false after collapsing, while the caller flips isExpanding
     * and swaps the list contents.
     */
    private void changeState(boolean isExpand) {
        if (isExpand) {
            mTvExpandText.setText(mContext.getResources().getString(R.string.home_15day_list_expanding));
            Drawable dd = mContext.getResources().getDrawable(R.drawable.bx_home_15day_tuckup);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, dd, null);
            BxXtStatisticHelper.siteClick("查看全部站点","4");
        } else {
            mTvExpandText.setText(mContext.getResources().getString(R.string.air_quality_city_list_collapse));
            Drawable dd = mContext.getResources().getDrawable(R.drawable.bx_home_15day_expand);
            mTvExpandText.setCompoundDrawablesWithIntrinsicBounds(null, null, dd, null);
            BxXtStatisticHelper.siteClick("点击收起","4");
        }
    }

    private void initRecyclerview(Fragment fragment) {
        // Both scroll directions return false, so the station list never scrolls by itself and its
        // rows are laid out in a fixed-height block.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adpositionRecyclerview.setLayoutManager(linearLayoutManager);
        adpositionRecyclerview.setAdapter(mAqiPositionAdapter);
    }

    private void replaceFragment(String latitude, String longitude) {
        //替换子fragment
        if (mFragment != null && !mFragment.isDetached() && mFragment.isAdded()) {
            try {
                FragmentManager fragmentManager = mFragment.getChildFragmentManager();
                Fragment currentMFragment = fragmentManager.findFragmentById(R.id.fl_map_view_layout);

                // A map fragment already in the container is refreshed with the current list and
                // coordinates instead of being replaced, so repeated binds reuse one fragment.
                if (currentMFragment instanceof BxGaltaRaFragment) {
                    ((BxGaltaRaFragment) currentMFragment).updateAqiData(mList, latitude, longitude);
                } else {
                    BxGaltaRaFragment mapFragment = BxGaltaRaFragment.newInstance(mList, latitude, longitude);

                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.fl_map_view_layout, mapFragment);

                    // On N and above the transaction runs at once, so a lookup right after finds
                    // the new fragment; older devices queue it. Both forms skip the saved-state
                    // check, so they can run after the host saved its state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        ft.commitNowAllowingStateLoss();
                    } else {
                        ft.commitAllowingStateLoss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or empty station list hides the section and returns early, keeping the fields from
     * the previous bind. Otherwise the fields are refreshed and the adapter is refilled. Example:
     * a bean with 5 stations and mHaveQualityValue false fills the adapter with 5 rows but keeps
     * the section hidden.
     */
    private void showPosition(BxAirQualityPositionBean airQualityPositionBean) {

        if (airQualityPositionBean.mAqiPositionBeanList == null || airQualityPositionBean.mAqiPositionBeanList.isEmpty()) {
            llPosition.setVisibility(View.GONE);
            return;
        }

        mIsSameArea = airQualityPositionBean.isSameArea;
        mAqiPositionBeanList = airQualityPositionBean.mAqiPositionBeanList;
        mHaveQualityValue = airQualityPositionBean.mHaveQualityValue;

        aqiCityLatitude = airQualityPositionBean.aqiCityLatitude;
        aqiCityLongitude = airQualityPositionBean.aqiCityLongitude;

        // Each new bind restarts the toggle, so the next tap on the button expands.
        isExpanding = true;

        if (!BxListUtils.isEmpty(mAqiPositionBeanList)) {
            mList.clear();
            tempList.clear();

            mFlExpandLayout.setVisibility(View.GONE);
            // tempList takes its own copy of the bean's entries and mList is filled from it, so
            // both start with the same stations.
            tempList.addAll(mAqiPositionBeanList);
            mList.addAll(tempList);
            mAqiPositionAdapter.notifyDataSetChanged();

            if (mHaveQualityValue) {
                llPosition.setVisibility(View.VISIBLE);
            } else {
                llPosition.setVisibility(View.GONE);
            }
        } else {
            llPosition.setVisibility(View.GONE);
        }
    }

    /**
     * It uses the coordinates stored by showPosition. Calling it before any bind with data returns
     * at once, because the flag starts false.
     */
    public void onMapReplace() {
        if (!mHaveQualityValue) {
            return;
        }
        replaceFragment(aqiCityLatitude, aqiCityLongitude);
    }

    @OnClick({R.id.iv_aqi_map_fangda, R.id.fl_expand_layout})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before either branch runs.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_aqi_map_fangda) {//全屏
            // The full-screen map receives whatever mList currently holds, expanded or collapsed.
            BxGaltaRaActivity.launch(mContext, mList, aqiCityLatitude, aqiCityLongitude);
            BxXtStatisticHelper.siteClick("全屏","0");

        } else if (id == R.id.fl_expand_layout) {//展开

            if (mAqiPositionAdapter == null) {
                return;
            }

            // Expanding refills mList from the full bean list. Collapsing restores it from
            // tempList and posts a pack-up event string on the default EventBus for its
            // subscribers.
            if (isExpanding) {
                changeState(true);
                isExpanding = false;
                mList.clear();
                mList.addAll(mAqiPositionBeanList);
            } else {
                changeState(false);
                isExpanding = true;
                mList.clear();
                mList.addAll(tempList);
                EventBus.getDefault().post("air_quality_position_packUp");
            }
            mAqiPositionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindData(BxAirQualityPositionBean data, List<Object> payloads) {
        if (data == null) {
            return;
        }
        TsLog.e("ttttttttttttttttttttttttt","AirQualityPositionHolder");
        if (payloads != null && !payloads.isEmpty()) {
            for (int i = 0, size = payloads.size(); i < size; i++) {
                ObnoLorDetailTypeAdapter.SectionType s = (ObnoLorDetailTypeAdapter.SectionType) payloads.get(i);
                if (s != null && s == ObnoLorDetailTypeAdapter.SectionType.AIR_QUALITY_POSITION) {
                    showPosition(data);
                    break;
                }
            }
        } else {
            showPosition(data);
        }

        // Both show statistics are reported on every non-null bind, including partial binds that
        // did not redraw the section.
        BxXtStatisticHelper.siteShow("1","列表");
        BxXtStatisticHelper.siteShow("0","地图");


    }

}
