/*
 * Runs the add-city screen. It has a search field whose text goes to the presenter on each change,
 * a results list that the presenter fills back through setSearchCityDatas, a hosted fragment of
 * recommended areas and a top banner ad container. initData works in a set order: it builds the
 * results adapter, attaches the fragment, then adds the search listeners, so the adapter and bound
 * views exist before any text event arrives. The system back key, the back view and the toolbar
 * home item each first offer the press to BxBackHandlerHelper, and when no city is followed they
 * go to checkExit instead of closing. The search listener, the network check and the fragment
 * refresh all toggle the ad container's visibility, and openAddCityTopOperate gates each of them.
 */
package com.component.modifycity.mvp.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Route
import com.obnolor.shida.R
import com.obnolor.shida.R2
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.NewStatusBarUtil
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.StatusView
import com.comm.widget.empty.EmptyStatusManager
import com.component.modifycity.ad.BxCityRequestAdHelper
import com.component.modifycity.adapters.BxCitySearchResultAdapter
import com.component.modifycity.callbacks.BxRefreshCallback
import com.component.modifycity.di.component.DaggerBxAddCityComponent
import com.component.modifycity.dialog.BxCityDialogHelper
import com.component.modifycity.events.AddLocationEvent
import com.component.modifycity.mvp.contract.BxAddCityContract
import com.component.modifycity.mvp.presenter.BxAddCityPresenter
import com.component.modifycity.mvp.ui.fragment.BxAddCityFragment
import com.component.modifycity.service.BxDBSubDelegateService
import com.component.modifycity.service.BxEdSubDelegateService
import com.component.modifycity.utils.BxBackHandlerHelper
import com.component.modifycity.utils.BxCityKeyboardUtils
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.service.editcity.callback.BxAddCityListener

import kotlin.jvm.JvmField

import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 城市选择
 */
@Route(path = "/editModule/addCityActivity")
class BxAddCityActivity : BaseBusinessPresenterActivity<BxAddCityPresenter>(), BxAddCityContract.View, View.OnClickListener {

    @JvmField
    @BindView(R2.id.add_city_back)
    var backIv: TextView? = null

    @JvmField
    @BindView(R2.id.add_city_status)
    var jkStatusView: StatusView? = null

    @JvmField
    @BindView(R2.id.et_search_city_content)
    var etSearchCityContent: EditText? = null

    @JvmField
    @BindView(R2.id.rl_search_city_result_layout)
    var rlSearchCityResultLayout: RelativeLayout? = null

    @JvmField
    @BindView(R2.id.rl_search_city_result)
    var searchCityResult: RelativeLayout? = null

    @JvmField
    @BindView(R2.id.search_city_result_recycle)
    var searchResultRecycle: RecyclerView? = null

    @JvmField
    @BindView(R2.id.rl_search_city_clear)
    var searchCityClear: RelativeLayout? = null

    @JvmField
    @BindView(R2.id.ll_no_search_city_hint)
    var noSearchCityHint: LinearLayout? = null

    @JvmField
    @BindView(R2.id.fragment_container)
    var fragmentContainer: FrameLayout? = null

    @JvmField
    @BindView(R2.id.weather_placeholder_llyt)
    var placeholderLlyt: LinearLayout? = null

    @JvmField
    @BindView(R2.id.iv_search_city_search_icon)
    var ivSearchCitySearchIcon: ImageView? = null

    @JvmField
    @BindView(R2.id.frame_ad_container)
    var mAdContainer: FrameLayout? = null
    /**
     * Guards every place that makes mAdContainer visible; the container is hidden whatever this
     * flag holds.
     */
    private var openAddCityTopOperate = false

    /**
     * Keeps the dialog from checkExit so onDestroy can dismiss it; a later checkExit replaces the
     * reference.
     */
    private var mDialog: Dialog? = null
    //    adapters
    private var citySearchResultAdapter: BxCitySearchResultAdapter? = null
    private var mContext: Context? = null
    /**
     * Set by replaceFragment, read by refreshData and cleared in onDestroy; refreshData does
     * nothing while it is null.
     */
    private var zxAddCityFragment: BxAddCityFragment? = null
    /**
     * The same list instance goes to the adapter's constructor, and clearSearchData clears both it
     * and the adapter's data.
     */
    private val searchResultList: MutableList<SearchCityResponseEntity>? = ArrayList()

