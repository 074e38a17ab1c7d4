/*
 * Shows the list of everyday life advice for the currently selected city, with a tab bar above the
 * list that stays in step with it. initData sets up the title, the list adapter, the status-view
 * retry callbacks and the scroll listener, and asks the presenter for the "living" entries. Each
 * success callback appends to two parallel lists, indicatorList for tab titles and holderList for
 * list rows, then rebuilds the tab bar and refills the adapter. When the config switch is on, a
 * second request can add one fishing-pond tab at the end. Tapping a tab scrolls the list to the
 * matching row, and scrolling the list moves the highlighted tab through changeTab.
 */
package com.module.livinindex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolor.shida.R
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.helper.RequestParamHelper
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.EmptyStatusManager
import com.comm.widget.empty.StatusView
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.module.livinindex.adapter.BxLifeIndexAdapter
import com.module.livinindex.bean.BxLifeFishPondHolderBean
import com.module.livinindex.bean.BxLifeTabViewHolderBean
import com.module.livinindex.bean.FishInfoBean
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.contract.BxLifeIndexTabContract
import com.module.livinindex.di.module.BxLifeIndexTabModule
import com.module.livinindex.holder.BxLifeIndexTabHolder
import com.module.livinindex.presenter.BxLifeIndexTabPresenter
import com.module.livinindex.wight.BxLifeIndexIndicatorTitleView
import component.BxLifeIndexTabComponentImpl
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 展示常用生活建议-Tab页面
 */
