/*
 * Shows one serialized Info record in a fragment. newInstance puts the record in the argument
 * bundle under "info", and initData reads it back and passes it to the BxSelnoZoDataItem with id
 * selnoZo in this fragment's layout. The other contract and lifecycle callbacks are empty or defer
 * to the contract interface's default implementations.
 */
package com.module.fishing.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obnolor.shida.R
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.jess.arms.di.component.AppComponent
import com.module.fishing.bean.BxSelnoZoBean
import com.module.fishing.mvp.contract.BxSelnoZoContract
import com.module.fishing.mvp.ui.item.BxSelnoZoDataItem
import com.module.fishing.mvp.presenter.BxAnglingSitePresenter

class BxSelnoZoFragment : AppBaseFragment<BxAnglingSitePresenter>(), BxSelnoZoContract.View {

    var info: BxSelnoZoBean.Info? = null

    override fun getLayoutId(): Int = R.layout.bx_fragment_angling_site

    override fun initData(savedInstanceState: Bundle?) {

        // arguments!! throws if the fragment was built without a bundle, which is why newInstance
        // is used to create it. A bundle without "info" gives null, and the view is then left
        // unfilled.
        info = arguments!!.getSerializable("info") as BxSelnoZoBean.Info?

        if (info != null) {
            // view!! needs the fragment's view to exist when initData runs, or it throws.
            val bxSelnoZoDataItem: BxSelnoZoDataItem = view!!.findViewById<BxSelnoZoDataItem>(R.id.selnoZo)
            bxSelnoZoDataItem.initData(info!!)
        }


    }


    override fun setupView(view: View?) {

    }

    override fun lazyFetchData() {

    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun setData(data: Any?) {

    }

    override fun showLoading() {
        // Naming BxSelnoZoContract.View picks that interface's default implementation explicitly.
        // The same applies to the other super calls below.
        super<BxSelnoZoContract.View>.showLoading()
    }

    override fun hideLoading() {
        super<BxSelnoZoContract.View>.hideLoading()
    }

    override fun showMessage(message: String) {


    }

    override fun launchActivity(intent: Intent) {
        super<BxSelnoZoContract.View>.launchActivity(intent)
    }

    override fun killMyself() {
        super<BxSelnoZoContract.View>.killMyself()
    }

    override fun setSelnoZoData(data: BxSelnoZoBean?) {

    }

    companion object {
        /**
         * The key "info" must match the key initData reads. Info must be Serializable for
         * putSerializable to accept it.
         */
        fun newInstance(info: BxSelnoZoBean.Info): BxSelnoZoFragment {
            val fragment = BxSelnoZoFragment()
            val bundle = Bundle()
            bundle.putSerializable("info", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun updateNetwork(forceUpdate: Boolean, networkStatus: Boolean) {
    }
}
