/*
 * Fishing-site detail screen. On start it asks the presenter for the "fish_farm" data, and the
 * result comes back through setSelnoZoData. A null result shows the error state; otherwise setData
 * builds a two-item list (the selected site, then an ad slot) and a fresh BxSelnoZoAdapter for the
 * parent RecyclerView. The error and empty retry buttons resend the same request. Both the back
 * key and the title's back button go through dealFinish, where isNewsTitle decides between
 * scrolling to the top and closing.
 */
package com.module.fishing.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.obnolor.shida.R
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.helper.NetworkUtil
import com.comm.common_res.helper.RequestParamHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.EmptyStatusManager
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.component.statistic.BxXtPageId
import com.component.statistic.base.BxXtStatistic
import com.component.statistic.helper.BxXtStatisticHelper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.module.fishing.bean.BxSelnoZoBean
import com.module.fishing.databinding.BxActivitySelnoZoBinding
import com.module.fishing.bean.BxSelnoZoNewsBean
import com.module.fishing.mvp.adpater.BxSelnoZoAdapter
import com.module.fishing.mvp.contract.BxSelnoZoContract
import com.module.fishing.di.module.BxAnglingSiteModule
import com.module.fishing.mvp.presenter.BxAnglingSitePresenter
import selnozo.di.BxSelnoZoDaggerComponent
import recycler.ChildRecyclerManager

/**
 * 钓场详情页.
 */
class BxSelnoZoActivity : BaseBusinessPresenterActivity<BxAnglingSitePresenter>(), BxSelnoZoContract.View {
    private lateinit var binding: BxActivitySelnoZoBinding

    //为true时返回只滚动到顶部，不关闭页面
    private var isNewsTitle = false


    //广告为空时从列表中移除的新闻项
    private var newsHolderBeanXt: BxSelnoZoNewsBean? = null

    /**
     * Backing list shared with the adapter, rebuilt by setData as exactly [site item, ad item].
     */
    private var mDataInfoList: MutableList<CommItemBean> = mutableListOf()
    private var mXtSelnoZoAdapter: BxSelnoZoAdapter? = null
    private var mSelnoZoBean: BxSelnoZoBean? = null
    private var middleTitle : String ?= null

    /**
     * Index into fish_farm of the site that is shown; this class leaves it at 0, so the first
     * entry is displayed.
     */
    private var dataIndex: Int? = 0

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bx_activity_angling_site
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Binds to the root view already placed in the content frame from the layout id that
        // initView returns, rather than inflating a second copy.
        binding = BxActivitySelnoZoBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setDarkMode(this)

        // The request goes out before initListener sets the loading state, and its reply arrives
        // in setSelnoZoData.
        requestApiData()

