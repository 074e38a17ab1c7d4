/*
 * Creates the holders of the life index detail list by view type and binds each one with its item
 * from the shared list. The news holder is kept after creation so the page can reach it later. The
 * request listener is stored too, so it reaches a news holder whether it is set before or after
 * that holder exists.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.BxLifeDetailNewsBean
import com.module.livinindex.bean.BxLifeDetailRemindHolderBean
import com.module.livinindex.holder.BxLifeDetailRemindHolder
import com.module.livinindex.holder.BxLifeDetailWeatherHolder
import com.module.livinindex.holder.BxLifeIndexNewsHolder
import com.obnolor.shida.R
import newslistener.SingleNewsRequestListener

/**
 * List of the detail page: the day tabs with a page per day, the index's note, ads and news. The
 * news row is reached through the adapter (title visibility, request result).
 */
class BxLifeDetailAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : CommAdapter(lifecycle) {

    /**
     * Holds the last news holder created. It stays null until the news row is first laid out, so
     * setShowNewsTitle before then does nothing.
     */
    private var newsHolder: BxLifeIndexNewsHolder? = null
    private var requestListener: SingleNewsRequestListener? = null

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the remind and news types gets the weather holder, which also takes
        // the fragment manager and the lifecycle.
        return when (viewType) {
            BxLifeDetailRemindHolderBean.VIEW_TYPE -> BxLifeDetailRemindHolder(
                inflater.inflate(R.layout.bx_view_life_detail_remind_layout, parent, false)
            )
            BxLifeDetailNewsBean.VIEW_TYPE -> {
                val holder = BxLifeIndexNewsHolder(
                    inflater.inflate(R.layout.bx_view_life_detai_news, parent, false),
                    fragmentManager
                )
                // Hands over a listener that was set before this holder existed.
                holder.setSingleNewsRequestListener(requestListener)
                newsHolder = holder
                holder
            }
            else -> BxLifeDetailWeatherHolder(
                inflater.inflate(R.layout.bx_view_life_detail_weather_layout, parent, false),
                fragmentManager,
                mLifecycle
            )
        }
    }

    /**
     * The cast lets one call bind every holder type with its own item; with an empty list nothing
     * is bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindBaseViewHolder(holder: CommItemHolder<*>, position: Int, payloads: List<Any>) {
        if (mList.isNullOrEmpty()) {
            return
        }
        (holder as CommItemHolder<Any?>).bindData(mList[position], payloads)
    }

    fun setShowNewsTitle(isShow: Boolean) {
        newsHolder?.setShowNewsTitle(isShow)
    }

    fun setSingleNewsRequestListener(listener: SingleNewsRequestListener?) {
        requestListener = listener
        // Also updates a holder that already exists, since the stored copy only reaches holders
        // made afterwards.
        newsHolder?.setSingleNewsRequestListener(listener)
    }
}
