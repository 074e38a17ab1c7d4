/*
 * Shows weather alert details, one fragment page per alert in a ViewPager, with a tab strip and a
 * list popup for switching pages. The "from" extra picks the start path. A value of 0
 * (startForArea) builds the pages straight from the intent's alert list. A value of 1
 * (startFromPush), or any other value, asks the presenter for fresh alerts, and showWarnings then
 * reconciles them with the alert being viewed. Every path that shows pages ends in setupPager and
 * updateTabVisibility, which read warnEntities, currentItem and tabTitles. onResume and onPause
 * bracket the page-stay statistic.
 */
package com.obnolor.shida.tq.business.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.app.BxMainApp;
import com.obnolor.shida.tq.business.alertDetail.adapters.BxWarnFragmentPagerAdapter;
import com.obnolor.shida.tq.business.alertDetail.fragments.BxTorroLiaDetailFragment;
import com.obnolor.shida.tq.business.alertDetail.mvp.presenter.BxTorroLiaDetailPresenter;
import com.obnolor.shida.tq.entitys.push.BxWarnWeatherPushEntity;
import com.obnolor.shida.tq.main.view.BxMarqueeTextView;
import com.obnolor.shida.tq.plugs.AttentionCityManager;
import com.obnolor.shida.tq.widget.titles.BxScaleTransitionPagerTitleView;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.cache.OsLbsCache;
import com.comm.common_sdk.utils.TabAnimationUtils;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.comm.widget.listener.PopClickItemListener;
import com.comm.widget.popup.SelectPopup;
import com.component.statistic.base.BxXtStatistic;
import com.component.statistic.helper.BxXtStatisticHelper;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.jess.arms.di.component.AppComponent;
import com.service.dbcitys.entity.AttentionCityEntity;

import alertdetail.dagger.DaggerTorroLiaDetailComponent;

import app.cache3.AlertCache;

import app.contract.WeatherWarningContract;

import com.comm.common_sdk.statusbar.StatusBarUtil;

import listutil.BxListUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.jetbrains.annotations.NotNull;

/**
 * 预警详情
 */
