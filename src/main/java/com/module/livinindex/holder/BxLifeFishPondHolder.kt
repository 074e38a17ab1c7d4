package com.module.livinindex.holder

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.BxLifeFishPondHolderBean
import com.service.angling.BxAnglingServerDelegate

/**
 * Row of the tab page that holds the angling service's card of the sites near the city; its "more"
 * opens the angling site screen. Without the angling module the row stays empty.
 */
class BxLifeFishPondHolder(itemView: FrameLayout) : CommItemHolder<BxLifeFishPondHolderBean?>(itemView) {

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bindData(bean: BxLifeFishPondHolderBean?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        val service = ARouter.getInstance().navigation(BxAnglingServerDelegate::class.java) ?: return
        val container = itemView as ViewGroup
        container.removeAllViews()
        container.addView(service.provideItemView(mContext, bean?.fishInfo))
    }
}