    /**
     * 是否第一次点击
     */
    private var isFirstEntry = true

    private var isGrantLocation = false

    /**
     * 是否弹窗，唤起软键盘
     */
    private var isShowSoftKeyBoard = false

    /**
     * Time in milliseconds when checkExit last showed the dialog; starting at 0 means the first
     * call always shows it.
     */
    private var checkExitTime: Long = 0
    /**
     * A call more than 2000 ms after the last dialog shows the dialog again; a quicker call exits
     * the app. Example: a call at 10000 ms finds 10000 - 0 > 2000, shows the dialog and stores
     * 10000; a call at 11500 ms finds 1500, so exitApp runs.
     */
    private fun checkExit() {
        if (System.currentTimeMillis() - checkExitTime > 2000) {
            checkExitTime = System.currentTimeMillis()
            mDialog = BxCityDialogHelper.showAddCityDialog(this)
        } else {
            BxEdSubDelegateService.getInstance().exitApp(this)
        }
    }

    /**
     * 清空数据
     */
    private fun clearSearchData() {
        searchResultList?.let {
            it.clear()
        }
        // Called when the field goes blank and by the clear button; the adapter must already
        // exist, so initSearchResultCities has to run first.
        citySearchResultAdapter!!.clearData()
    }

    /**
     * 判断是否关注
     * @return true：已关注
     *         false：未关注
     */
    private fun hasAttentionedCity(): Boolean {
        // A count above zero lets every back path close the screen normally; zero sends them to
        // checkExit.
        return BxDBSubDelegateService.getInstance().queryAttentionCityCounts() > 0
    }