@Route(path = "/app/TorroLiaDetailActivity")
public class BxTorroLiaDetailActivity extends BaseBusinessPresenterActivity<BxTorroLiaDetailPresenter>
        implements WeatherWarningContract.View2 {

    /**
     * These intent extra keys are shared by the start helpers and the init methods. The "from" key
     * is written as a literal instead.
     */
    public static final String EXTRA_WARN_ENTITIES = "warnWeatherPushEntities";
    public static final String EXTRA_CURRENT_ITEM = "currentItem";
    public static final String EXTRA_AREA_CODE = "areaCode";
    @BindView(4290)
    public ImageView ivTorroLiaDetailBack;
    @BindView(4885)
    public BxMarqueeTextView tvTorroLiaDetailCityName;
    @BindView(4133)
    public FrameLayout flTorroLiaDetailHeadLayout;
    @BindView(3948)
    public ViewPager torroLiaDetailPager;
    @BindView(4721)
    public SmartTabLayout magicIndicator;
    @BindView(4723)
    public LinearLayout tabMoreRl;
    @BindView(4383)
    public RelativeLayout mLayoutTab;

    public BxWarnFragmentPagerAdapter pagerAdapter;
    /**
     * Area code sent to the presenter. initFromPush sets it from the chosen entry, and the third
     * start path reads it from the intent.
     */
    public String areaCode;
    /**
     * Id of the alert being viewed. showWarnings looks it up in the fresh response to decide
     * between replacing the list and marking the existing entries overdue.
     */
    public String currentAlertId;
    /**
     * Alerts backing the pages: page i and tab title i come from entry i. This becomes null when
     * the intent carries no list extra.
     */
    public ArrayList<BxWarnWeatherPushEntity> warnEntities = new ArrayList<>();
    public ArrayList<BxWarnWeatherPushEntity> mWarnPushEntities = new ArrayList<>();
    public List<BxTorroLiaDetailFragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Index of the page to select. It is checked against the list size before the header is filled
     * from that entry.
     */
    public int currentItem = 0;
    public String sourcePageId;
    /**
     * Area code from EXTRA_AREA_CODE. It is compared with the cached located area code, and only
     * to choose the header text and location icon in initAlertsFromIntent.
     */
    public String mAreaCode;
    public BxTorroLiaTabAdapter navigatorAdapter;
    //来源
    public int mFrom = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.bx_activity_alert_warn_detail;
    }

    @Override
    public void setStatusBar() {
        /*修改成白底黑字*/
        StatusBarUtil.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects its fields. This
        // includes mPresenter, which initData uses on the request paths.
        DaggerTorroLiaDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TsLog.d(TAG, TAG + "->initData()");
        // The top padding is the status bar height plus 3dp, so the header sits below the status
        // bar. The bottom padding is 8dp.
        int statausHei = StatusBarUtil.getStatusBarHeight(this);

        flTorroLiaDetailHeadLayout.setPadding(0, statausHei + TsDisplayUtils.dip2px(BxMainApp.getContext(), 3),
                0, TsDisplayUtils.dip2px(BxMainApp.getContext(), 8));


        Intent intent = getIntent();
        // 0 comes from startForArea and 1 from startFromPush. A missing extra also gives 0.
        mFrom = intent.getIntExtra("from", 0);

        if (mFrom == 0) {
            initAlertsFromIntent();
        } else if (mFrom == 1) {
            initFromPush();
        } else {
            // Any other value reads the request parameters straight from the intent and sends the
            // request even when areaCode is null.
            areaCode = intent.getStringExtra("areaCode");
            currentAlertId = intent.getStringExtra("currentAlertId");
            currentItem = intent.getIntExtra("currentItem", 0);
            sourcePageId = intent.getStringExtra("sourcePageId");
            mPresenter.requestAlerts(areaCode);
        }

        tabMoreRl.setOnClickListener(this::onTabMoreClick);
        // 滑动边缘渐变
        magicIndicator.setFadingEdgeLength(TsDisplayUtils.dip2px(this, 20f));
        magicIndicator.setHorizontalFadingEdgeEnabled(true);

    }

    /**
     * Located city from AttentionCityManager, read by showWarnings to decide whether to show the
     * location icon. It stays null on the third start path, which calls neither init method.
     */
    public AttentionCityEntity mCityEntity;

    /**
     * The area code and current alert id come from the entry at currentItem, or from the first
     * entry when currentItem is out of range. With an empty list, areaCode stays null and the
     * request is still sent.
     */
    public final void initFromPush() {
        Intent intent = getIntent();
        warnEntities = (ArrayList<BxWarnWeatherPushEntity>) intent.getSerializableExtra(EXTRA_WARN_ENTITIES);
        currentItem = intent.getIntExtra(EXTRA_CURRENT_ITEM, 0);
        mCityEntity = AttentionCityManager.getInstance().queryLocatedCity();

        if (!BxListUtils.isEmpty(warnEntities)) {
            BxWarnWeatherPushEntity warnWeatherPushEntity = warnEntities.get(
                    currentItem >= 0 && currentItem < warnEntities.size() ? currentItem : 0);
            areaCode = warnWeatherPushEntity.areaCode;
            currentAlertId = warnWeatherPushEntity.id;
        }
        mPresenter.requestAlerts(areaCode);
    }

    private void onTabMoreClick(View view) {
        showTabSelectPopup();
    }

    private void onBackIconClickAfterUpdate(View view) {
        back();
    }

    private void onBackIconClick(View view) {
        back();
    }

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
    public void launchActivity(@NotNull Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    public final void initAlertsFromIntent() {
        Intent intent = getIntent();
        warnEntities = (ArrayList<BxWarnWeatherPushEntity>) intent.getSerializableExtra(EXTRA_WARN_ENTITIES);
        currentItem = intent.getIntExtra(EXTRA_CURRENT_ITEM, 0);
        mAreaCode = intent.getStringExtra(EXTRA_AREA_CODE);

        // The listener is registered before the empty-list return, so the back icon works even
        // when there is nothing to show.
        ivTorroLiaDetailBack.setOnClickListener(this::onBackIconClick);

        // With no list, setupPager and updateTabVisibility are skipped. The pager then has no
        // adapter, and the tab views keep their layout state.
        if (warnEntities == null || warnEntities.isEmpty()) {
            return;
        }
        mCityEntity = AttentionCityManager.getInstance().queryLocatedCity();
        TsLog.d(TAG, TAG + "->initData()->warnWeatherPushEntities:" + warnEntities.size());
        if (currentItem < warnEntities.size()) {
            BxWarnWeatherPushEntity warnWeatherPushEntity = warnEntities.get(currentItem);
            if (warnWeatherPushEntity != null) {
                // 设置城市名称
                if (TextUtils.equals(mAreaCode, OsLbsCache.getAreaCode())) {
                    if (TextUtils.isEmpty(OsLbsCache.getDetailAddress())) {
                        tvTorroLiaDetailCityName.setText(OsLbsCache.getDistrictName());
                    } else {
                        tvTorroLiaDetailCityName.setText(String.format("%s %s", OsLbsCache.getDistrictName(), OsLbsCache.getDetailAddress()));
                    }
                } else {
                    tvTorroLiaDetailCityName.setText(warnWeatherPushEntity.getCountyName());
                }
                // 定位城市显示定位图标
                if (TextUtils.equals(mAreaCode, OsLbsCache.getAreaCode())) {
                    updateLocationIcon(true);
                } else {
                    updateLocationIcon(false);
                }

                // Sets the alert status of the entry's area code to true in AlertCache.
                // showWarnings does the same for the entry it selects.
                AlertCache.setAlertStatus(warnWeatherPushEntity.areaCode, true);
            }
        }
        setupPager();
        updateTabVisibility(warnEntities);
    }

    /**
     * The presenter calls this with the fresh list, or with null. If an entry has currentAlertId,
     * the field is replaced by the fresh list and currentItem moves to that entry. Otherwise,
     * including null or empty input, each entry already held is marked overdue and the list is
     * kept. Example: when viewing id b, input [a, b, c] gives currentItem 1 and three entries,
     * while input [a, c] keeps the old entries, all marked overdue.
     */
    @Override
    public void showWarnings(List<BxWarnWeatherPushEntity> warnEntities) {
        // The field is null when the push intent carried no list extra. An empty list keeps the
        // loops and size checks below from throwing.
        if (this.warnEntities == null) {
            this.warnEntities = new ArrayList<>();
        }
        if (!BxListUtils.isEmpty(warnEntities)) {
            boolean allOverdue = true;
            // The first entry whose id equals currentAlertId wins. A null currentAlertId matches
            // only an entry with a null id.
            for (int i = 0, warnEntitiesSize = warnEntities.size(); i < warnEntitiesSize; i++) {
                BxWarnWeatherPushEntity warnWeatherPushEntity = warnEntities.get(i);
                if (TextUtils.equals(currentAlertId, warnWeatherPushEntity.id)) {
                    allOverdue = false;
                    currentItem = i;
                    break;
                }
            }
            if (allOverdue) {
                for (BxWarnWeatherPushEntity warnPushEntity : this.warnEntities) {
                    warnPushEntity.overdue = true;
                }
            } else {
                this.warnEntities.clear();
                this.warnEntities.addAll(warnEntities);
            }
        } else {
            // 如果没有返回预警数据默认全部返回过期
            for (BxWarnWeatherPushEntity warnPushEntity : this.warnEntities) {
                warnPushEntity.overdue = true;

            }
        }

        // With a valid index, the header shows the entry's county name, plus the location icon
        // when the entry's area code equals the located city's.
        if (currentItem < this.warnEntities.size()) {
            BxWarnWeatherPushEntity warnWeatherPushEntity = this.warnEntities.get(currentItem);
            if (warnWeatherPushEntity != null) {
                tvTorroLiaDetailCityName.setText(warnWeatherPushEntity.getCountyName());
                if (mCityEntity != null
                        && mCityEntity.getAreaCode().equals(warnWeatherPushEntity.getAreaCode())) {
                    updateLocationIcon(true);
                } else {
                    updateLocationIcon(false);
                }
                AlertCache.setAlertStatus(warnWeatherPushEntity.areaCode, true);
            }
        }

        // On the push and third start paths, this is the first listener set on the back icon. The
        // icon therefore responds only after showWarnings has run.
        ivTorroLiaDetailBack.setOnClickListener(this::onBackIconClickAfterUpdate);

        setupPager();
        updateTabVisibility(this.warnEntities);
    }

    /**
     * Places the location drawable at the end of the city name, sized as a square whose side is
     * the drawable's minimum width. When isLocated is false, it removes all compound drawables
     * instead.
     */
    public final void updateLocationIcon(boolean isLocated) {
        if (isLocated) {
            Drawable drawable = BxMainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_black);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            tvTorroLiaDetailCityName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTorroLiaDetailCityName.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Adds one fragment and one "<type>预警" title per entry to the fragments and tabTitles lists.
     * It then attaches a new adapter over those lists and selects currentItem. It does nothing
     * when warnEntities is null.
     */
    public final void setupPager() {
        if (warnEntities == null) {
            return;
        }

        for (int i = 0; i < warnEntities.size(); i++) {
            // 添加 fragment
            BxTorroLiaDetailFragment fragment = BxTorroLiaDetailFragment.newInstance(warnEntities.get(i));
            fragments.add(fragment);
            tabTitles.add(warnEntities.get(i).getType() + "预警");
        }


        pagerAdapter = new BxWarnFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        torroLiaDetailPager.setAdapter(pagerAdapter);
        torroLiaDetailPager.setCurrentItem(currentItem);
        torroLiaDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Starts the background animation of the tab at the selected index. This relies on
                // magicIndicator having been bound to this pager by updateTabVisibility.
                View tabView = magicIndicator.getTabAt(i);
                View tabLayoutBg = tabView.findViewById(R.id.layout_bg_animation);
                TabAnimationUtils.startTabAnimation(tabLayoutBg);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Navigator adapter for a MagicIndicator tab bar over a list of alerts. It builds a scaling
     * title per alert and a fixed-size line indicator, and it keeps the list passed in rather than
     * a copy.
     */
    public class BxTorroLiaTabAdapter extends CommonNavigatorAdapter {

        public List<BxWarnWeatherPushEntity> entities = new ArrayList<>();

        public BxTorroLiaTabAdapter(List<BxWarnWeatherPushEntity> warnList) {
            this.entities = warnList;
        }

        @Override
        public int getCount() {
            // A null list counts as zero tabs.
            return entities == null ? 0 : entities.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            Context mContext = context;
            BxScaleTransitionPagerTitleView simplePagerTitleView;
            simplePagerTitleView = new BxScaleTransitionPagerTitleView(mContext);
            // Caps the title width at half of the value TsDisplayUtils.getHeightPixels returns for
            // this context.
            simplePagerTitleView.setMaxWidth(TsDisplayUtils.getHeightPixels(mContext) / 2);
            simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#1E9DFF"));
            simplePagerTitleView.setTextSize(18);
            simplePagerTitleView.setText(entities.get(position).getType() + "预警");
            simplePagerTitleView.setScrollBarSize(14);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking a title selects the page at the same index, so the list must be in
                    // the same order as the pager's pages.
                    torroLiaDetailPager.setCurrentItem(position);
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public float getTitleWeight(Context context, int index) {
            return super.getTitleWeight(context, index);
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            Context mContext = context;
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(mContext);
            // MODE_EXACTLY draws the line at the fixed 20dp width set below, instead of following
            // the title width.
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            linePagerIndicator.setLineWidth(TsDisplayUtils.dp2px(mContext, 20f));
            linePagerIndicator.setLineHeight(TsDisplayUtils.dp2px(mContext, 3f));
            linePagerIndicator.setColors(ContextCompat.getColor(mContext, R.color.color_1E9DFF));
            linePagerIndicator.setRoundRadius(TsDisplayUtils.dp2px(mContext, 2f));
            return linePagerIndicator;
        }
    }

    /**
     * Opens the screen on the push path (from = 1), which fetches fresh alerts.
     * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start it.
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance in the task.
     */
    public static void startFromPush(@NonNull Context context, int currentItem, @NonNull ArrayList<BxWarnWeatherPushEntity> warnWeatherPushEntityList) {
        if (context == null) {
            return;
        }

        Intent newIntent = new Intent(context, BxTorroLiaDetailActivity.class);
        newIntent.putExtra("from", 1);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        newIntent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
        newIntent.putExtra(EXTRA_WARN_ENTITIES, warnWeatherPushEntityList);
        context.startActivity(newIntent);
    }

    /**
     * Opens the screen on the intent path (from = 0). The pages come straight from the given list
     * and no request is made. areaCode picks the header text and location icon.
     */
    public static void startForArea(@NonNull Context context, int currentItem,
                                    @NonNull ArrayList<BxWarnWeatherPushEntity> warnWeatherPushEntityList,
                                    String areaCode) {
        if (context == null) {
            return;
        }

        Intent newIntent = new Intent(context, BxTorroLiaDetailActivity.class);
        newIntent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
        newIntent.putExtra(EXTRA_AREA_CODE, areaCode);
        newIntent.putExtra("from", 0);
        newIntent.putExtra(EXTRA_WARN_ENTITIES, warnWeatherPushEntityList);
        context.startActivity(newIntent);
    }

    /**
     * Ends the "warning_page" stay timer. The source is sourcePageId when it is set, and only the
     * third start path sets it. Otherwise the source is "home_page" for from 0 and "push" for any
     * other value; for example, from 1 gives "push".
     */
    @Override
    public void onPause() {
        super.onPause();
        // 上报停留时长
        BxXtStatistic.onViewPageEnd("warning_page",
                TextUtils.isEmpty(sourcePageId) ? (mFrom == 0 ? "home_page" : "push") : sourcePageId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the "warning_page" stay timer that onPause ends.
        BxXtStatistic.onViewPageStart("warning_page");

    }

    @Override
    public void onBackPressed() {
        // The system back button only runs the default behavior, without the back-click statistic
        // that back reports.
        super.onBackPressed();
    }

    /**
     * Both back-icon listeners call this method.
     */
    public void back() {
        // 上报点击返回
        BxXtStatisticHelper.backClick("warning_page");
        finish();
    }

    /**
     * 预警只有1个时，tab页不显示
     * 预警数量超过3个时，显示列表按钮
     */
    public final void updateTabVisibility(List<BxWarnWeatherPushEntity> alerts) {
        // Example: 0 alerts hide the list button but keep the tab strip visible, since only a
        // count of exactly 1 hides it. 4 alerts show both the strip and the button.
        int len = alerts == null ? 0 : alerts.size();
        tabMoreRl.setVisibility(len <= 3 ? View.GONE : View.VISIBLE);
        // Binds the tab strip to the pager that setupPager filled just before.
        magicIndicator.setViewPager(torroLiaDetailPager);
        magicIndicator.setVisibility(len == 1 ? View.GONE : View.VISIBLE);
        mLayoutTab.setVisibility(len == 1 ? View.GONE : View.VISIBLE);

    }

    /**
     * 展示选择列表
     */
    public final void showTabSelectPopup() {
        // The popup lists tabTitles with the pager's current page marked. Picking an index selects
        // that page.
        final int currentTabSelct = torroLiaDetailPager.getCurrentItem();
        SelectPopup alertListPopup = new SelectPopup(BxTorroLiaDetailActivity.this, tabTitles, currentTabSelct, new PopClickItemListener() {
            @Override
            public void clickItem(String s, int index) {
                // An index of -1 is ignored.
                if (index == -1) {
                    return;
                }
                // The pager field is null after the view binding's unbind, and in that case the
                // callback does nothing.
                if (torroLiaDetailPager != null) {
                    torroLiaDetailPager.setCurrentItem(index);
                }
            }
        });
        alertListPopup.setShowPopupWindow(tabMoreRl);

    }
}
