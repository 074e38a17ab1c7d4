/*
 * Implements the 45-day service that other modules reach by its route. provideItemView builds the
 * summary card from a BxTopWeatherBean and wires a tap on it to turnToFortyFiveDaysPage. That
 * method starts BxFortyFiveDaysActivity with the source passed as an extra.
 */
package com.module.fortyfivedays.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.widget.helper.DoubleClickUtils
import com.module.fortyfivedays.databinding.BxItemFortyfiveDaysBinding
import com.module.fortyfivedays.mvp.ui.activity.BxFortyFiveDaysActivity
import com.service.fortyfive.BxFortyFiveDaysRoute
import com.service.fortyfive.BxFortyFiveDaysService
import com.service.fortyfive.BxTopWeatherBean

/**
 * The 45-day module's service: the 45-day summary card for the home page and the way to the
 * 45-day page.
 */
@Route(path = BxFortyFiveDaysRoute.PATH)
class BxServiceDelegate : BxFortyFiveDaysService {

    override fun init(context: Context?) {
    }

    /**
     * The summary card: rainy days on the left, the temperature range on the right; a tap opens
     * the 45-day page.
     */
    override fun provideItemView(
        context: Context,
        topWeatherBean: BxTopWeatherBean,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup {
        val binding = BxItemFortyfiveDaysBinding.inflate(LayoutInflater.from(context))
        binding.textLeftTitle.text = "降雨"
        // A null leftDesc shows as 0天.
        binding.textLeftContent.text = "${topWeatherBean.leftDesc ?: 0}天"
        binding.textRightTitle.text = "温度"
        // Joined as low~high; for example, 3 and 12 give 3~12.
        binding.textRightContent.text = "${topWeatherBean.lowTempDesc}~${topWeatherBean.highTempDesc}"
        binding.textSignContent.text = "查看未来45天天气"
        // The voice sign and the video ad icon stay hidden on this card.
        binding.layoutItemSignVoice.visibility = View.GONE
        binding.iconSignVideoAd.visibility = View.GONE
        binding.root.setOnClickListener {
            // Taps that DoubleClickUtils reports as fast repeats open nothing.
            if (!DoubleClickUtils.isFastDoubleClick()) {
                turnToFortyFiveDaysPage(context, source)
            }
        }
        return binding.root
    }

    override fun turnToFortyFiveDaysPage(context: Context, source: String) {
        val intent = Intent(context, BxFortyFiveDaysActivity::class.java)
        intent.putExtra(BxFortyFiveDaysActivity.EXTRA_SOURCE, source)
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
