/*
 * Hands out the weather graphic card and opens the graphic page. provideItemView builds a card,
 * wires its open action to turnToWeatherGraphicPage and keeps a weak reference to it. refreshData
 * can then push new text to the most recent card without keeping that card alive.
 */
package com.module.meteorogram.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.MinutelyShowerImages
import com.module.meteorogram.activity.BxWeatherGraphicActivity
import com.module.meteorogram.fragment.BxWeatherGraphicItemFragment
import com.service.graphic.ObnoLorGraphicService
import com.service.graphic.utils.BxCheckedUtil
import java.lang.ref.WeakReference

/**
 * The weather graphic module's service: the graphic card of a city page and the way to the graphic
 * page.
 */
@Route(path = "/weathergraphic/service")
class BxWeatherGraphicDelegateImpl : ObnoLorGraphicService {

    /**
     * Weak, so a discarded card can be collected; once it is cleared, refreshData does nothing.
     */
    private var lastCard: WeakReference<BxWeatherGraphicItemFragment>? = null

    override fun init(context: Context?) {
    }

    override fun provideItemView(
        areaCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?,
        onItemClick: ((() -> Unit) -> Unit)
    ): Fragment {
        val card = BxWeatherGraphicItemFragment.newInstance(areaCode, desc)
        card.onItemClick = onItemClick
        // The card's context is read at click time, so a card that is no longer attached has none
        // and opens nothing.
        card.openPage = { checked -> card.context?.let { turnToWeatherGraphicPage(it, checked) } }
        // Replaces any earlier card, so only the newest one receives refreshData.
        lastCard = WeakReference(card)
        return card
    }

    override fun turnToWeatherGraphicPage(context: Context, checked: String) {
        val intent = Intent(context, BxWeatherGraphicActivity::class.java)
        intent.putExtra(BxCheckedUtil.CHECKED, checked)
        // A context that is not an Activity, such as the application, needs FLAG_ACTIVITY_NEW_TASK
        // to start an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Shows the new minutely text on the last card given out. */
    override fun refreshData(
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages,
        windEntity: MinutelyShowerImages,
        humidityEntity: MinutelyShowerImages,
        desc: String?
    ) {
        lastCard?.get()?.setDescription(desc)
    }
}