        // The title starts empty and is filled with the site name in setData. The back action logs
        // a click only when isNewsTitle is false.
        binding.titleLayout.n("").setTitleColor(R.color.white).setLeftTitleColor(R.color.white).setBgColor(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                if (!isNewsTitle) {
                    BxXtStatisticHelper.backClick("fish_page")
                }
                dealFinish()
            }
        // When offline, setData may never run, so the title falls back to the "name" extra from
        // the launching intent.
        if (!NetworkUtil.isNetWorkAvailable(this)) {
            binding.titleLayout.n(intent.getStringExtra("name"))
        }
        initListener()
    }

    private fun initTitleAd(rightAdContainer: FrameLayout) {
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to the module as its view, then fills this activity's injected
        // fields, including the presenter.
        BxSelnoZoDaggerComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .bxSelnoZoModule(BxAnglingSiteModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun onBackPressed() {
        dealFinish()
    }

    /**
     * With isNewsTitle true, back only scrolls the list to position 0 and the activity stays open.
     */
    private fun dealFinish() {
        if (isNewsTitle) {
            binding.recyclerView.scrollToPosition(0)
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onViewPageStart in onResume, so each visible stretch of "fish_page" is
        // reported as one page view.
        BxXtStatistic.onViewPageEnd("fish_page", BxXtPageId.instance.getLastPageId())
    }

    override fun onResume() {
        super.onResume()
        BxXtStatistic.onViewPageStart("fish_page")
        BxXtPageId.instance.setPageId("fish_page")
        // The adapter exists only after the first successful setData, so this check skips the ad
        // refresh until data has arrived.
        if (mXtSelnoZoAdapter != null) {
            mXtSelnoZoAdapter!!.showAdView()
        }

    }

    private fun initListener() {
        // The child-list provider is registered only when a global enable listener is present. The
        // parent list then fetches the child registered under "news_angling_flag".
        if (ChildRecyclerManager.getInstance().getEnableListener() != null) {
            binding.recyclerView.setEnableListener(object : ParentRecyclerView.EnableListener {
                override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                    return ChildRecyclerManager.getInstance()
                        .getChildRecyclerView("news_angling_flag")
                }
            })
        }

        // Both retry paths rebuild the request parameters and repeat the initial "fish_farm"
        // request.
        EmptyStatusManager.getInstance().bind(this, binding.statusView, object : StatusViewListener {
            override fun clickErrorRetry() {
                val map = RequestParamHelper.get().requestParam
                mPresenter?.getSelnoZoData("fish_farm",map)
            }

            override fun clickEmptyRetry() {
                val map = RequestParamHelper.get().requestParam
                mPresenter?.getSelnoZoData("fish_farm",map)
            }
        })
        EmptyStatusManager.getInstance().setLoading(true, binding.statusView)


    }

    private fun requestApiData() {
        val map = RequestParamHelper.get().requestParam
        mPresenter?.getSelnoZoData("fish_farm",map)
    }

    override fun setSelnoZoData(selnoZoBean: BxSelnoZoBean?) {
        // On null, the earlier bean, list and adapter are kept, and only the status view switches
        // to error.
        if (selnoZoBean == null) {
            EmptyStatusManager.getInstance().setError(true, binding.statusView)
            return
        }
        EmptyStatusManager.getInstance().setError(false, binding.statusView)

        this.mSelnoZoBean = selnoZoBean
        setData()
    }

    private fun setData() {

        // The empty check runs before the index guard. For example, with an empty fish_farm,
        // checkEmpty shows the empty page and then 0 >= 0 returns early.
        EmptyStatusManager.getInstance().checkEmpty(mSelnoZoBean!!.fish_farm, binding.statusView)
        val fish_farm2 = mSelnoZoBean!!.fish_farm
        // 空列表只显示空状态页
        if (dataIndex!! >= fish_farm2.size) {
            return
        }

        middleTitle = fish_farm2[dataIndex!!].name
        binding.titleLayout.n(middleTitle)
        // The list is cleared before refilling so that repeated responses never stack items.
        if(mDataInfoList.size>0){
            mDataInfoList.clear()
        }
        mDataInfoList.add(mSelnoZoBean!!.fish_farm[dataIndex!!])
        mDataInfoList.add(CommItemADBean("bx_fish_fishspace"))

        // Every successful response creates a new adapter, which replaces the earlier one on the
        // RecyclerView.
        mXtSelnoZoAdapter = BxSelnoZoAdapter(
            this,
            mDataInfoList,
            supportFragmentManager,
            lifecycle
        )

        binding.recyclerView.initLayoutManager(this)
        binding.recyclerView.setAdapter(mXtSelnoZoAdapter)

        // When the adapter reports that the ad is missing, newsHolderBeanXt is removed only if it
        // is non-null, and the list is then handed back and fully redrawn.
        mXtSelnoZoAdapter?.setSingleNewsRequestListener { isAdNull ->
            if (isAdNull) {
                newsHolderBeanXt?.let { mDataInfoList.remove(it) }
                mXtSelnoZoAdapter!!.replace(mDataInfoList)
                mXtSelnoZoAdapter!!.notifyDataSetChanged()
            }
        }
    }

}