class BxLifeIndexTabActivity : BaseBusinessPresenterActivity<BxLifeIndexTabPresenter>(),
    BxLifeIndexTabContract.View {


    /**
     * changeTab skips any index equal to this value, so every path that moves the highlight must
     * also set it: tab clicks, the scroll-to-top reset and changeTab itself.
     */
    var lastSelectedIndex = 0 //上一个选中tab position
    var mAdapterXt: BxLifeIndexAdapter? = null
    /**
     * Tab i scrolls to list position i, so this list and holderList must gain their entries
     * together and in the same order. Entries are only ever appended.
     */
    var indicatorList: MutableList<String> = mutableListOf()
    var holderList: MutableList<CommItemBean> = mutableListOf()

    /**
     * 根据tab名称切换指示器选中状态
     */
    fun changeTab(tabName: String) {
        //获取tab位置
        val index = indicatorList.indexOf(tabName)
        // indexOf returns -1 for a name that has no tab, so such a name is ignored.
        if (index < 0 || index >= indicatorList.size) {
            return
        }
        // onScrolled fires many times while one section stays last visible; this check calls
        // onPageSelected only when the section actually changes.
        if (index != lastSelectedIndex) {
            Log.d(TAG, "->changeTab()->切换tab选中状态")
            lastSelectedIndex = index
            // This moves only the highlight. It does not scroll the list, so it cannot loop back
            // into the scroll listener.
            findViewById<MagicIndicator>(R.id.life_indicator).onPageSelected(index)
        }
    }

    /**
     * Missing coordinates become empty strings. With no area code, no request is sent and the page
     * keeps its current status. The "living" type matches the field read in getLifeIndexData.
     */
    private fun getLifeIndexData() {
        val currentSelectCityInfo = WeatherDataHelper.get().getCurrentSelectCityInfo()
        val cityCode = currentSelectCityInfo?.areaCode
        val lat = currentSelectCityInfo?.latitude ?: ""
        val lng = currentSelectCityInfo?.longitude ?: ""
        if (cityCode != null) {
            mPresenter?.getLifeIndexData(
                "living",
                cityCode,
                lat,
                lng
            )
        }
    }

    /**
     * 初始化快速定位TAB指示器
     */
    private fun initIndicator() {
        val mFragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(this)
        val navigatorAdapter = TabNavigatorAdapter(mFragmentContainerHelper)
        commonNavigator.adapter = navigatorAdapter
        // With fewer than 5 rows the titles share the bar's width; with 5 or more the bar scrolls
        // instead.
        commonNavigator.isAdjustMode = holderList.size < 5
        findViewById<MagicIndicator>(R.id.life_indicator).navigator = commonNavigator
        // 绑定在一起
        mFragmentContainerHelper.attachMagicIndicator(findViewById<MagicIndicator>(R.id.life_indicator))
    }

    /**
     * 页面状态管理器
     */
    private fun initListener() {
        EmptyStatusManager.getInstance()
            .initStatusView(
                true,
                findViewById<StatusView>(R.id.jkStatusView)
            )
        // Both retry callbacks repeat the request made by getLifeIndexData, with the same null
        // area-code guard.
        EmptyStatusManager.getInstance()
            .setStatusViewListener(this, findViewById<StatusView>(R.id.jkStatusView), object : StatusViewListener {
                override fun clickEmptyRetry() {
                    //请求数据接口
                    val currentSelectCityInfo = WeatherDataHelper.get().getCurrentSelectCityInfo()
                    val cityCode = currentSelectCityInfo?.areaCode
                    val lat = currentSelectCityInfo?.latitude ?: ""
                    val lng = currentSelectCityInfo?.longitude ?: ""
                    if (cityCode != null) {
                        mPresenter?.getLifeIndexData(
                            "living",
                            cityCode,
                            lat,
                            lng
                        )
                    }
                }

                override fun clickErrorRetry() {
                    val currentSelectCityInfo = WeatherDataHelper.get().getCurrentSelectCityInfo()
                    val cityCode = currentSelectCityInfo?.areaCode
                    val lat = currentSelectCityInfo?.latitude ?: ""
                    val lng = currentSelectCityInfo?.longitude ?: ""
                    if (cityCode != null) {
                        mPresenter?.getLifeIndexData(
                            "living",
                            cityCode,
                            lat,
                            lng
                        )
                    }
                }
            })
    }

    /**
     * 初始化滚动事件监听
     */
    private fun initScrollListener() {
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).addOnScrollListener(TabScrollListener())
    }

    private inner class TabScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The nullable cast returns early when the list has no layout manager yet.
            val linearManager =
                recyclerView.layoutManager as LinearLayoutManager? ?: return
            // The holder at the last visible position decides the tab. It is null if that row is
            // not laid out, and then the type check below fails.
            val viewHolder =
                recyclerView.findViewHolderForAdapterPosition(linearManager.findLastVisibleItemPosition())
            if (viewHolder is BxLifeIndexTabHolder) {
                // canScrollVertically(-1) is false only at the very top. There the first tab is
                // forced even when the last visible row belongs to a later section, for example
                // after flinging back up over a short list.
                if (findViewById<ParentRecyclerView>(R.id.parentRecyclerView).canScrollVertically(-1)) {
                    // The holder's name is matched by text against indicatorList, so it must equal
                    // the title added for that row exactly.
                    changeTab(viewHolder.currentTabName())
                } else {
                    findViewById<MagicIndicator>(R.id.life_indicator).onPageSelected(0)
                    lastSelectedIndex = 0
                }
            }
        }
    }

    private inner class TabNavigatorAdapter(private val mFragmentContainerHelper: FragmentContainerHelper) :
        CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return indicatorList.size
        }

        override fun getTitleView(
            context: Context,
            index: Int
        ): IPagerTitleView {
            Log.d(TAG, "->getTitleView()->index:$index")
            // An empty title gets no colours, no text and no click listener, so it cannot be
            // tapped.
            val simplePagerTitleView = BxLifeIndexIndicatorTitleView(context, indicatorList)
            if (!TextUtils.isEmpty(indicatorList[index])) {
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_black_a60)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.color_black_a80)
                simplePagerTitleView.text = indicatorList[index]
                simplePagerTitleView.setOnClickListener {
                    // The helper animates the indicator to the tapped index. lastSelectedIndex is
                    // updated first, so the scroll callbacks that follow do not repeat the same
                    // selection.
                    mFragmentContainerHelper.handlePageSelected(index)
                    lastSelectedIndex = index
                    val layoutManager =
                        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).layoutManager as LinearLayoutManager
                    // Puts row `index` at the top of the list, using the rule that tab index
                    // equals list position.
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY keeps the line at lineWidth (13dp converted to pixels) whatever the
            // title width, with corners rounded by 3dp.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = TsDisplayUtils.dip2px(this@BxLifeIndexTabActivity, 13f).toFloat()

            indicator.setColors(ContextCompat.getColor(context, R.color.color_FF2A81FF))
            indicator.roundRadius = TsDisplayUtils.dip2px(this@BxLifeIndexTabActivity, 3f).toFloat()
            return indicator
        }

        override fun getTitleWeight(context: Context, index: Int): Float {
            // Keeps the library's default weight for every title.
            return super.getTitleWeight(context, index)
        }
    }

    /**
     * A new navigator and helper are built on every call, so getCount reads the current
     * indicatorList size. The MagicIndicator therefore shows every tab added so far.
     */
    private fun loadRefreshData() {
        val mFragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(this)
        val navigatorAdapter = TabNavigatorAdapter(mFragmentContainerHelper)
        commonNavigator.adapter = navigatorAdapter
        commonNavigator.isAdjustMode = holderList.size < 5
        findViewById<MagicIndicator>(R.id.life_indicator).navigator = commonNavigator
        // 绑定在一起
        mFragmentContainerHelper.attachMagicIndicator(findViewById<MagicIndicator>(R.id.life_indicator))
        // mAdapterXt is created in initData before any request is sent, so this replace normally
        // has an adapter to act on.
        mAdapterXt?.replace(holderList)
    }

    override fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean) {
        val indexList = rootIndexData.living
        // The status view is updated from the raw list, which may be null or empty, before the
        // early return below.
        EmptyStatusManager.getInstance().showDataStatus(indexList, findViewById<StatusView>(R.id.jkStatusView))
        indexList?.let {
            if (it.isEmpty()) {
                return
            }
            // Each entry adds its livingType as a title and wraps itself as a row. For example,
            // three entries fill indices 0 to 2.
            indexList.forEach { indexBean ->
                indicatorList.add(indexBean.livingType)
                holderList.add(BxLifeTabViewHolderBean(indexBean))
            }
            loadRefreshData()
            // 渔场Tab: the angling sites near the city follow as one more tab when the switch is on.
            if (AppConfigMgr.switchFishingPond) {
                // The fishing request is sent only after a non-empty living list, so its tab
                // always comes after those entries. With three living entries it becomes index 3.
                mPresenter?.getFishInfoData("fish_farm", RequestParamHelper.get().requestParam)
            }
        }
    }

    override fun getFishInfoSuccess(fishInfo: FishInfoBean) {
        // A place without a site nearby gets no 渔场 tab.
        if (fishInfo.fish_farm.isNullOrEmpty()) {
            return
        }
        // One title and one row are appended together to keep both lists aligned, then the bar and
        // the list are rebuilt.
        indicatorList.add(getString(R.string.fishing_pond_tab))
        holderList.add(BxLifeFishPondHolderBean(fishInfo))
        loadRefreshData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        val findViewById = findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
        // The back action records a statistics event before it closes the page.
        findViewById.setTitleText("常用生活建议")
            .applyDefaultStyle()
            .setBackgroundColorRes(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                BxXtStatisticHelper.backClick("lifelist_page")
                finish()
            }
        StatusBarUtil.setTranslucentForImageView(this, 0, findViewById)
        StatusBarUtil.setLightMode(this)

        // The adapter is created and attached before the request is sent, so the success callbacks
        // always find it.
        mAdapterXt = BxLifeIndexAdapter(this.lifecycle)

        val findViewById1 = findViewById<ParentRecyclerView>(R.id.parentRecyclerView)
        findViewById1.initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).adapter = mAdapterXt

        // The data request goes out before the retry listeners and the scroll listener are
        // registered.
        getLifeIndexData()
        initListener()
        initScrollListener()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bx_activity_life_index_tab
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * Loading callbacks do nothing; the status view is driven only from getLifeIndexDataSuccess.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onPause() {
        super.onPause()
        // Ends the "lifelist_page" view that onResume starts, so each visible period is reported
        // as a start/end pair.
        BxXtStatistic.onViewPageEnd("lifelist_page", "home_page")
    }

    override fun onResume() {
        super.onResume()
        BxXtStatistic.onViewPageStart("lifelist_page")
        // Marks this page as the current page id each time the activity returns to the foreground.
        BxXtPageId.instance.setPageId("lifelist_page")
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module wrapping this view and injects this activity.
        // Presenter calls elsewhere use ?. and are skipped if mPresenter is null.
        BxLifeIndexTabComponentImpl
            .builder()
            .appComponent(appComponent)
            .module(BxLifeIndexTabModule(this))
            .build()
            .inject(this)
    }
}