    /**
     * 添加搜索监听
     */
    private fun initSearchListener() {
        noSearchCityHint!!.setOnClickListener(null)
        // Resetting here means the search click statistic is sent once for each call of this
        // method, on the first focus change after it.
        isFirstEntry = true

        // On focus the hint moves into the view's tag and is cleared; on blur it comes back from
        // the tag. This keeps the hint set in initData through repeated focus changes.
        etSearchCityContent!!.setOnFocusChangeListener { v, hasFocus ->
            try {
                val mEditText = v as EditText
                if (!hasFocus) {
                    // 失去焦点
                    val s = mEditText.tag
                    if (s != null) {
                        mEditText.hint = s.toString()
                    }
                } else {
                    // 得到焦点
                    if (mEditText.hint != null) {
                        mEditText.tag = mEditText.hint.toString()
                        mEditText.hint = null
                    }
                }
                //添加城市--添加城市-点击量
                if (isFirstEntry) {
                    isFirstEntry = false
                    BxXtStatisticHelper.addcityClick("search", "0")
                }
            } catch (e: Exception) {
                TsLog.d(TAG, TAG + "->initSearchListener()->onFocusChange()->e: " + e.message)
                e.printStackTrace()
            }
        }
        // The IME search action sends the trimmed text to the presenter, and blank text sends
        // nothing; returning false leaves the event unconsumed.
        etSearchCityContent!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchContent = etSearchCityContent!!.text.toString().trim { it <= ' ' }
                Log.i("dkk---", "搜索操作执行,searchContent:$searchContent")
                if (!TextUtils.isEmpty(searchContent)) {
                    mPresenter!!.requestGaoDeSearchCity(searchContent)
                }
            }
            false
        }
        etSearchCityContent!!.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // The trim drops every char at or below a space, so text made only of spaces
                    // counts as empty and takes the clearing branch.
                    val searchContent = s.toString().trim { it <= ' ' }
                    // Any input that is not blank sends a search on every change and hides the top
                    // banner while results are shown.
                    if (searchContent.isNotEmpty()) {
                        searchCityClear!!.visibility = View.VISIBLE

                        rlSearchCityResultLayout!!.visibility = View.VISIBLE
                        searchCityResult!!.visibility = View.VISIBLE
                        noSearchCityHint!!.visibility = View.GONE
                        mPresenter!!.requestGaoDeSearchCity(searchContent)
                        mAdContainer!!.visibility = View.GONE
                    } else {
                        // Empty text brings the banner back (when enabled), hides the clear button
                        // and result views and drops the old results.
                        if (openAddCityTopOperate) {
                            mAdContainer!!.visibility = View.VISIBLE
                        }
                        searchCityClear!!.visibility = View.GONE
                        clearSearchData()
                        searchCityResult!!.visibility = View.GONE
                        rlSearchCityResultLayout!!.visibility = View.GONE
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun initSearchResultCities() {
        // Must run before initSearchListener, because the text watcher calls clearSearchData,
        // which uses the adapter with !!.
        searchResultRecycle!!.layoutManager = LinearLayoutManager(activity)
        citySearchResultAdapter = BxCitySearchResultAdapter(searchResultList, this)
        searchResultRecycle!!.adapter = citySearchResultAdapter
    }

    private fun initLocation() {
    }

    private fun isNetworkAvailable() {
        // With a network the empty-status view is cleared, and the banner shows only while the
        // result layout is hidden, so it never covers live results. Without a network the banner
        // is hidden and the status view is left as it is.
        if (TsNetworkUtils.isNetworkAvailable()) { //有网络时
            EmptyStatusManager.getInstance().updateStatus(false, jkStatusView)
            if (openAddCityTopOperate) {
                if (rlSearchCityResultLayout!!.visibility == View.GONE) {
                    mAdContainer!!.visibility = View.VISIBLE
                }
            }
        } else {
            mAdContainer!!.visibility = View.GONE
        }
    }

    /**
     * 刷新推荐区域
     */
    private fun refreshData() {
        if (zxAddCityFragment != null) {
            // On completion the empty-status view is cleared and the banner is restored if
            // enabled.
            zxAddCityFragment!!.requestRefreshRecommendAreas(object : BxRefreshCallback {
                override fun complete() {
                    EmptyStatusManager.getInstance().updateStatus(false, jkStatusView)
                    if (openAddCityTopOperate) {
                        mAdContainer!!.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    private fun replaceFragment() {
        zxAddCityFragment = BxAddCityFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, zxAddCityFragment!!)
        // From API 24 the transaction commits at once, so the fragment is attached before initData
        // goes on; below that it is queued. Both variants allow a commit after the state is saved.
        if (Build.VERSION.SDK_INT >= 24) {
            transaction.commitNowAllowingStateLoss()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_white_color), 0)
        NewStatusBarUtil.setLightStatusBar(this, true, false)
        mContext = this
        var size = 0
        // Extras are optional. Missing ones leave size at 0 and the keyboard flag false, which
        // hides the back view and keeps the keyboard closed in onResume.
        val bundleExtra = intent.extras
        if (bundleExtra != null) {
            size = bundleExtra.getInt("fragment_size", 0)
            isShowSoftKeyBoard = bundleExtra.getBoolean("isShowSoftKeyBoard", false)
        }

        etSearchCityContent!!.hint = "输入关键字搜索城市/乡镇"
        if(FontSizeHelper.get().isBigFontSize){
            etSearchCityContent!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
        Log.w("dkk", "城市列表大小：$size")
        // fragment_size above 0 shows the back view, e.g. 3 shows it and 0 hides it.
        if (size > 0) {
            backIv!!.visibility = View.VISIBLE
        } else {
            backIv!!.visibility = View.GONE
        }
        backIv!!.setOnClickListener(this)

        //初始化搜索结果列表
        initSearchResultCities()
        //Fragment
        replaceFragment()
        //搜索
        initSearchListener()

        initLocation()
        // The ad request comes last, after the listeners that later change the container's
        // visibility are in place.
        requestHomeTopBannerAd()
    }

    override fun setStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        NewStatusBarUtil.setLightStatusBar(this, true, isUseFullScreenMode())
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bx_activity_add_city
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects this screen with the app component and this view as the contract view, which
        // supplies mPresenter; the search listeners use it with !!.
        DaggerBxAddCityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun killMyself() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1356 coming back with result code 0 (Activity.RESULT_CANCELED) starts
        // location through the delegate service, and mAddListener closes this screen when told to.
        if (requestCode == 1356 && resultCode == 0) {
            BxEdSubDelegateService.getInstance().startLocation(this, mAddListener)
        }
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showMessage(message: String) {}
    override fun launchActivity(intent: Intent) {}

    override fun getActivity(): Activity {
        return this
    }

    override fun onBackPressed() {
        Log.d(TAG, "onBackPressed: ")
        // True means the helper handled the press, so nothing more happens here.
        if (!BxBackHandlerHelper.handleBackPress(this)) {
            Log.d(TAG, "onBackPressed: 退出城市选择页")
            if (!hasAttentionedCity()) {
                checkExit()
                return
            }
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back view follows the same path as the system back key and sends a back-click
            // statistic; it closes with finish() instead of super.onBackPressed().
            backIv!!.id -> {
                //返回
                BxXtStatisticHelper.backClick("addctiy_page")
                if (!BxBackHandlerHelper.handleBackPress(this)) {
                    Log.d(TAG, "onOptionsItemSelected->1111: ")
                    if (!hasAttentionedCity()) {
                        checkExit()
                        return
                    }
                    finish()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Stops location, dismisses any exit dialog still showing so its window does not outlive the
     * activity, and drops the fragment reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        BxEdSubDelegateService.getInstance().destroyLocation()
        if (mDialog != null) {
            mDialog!!.dismiss()
            mDialog = null
        }
        if (zxAddCityFragment != null) {
            zxAddCityFragment = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true when the press was handled or the exit dialog was shown; after finish() the
        // call still goes on to super.
        if (item.itemId == android.R.id.home) {
            Log.d(TAG, "onOptionsItemSelected: ")
            if (!BxBackHandlerHelper.handleBackPress(this)) {
                Log.d(TAG, "onOptionsItemSelected->1111: ")
                if (!hasAttentionedCity()) {
                    checkExit()
                    return true
                }
                finish()
                return super.onOptionsItemSelected(item)
            } else {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page statistic with the page id from before and hides the keyboard so it does
        // not stay open over the next screen.
        BxXtStatistic.onViewPageEnd("addctiy_page", BxXtPageId.instance.getLastPageId())
        BxCityKeyboardUtils.hideSoftInput(this)
    }

    override fun onResume() {
        super.onResume()
        BxXtPageId.instance.setPageId("addctiy_page")
        BxXtStatistic.onViewPageStart("addctiy_page") //统计页面--添加城市
        isNetworkAvailable()
        // The flag from the extras reopens the keyboard on every resume, not only the first.
        if (isShowSoftKeyBoard) {
            BxCityKeyboardUtils.showSoftInput(etSearchCityContent)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Delivered on the main thread by the event bus; any AddLocationEvent starts location, with
     * mAddListener closing this screen when told to.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddLocationEvent(addLocationEvent: AddLocationEvent?) {
        BxEdSubDelegateService.getInstance().startLocation(this, mAddListener)
    }

    override fun setSearchCityDatas(searchText: String?, searchCityResponseEntities: MutableList<SearchCityResponseEntity>?) {
        // Null or empty results show the no-result hint and leave the adapter's old data in place.
        // Otherwise the adapter gets the results with the search text, and the list scrolls back
        // to the top.
        if (searchCityResponseEntities == null || searchCityResponseEntities.size == 0) {
            searchCityResult!!.visibility = View.GONE
            noSearchCityHint!!.visibility = View.VISIBLE
        } else {
            searchCityResult!!.visibility = View.VISIBLE
            noSearchCityHint!!.visibility = View.GONE
            citySearchResultAdapter!!.setData(searchText, searchCityResponseEntities)
            searchResultRecycle!!.smoothScrollToPosition(0)
        }
    }

    @OnClick(R2.id.rl_search_city_clear)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.rl_search_city_clear -> {
                //点击X清除搜索内容
                etSearchCityContent!!.text.clear()
                clearSearchData()
            }
            else -> {
            }
        }
    }

    /**
     * Passed to startLocation so the location flow can close this screen through finishActivity.
     */
    private val mAddListener = object : BxAddCityListener {
        override fun finishActivity() {
            finish()
        }
    }

    /**
     * 请求添加城市页顶部banner广告
     */
    private fun requestHomeTopBannerAd() {
        // Hands mAdContainer to the ad helper under the key bx_addcity_topbanner; the search and
        // network code, not this call, controls whether the container is visible.
        BxCityRequestAdHelper.getInstance().requestHomeTopBannerAd(this, mAdContainer, "bx_addcity_topbanner", true)
    }

}
