/*
 * Shows the life index detail for one index code and the currently selected city, with
 * pull-to-refresh, retry and a nested news list. initData binds the layout, reads the intent
 * extras, installs the listeners and then asks the presenter for data by area code and index code.
 * The presenter answers through getLifeIndexDetailSuccess or getLifeIndexDetailError. On success,
 * mHolderList is rebuilt with weather, remind and ad rows and handed to the adapter. A scroll
 * listener sets isNewsTrue while the news row is the first visible item, and back presses then
 * scroll the list to the top instead of closing the activity.
 */
package com.module.livinindex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolor.shida.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.EmptyStatusManager
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.module.livinindex.adapter.BxLifeDetailAdapter
import com.module.elnolor.databinding.BxActivityLifeindexDetailBinding
import com.module.livinindex.bean.BxLifeDetailNewsBean
import com.module.livinindex.bean.BxLifeDetailRemindHolderBean
import com.module.livinindex.bean.BxLifeDetailWeatherHolderBean
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.contract.BxLifeindexDetailContract
import com.module.livinindex.di.module.BxLifeindexDetailModule
import com.module.livinindex.news.BxLifeNewsService
import com.module.livinindex.presenter.BxLifeindexDetailPresenter
import com.service.weather.data.WeatherCityParamModel
import component.BxLifeindexDetailComponent
import org.simple.eventbus.EventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class BxLifeindexDetailActivity
    : BaseBusinessPresenterActivity<BxLifeindexDetailPresenter>(),
        BxLifeindexDetailContract.View , OnRefreshListener {
    // Bound in initData to the already inflated layout, so every view access below assumes
    // initData has run.
    private lateinit var binding: BxActivityLifeindexDetailBinding
    var mAdapterXt: BxLifeDetailAdapter? = null
    var newsHolderBeanXt: BxLifeDetailNewsBean? = null
    // Row models shown by mAdapterXt; rebuilt on each successful load and pushed to the adapter
    // only through loadPageData.
    var mHolderList = mutableListOf<CommItemBean>()
    // Last value given to updateTitleLocaltion, so repeated calls with the same flag return early;
    // because it starts false, a first call with false changes nothing.
    var lastFlag: Boolean = false
    private var overallXScroll: Int = 0
    private val height = 640
    // Sent to the presenter as the index code; set to an empty string in initData when the extra
    // is absent.
    private var livingCode: String? = null
    private var livingName: String? = null
    var detailData: LifeIndexDetailBean? = null
    var cityInfo: WeatherCityParamModel? = null
    // Passed with the page-end statistic in onPause; defaults to "lifelist_page".
    private var source: String? = null
    // True while the first visible list item is the news row; decides whether back scrolls to the
    // top or finishes.
    var isNewsTrue =false


    // Only supplies the layout id; the base class inflates it before initData binds to it.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bx_activity_lifeindex_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Binds to the first child of the content view rather than inflating a second copy of the
        // layout.
        binding = BxActivityLifeindexDetailBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setLightMode(this)
        binding.commonTitleLayout.setTitle("")
                .setTitleBgColor(R.color.public_color_transparent)
                .setLeftTitleColor(R.color.color_black_a80)
                .setRightTitleColorId(R.color.app_theme_text_color)
                .setRightIconTint(R.color.whitle_60)
                .setRightFontSize(12)
                .setSpecialLeftFinish {
                    BxXtStatisticHelper.backClick("lifedetail_page")
                    dealFinish()
                }
        // The title bar starts fully transparent; mutate keeps this alpha change from reaching
        // other users of the same drawable.
        binding.commonTitleLayout.background.mutate().alpha = 0
        if (FontSizeHelper.get().isBigFontSize) {
            binding.commonTitleLayout.setLeftFontSize(24f)
        }
        mAdapterXt = BxLifeDetailAdapter(supportFragmentManager, lifecycle)
        binding.detailRecyclerView.initLayoutManager(this)
        binding.detailRecyclerView.adapter = mAdapterXt
        // Missing extras become empty strings, so livingCode is non-null from here on. For
        // example, with no "livingCode" extra the presenter is asked for "" with the city's area
        // code.
        livingCode = intent.getStringExtra("livingCode") ?: ""
        livingName = intent.getStringExtra("livingName") ?: ""
        source = intent.getStringExtra("source") ?: "lifelist_page"
        // The title stays blank until a name arrives here or from the first data entry.
        if (!TextUtils.isEmpty(livingName)) {
            binding.commonTitleLayout.setTitle(livingName)
        }
        cityInfo = WeatherDataHelper.get().getCurrentSelectCityInfo()// 选中城市

        // The listeners go first so the loading status and retry callbacks exist before the
        // request can answer.
        initListener()
        getLifeIndexData()
    }

    // Shared by the left title action and the hardware back key: while the news row is on top the
    // list returns to position 0, and the activity finishes only when isNewsTrue is false.
    private fun dealFinish() {
        if (isNewsTrue) {
            overallXScroll = 0
            binding.detailRecyclerView.scrollToPosition(0)
        } else {
            finish()
        }
    }

    // Loading is shown through EmptyStatusManager in initListener, so these contract hooks do
    // nothing.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    // Builds the component with a module holding this view and injects this activity, which
    // supplies mPresenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        BxLifeindexDetailComponent
                .builder()
                .appComponent(appComponent)
                .bxLifeindexDetailModule(BxLifeindexDetailModule(this))
                .build()
                .inject(this)
    }

    // Page start here pairs with page end in onPause, which also reports where the user came from.
    override fun onResume() {
        super.onResume()
        BxXtStatistic.onViewPageStart("lifedetail_page")
        BxXtPageId.instance.setPageId("lifedetail_page")
    }

    override fun onPause() {
        super.onPause()
        BxXtStatistic.onViewPageEnd("lifedetail_page", source)
    }

    private fun fullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                val decorView = window.decorView
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = option
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else { //4.4
                val window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }
    }

    // Requests only when both livingCode and the city's area code are non-null; with no selected
    // city or area code nothing is sent, and the status view keeps showing loading.
    private fun getLifeIndexData() {
        TsLog.d(TAG, "->getLifeIndexData()")
        livingCode?.let {
            cityInfo?.areaCode?.let { areaCode ->
                mPresenter?.getLifeIndexDetailData(areaCode, it)
            }
        }

    }

    // Clearing first makes a refresh replace the rows rather than append to them. Empty data
    // leaves the list empty, and loadPageData then clears the adapter.
    override fun getLifeIndexDetailSuccess(data: LifeIndexDetailBean) {
        mHolderList.clear()
        if (binding.smartRefreshLayout !=null){
            binding.smartRefreshLayout.finishRefresh(true)
        }
        EmptyStatusManager.getInstance().showListStatus(data, binding.jkStatusView)
        detailData = data
        if (!data.isEmpty()) {
            mHolderList.add(BxLifeDetailWeatherHolderBean(data))
            mHolderList.add(BxLifeDetailRemindHolderBean(data))
            mHolderList.add(CommItemADBean("bx_life_detail"))
        }
        loadPageData()
        // The name of the first entry replaces any title taken from the intent; for a one-entry
        // result, data[0].name becomes the title.
        if (data.size > 0) {
            binding.commonTitleLayout.setTitle(data[0].name)
        }
    }

    // The error status appears only if no load has succeeded yet; after a success, a failed
    // refresh keeps the old rows on screen.
    override fun getLifeIndexDetailError() {
        if (binding.smartRefreshLayout !=null){
            binding.smartRefreshLayout.finishRefresh(false)
        }
        if (detailData == null) {
            EmptyStatusManager.getInstance().showError(true, binding.jkStatusView)
        }
    }

    private fun initListener() {
        TsLog.d(TAG, "->initListener()")
        // The loading status stays until a success or error callback replaces it.
        EmptyStatusManager.getInstance().showLoading(true, binding.jkStatusView)
        // Empty retry and error retry both re-run the same request.
        EmptyStatusManager.getInstance().setStatusViewListener(this, binding.jkStatusView, object : StatusViewListener {
            override fun clickEmptyRetry() {
                getLifeIndexData()
            }

            override fun clickErrorRetry() {
                getLifeIndexData()
            }
        })
        // Nested scrolling is wired only when the news service has a delegate; the parent list
        // then asks the service for the child list registered under "news_lifedetail_flag" so it
        // can hand scrolling over to it.
        BxLifeNewsService.instance?.newsServerDelegate?.let {
            binding.detailRecyclerView.setEnableListener(object : ParentRecyclerView.EnableListener {
                override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                    return BxLifeNewsService.instance?.getCurrentChildRecyclerView("news_lifedetail_flag")
                }
            })
        }
        binding.detailRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Every scroll state change is broadcast on EventBus as a CommItemAdEvent for ad
                // items to react to.
                EventBus.getDefault().post(CommItemAdEvent(newState))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stops when the layout manager is missing or not linear;
                // findFirstVisibleItemPosition gives -1 for an empty list, which the next check
                // also rejects.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                val firstItem = layoutManager.findFirstVisibleItemPosition()
                if (firstItem < 0) return
                val itemType = mAdapterXt?.getItemViewType(firstItem)
                // view type 3 is the news item
                newsIsTitle(itemType != null && itemType == 3)
            }
        })

        mAdapterXt?.let {
            // On a network error the news row is removed and the adapter is refreshed with the
            // remaining rows.
            it.setSingleNewsRequestListener {isNetError->
                if (isNetError){
                    newsHolderBeanXt?.let { bean -> mHolderList.remove(bean) }
                    loadPageData()
                }

            }
        }


        // Only pull-down refresh is enabled; it reaches getLifeIndexData through onRefresh.
        binding.smartRefreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        binding.smartRefreshLayout.setEnableLoadMore(false)//是否启用上拉加载功能
        binding.smartRefreshLayout.setOnRefreshListener(this)
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        TsLog.d(TAG, "->onRefresh()")
        //请求页面数据，下拉刷新
        getLifeIndexData()
    }

    // Replaces the adapter's whole contents with the current mHolderList.
    private fun loadPageData() {
        mAdapterXt?.replace(mHolderList)
    }

    // Routes hardware back through dealFinish, so it behaves like the title's left action.
    override fun onBackPressed() {
        dealFinish()
    }

    // In news mode the adapter hides its own news title and the title layout switches to its news
    // mode; leaving news mode reverses both.
    private fun newsIsTitle(isTab: Boolean) {
        isNewsTrue = isTab
        mAdapterXt?.setShowNewsTitle(!isTab)
        binding.commonTitleLayout.setNewsTitleMode(isTab)
    }

    private fun setTitleLayoutAlpha(dy: Int) {
        overallXScroll += dy
        if (overallXScroll < 0) {
            overallXScroll = 0
        }
        if (overallXScroll > 50) {
            updateTitleLocaltion(false)
            StatusBarUtil.setLightMode(this)
            binding.commonTitleLayout.setRightTitleColorId(R.color.color_black_a80)
                    .setLeftTitleColor(R.color.color_black_a80)
                    .setRightIconTint(R.color.color_black_a60)
        } else {
            updateTitleLocaltion(true)
            StatusBarUtil.setDarkMode(this)
            binding.commonTitleLayout.setRightTitleColorId(R.color.public_color_transparent)
                    .setLeftTitleColor(R.color.white)
                    .setRightIconTint(R.color.whitle_60)
        }
        val alphaValue = (overallXScroll / (height * 1f) * 255).toInt();
        if (overallXScroll < height) {
            binding.commonTitleLayout.background.mutate().alpha = alphaValue
        } else {
            binding.commonTitleLayout.background.mutate().alpha = 255
        }
    }

    // Skips work when the flag has not changed. For a location city, true sets the normal location
    // icon and false the gray one, each sized 12dp square on the left of the right title text; for
    // any other city the drawable is cleared.
    public fun updateTitleLocaltion(flag: Boolean) {
        if (lastFlag == flag) {
            return//相同不处理
        }
        lastFlag = flag
        if (cityInfo!!.isLocationCity) {
            if (flag) {
                val drawable = resources.getDrawable(R.mipmap.bx_life_icon_location)
                drawable.setBounds(0, 0,
                        TsDisplayUtils.dip2px(this, 12f),
                        TsDisplayUtils.dip2px(this, 12f)
                )
                binding.commonTitleLayout.rightTv.setCompoundDrawables(drawable, null, null, null)
            } else {
                val drawable = resources.getDrawable(R.mipmap.bx_life_icon_location_gray)
                drawable.setBounds(0, 0,
                        TsDisplayUtils.dip2px(this, 12f),
                        TsDisplayUtils.dip2px(this, 12f)
                )
                binding.commonTitleLayout.rightTv.setCompoundDrawables(drawable, null, null, null)
            }
        } else {
            binding.commonTitleLayout.rightTv.setCompoundDrawables(null, null, null, null)
        }
    }
}
