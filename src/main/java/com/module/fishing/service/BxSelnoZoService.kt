/*
 * An ARouter service at "/angling/service" that supplies the angling delegate. It keeps one
 * BxSelnoZoItemView in mView, which provideItemView and refreshData share, and it opens
 * BxSelnoZoActivity for the longer forecast page.
 */
package com.module.fishing.service

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fishing.mvp.ui.activity.BxSelnoZoActivity
import com.module.fishing.widget.BxSelnoZoItemView
import com.service.angling.BxAnglingServerDelegate
import com.service.angling.bean.BxAnglingSiteItemBean

@Route(path = "/angling/service")
class BxSelnoZoService : BxAnglingServerDelegate {
    private lateinit var mView: BxSelnoZoItemView

    override fun init(context: Context?) {
    }

    override fun provideItemView(context: Context, data: BxAnglingSiteItemBean?): ViewGroup {
        // Each call replaces the cached view, so later refreshes go to the most recently provided
        // one.
        mView = BxSelnoZoItemView(context, "", data)
        return mView
    }

    override fun refreshData(context: Context, data: BxAnglingSiteItemBean): ViewGroup? {
        var view: BxSelnoZoItemView? = null
        // The first call with no cached view creates it and returns it. Later calls update the
        // cached view in place and return null.
        if (!::mView.isInitialized) {
            view = BxSelnoZoItemView(context, "", data)
            mView = view
        } else {
            mView?.refreshData(data)
        }
        return view
    }


    override fun turnToFortyFiveDaysPage(context: Context?, name: String) {
        val intent = Intent(context, BxSelnoZoActivity::class.java)
        // The name is passed under the "name" extra. Nothing starts when the context is null.
        intent.putExtra("name", name)
        context?.startActivity(intent)
    }

}
