/*
 * Hosts the periphery web page in a web-view fragment. getBindView inflates the layout and keeps
 * its binding, initData then sets the status bar and hands the binding's root layout to
 * addWebView, and getUrl supplies the address. initCurrentData reloads whatever the jump type, and
 * onStatisticResume reports a periphery tab click; the other overrides are empty or return fixed
 * values.
 */
package com.obnolor.shida.tq.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.obnolor.shida.R
import com.obnolor.shida.tq.databinding.BxFragmentWebviewBinding
import com.comm.common_sdk.base.http.ApiManage
import com.comm.common_sdk.statusbar.NewStatusBarUtil
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.component.statistic.event.BxXtMainTabItem
import com.component.statistic.helper.BxXtStatisticHelper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

class BxPeripheryFragment : BxBaseWebViewFragment<IPresenter>() {
    private var mActivity: FragmentActivity? = null
    private var binding : BxFragmentWebviewBinding? = null
    override fun setupView(view: View?) {

    }

    /**
     * Needs the fragment attached: activity is read once into mActivity, and the !! calls throw if
     * it is null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mActivity = activity
        StatusBarUtil.setColor(mActivity!!, resources.getColor(R.color.transparent), 0)
        NewStatusBarUtil.setLightStatusBar(mActivity!!, true, true)
        // binding is set only in getBindView, so if that has not run yet this passes null.
        addWebView(binding?.rootLayout)


    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: Any?) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun getUrl(): String? {
        // The page is the periphery H5 base URL followed by "/periphery" and the current city.
        var url = ApiManage.getPeripheryH5url() + "/periphery" + cityQuery()
        return url
    }

    override fun getCurActivity(): ComponentActivity? {
        // requireActivity throws IllegalStateException when the fragment is not attached; that
        // case is printed and gives null, so callers must accept null.
        return try {
            requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = BxFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * jumpType is not read; every call just calls reload.
     */
    override fun initCurrentData(jumpType: Int) {
        reload()
    }

    /**
     * Sets page and content on the shared PERIPHERY_TAB item itself before reporting, so they stay
     * on it until the next write.
     */
    override fun onStatisticResume(page: String?, content: String?) {
            var curTab = BxXtMainTabItem.PERIPHERY_TAB
            curTab.pageId = page
            curTab.elementContent = content
            BxXtStatisticHelper.tabClick(curTab)
    }

    override fun getCurrentPageId(): String? {
        return "periphery_page"
    }

    override fun getPageSource(): String? {
        return null
    }

    override fun onPause() {
        super.onPause()
    }
}
