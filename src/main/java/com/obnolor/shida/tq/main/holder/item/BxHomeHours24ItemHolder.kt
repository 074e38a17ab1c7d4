/*
 * Renders the home-page hourly forecast card. When hour24Data is null, bindData hides the card.
 * Otherwise it reports a show event, builds a new horizontal adapter, fills it with the hours
 * after the current one, and wires the voice, focus and more-forecast buttons. The more-forecast
 * button branches on isUnMock. setButton recomputes that flag from BeforeAdDialogHelper on each
 * bind, and onVideoFinish sets it to true when a BxHour24VideoFinishEvent arrives on the main
 * thread. The holder registers itself with EventBus when constructed and unregisters when the
 * hosting fragment is destroyed.
 */
package com.obnolor.shida.tq.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolor.shida.R
import com.obnolor.shida.tq.databinding.BxItemHome24hourNewBinding
import com.obnolor.shida.tq.main.adapter.BxHome24HourAdapter
import com.obnolor.shida.tq.main.bean.BxHourBean
import com.obnolor.shida.tq.main.bean.BxHours72Bean
import com.obnolor.shida.tq.main.bean.item.BxHours72ItemBean
import com.obnolor.shida.tq.main.event.BxHour24VideoFinishEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.instance.OsCurrentCity
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import callback.FragmentCallback
import app.shared.BeforeAdDialogHelper
import app.shared.DetailSourceHelper
import app.shared.NavUtil

class BxHomeHours24ItemHolder(binding: BxItemHome24hourNewBinding, fragment: Fragment, private val mFragmentCallback: FragmentCallback) :
    CommItemHolder<BxHours72ItemBean>(binding.root,fragment) {

    private val itemBinding = binding;
    private var adapter: BxHome24HourAdapter? = null
    var isUnMock = false//解锁广告

    init {
        // Registered until the fragment is destroyed so that onVideoFinish receives
        // BxHour24VideoFinishEvent.
        EventBus.getDefault().register(this)
        // The observer is tied to the fragment's lifecycle, not to the row, so the holder stays
        // subscribed while it is recycled. On ON_DESTROY it unregisters and removes itself, so
        // neither the bus nor the lifecycle keeps a reference to it.
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    EventBus.getDefault().unregister(this@BxHomeHours24ItemHolder)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }


    override fun bindData(bean: BxHours72ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // A hidden card gets zero height through setViewVisible as well as GONE, so the
        // RecyclerView row takes no height.
        if (bean?.hour24Data == null) {
            setViewVisible(itemBinding.rootLayout, false)
            itemBinding.rootLayout.visibility = View.GONE
            return
        }
        //小时模块展示上报
        BxXtStatisticHelper.hour24Show("home_page")

        setViewVisible(itemBinding.rootLayout, true)
        itemBinding.rootLayout.visibility = View.VISIBLE

        // A new adapter is created on every bind, so entries from an earlier bind never stay in
        // the list.
        initRecyclerView()
        initData(bean)

        // Listeners are replaced on every bind, and fast double taps are dropped by
        // TsDoubleClickUtils before any callback or report.
        itemBinding.tvHour24VoiceRlyt.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener

            mFragmentCallback.onVoicePlay(OsCurrentCity.getInstance().getAreaCode(), "小时模块")
            //小时语音播报上报
            BxXtStatisticHelper.hour24Click("home_page", "小时语音播报", "1")

        }


        itemBinding.rlytFocusView.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            BxXtStatisticHelper.hour24Click("home_page", "天气看点", "1")
        }

        //初始化按钮
        setButton()

    }

    private fun setFocus(bean: BxHours72ItemBean) {
        val hourFocus = bean.hourFocus
        // The focus row is shown only when the focus text is non-empty; a null hourFocus also
        // hides it.
        if (!TextUtils.isEmpty(hourFocus?.focus)) {
            GlideUtil.loadAdImage(mContext, itemBinding.ivFocusIcon, hourFocus?.icon)
            itemBinding.tvFocusContent.text = hourFocus?.focus
            itemBinding.rlytFocusView.visibility = View.VISIBLE
        }else {
            itemBinding.rlytFocusView.visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        adapter = BxHome24HourAdapter(lifecycle)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        itemBinding.tvHours24Recyclerview.adapter = adapter
        itemBinding.tvHours24Recyclerview.layoutManager = manager
    }

    private fun initData(bean: BxHours72ItemBean?) {
        try {
            var nowPosition = -1
            val hours24EntityList = ArrayList<BxHourBean>()
            // Finds the first entry whose time equals "现在". When none matches, nowPosition stays
            // -1 and is reset to 0 below, so the list then starts at index 1.
            for (i in bean?.hour24Data!!.indices) {
                val hourlyBean = bean.hour24Data[i]
                if ("现在" == hourlyBean.time) {
                    nowPosition = i
                    break
                }
            }
            if (nowPosition >= bean.hour24Data.size || nowPosition < 0) {
                nowPosition = 0
            }
            // up to five hours after the current one
            val data: List<BxHours72Bean.HoursEntity>
            // Example: with 24 entries and the current hour at 3, 9 <= 24, so subList(4, 9) gives
            // five hours. With 6 entries and the current hour at 2, 8 > 6, so subList(3, 6) gives
            // three. If the current hour is the last entry, the list is empty.
            if ((nowPosition + 6) > bean.hour24Data.size) {
                data = bean.hour24Data.subList(nowPosition+1, bean.hour24Data.size)
            } else {
                data = bean.hour24Data.subList(nowPosition+1, nowPosition+1+5)
            }

            for (i in data.indices) {
                val hourlyBean = data[i]
                var hours24Bean = BxHourBean()
                hours24Bean.setHoursEntity(hourlyBean)
                hours24EntityList.add(hours24Bean)
            }
            adapter?.setData(hours24EntityList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setButton() {
        // Recomputed on each bind, so a true value set earlier by onVideoFinish is replaced by
        // whatever shouldShowAd returns now.
        isUnMock = BeforeAdDialogHelper.shouldShowAd()
        setButtonView(isUnMock)

        itemBinding.tvHour24MoreRlyt.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            //解锁广告上报（更多预报）
            if (isUnMock) {
                BxXtStatisticHelper.hour24Click("home_page", "解锁后-更多预报", "1")
                gotoDetail24Hour()
            } else {
                BxXtStatisticHelper.hour24Click("home_page", "解锁前-更多预报", "1")
                toLoadAd()
            }
        }
    }

    private fun toLoadAd() {
    }

    /**
     * Both states use the same label; only the trailing icon changes between the more-forecast and
     * video images.
     */
    private fun setButtonView(isUnMock: Boolean) {
        if (isUnMock) {
            itemBinding.tvHours24MoreTips.setImageResource(R.mipmap.xw_icon_home_goto_more)
            itemBinding.tvHours24More.text = "更多预报"
        } else {
            itemBinding.tvHours24MoreTips.setImageResource(R.mipmap.xw_icon_home_goto_video)
            itemBinding.tvHours24More.text = "更多预报"
        }
    }

    /**
     * Posts a refresh event for the current city, using the source from DetailSourceHelper; the
     * last argument is passed to NavUtil as given.
     */
    private fun gotoDetail24Hour() {
        NavUtil.postWeatherRefreshEventWithScroll(OsCurrentCity.getInstance().getAreaCode(), OsCurrentCity.getInstance().getCityName(),
            DetailSourceHelper.getSource(), 2)
    }

    /**
     * Needs the root's layout params to be RecyclerView.LayoutParams, or the cast throws. The
     * bottom margin is set in both states, so a collapsed card still keeps that gap.
     */
    fun setViewVisible(viewGroup: ViewGroup, visible: Boolean): ViewGroup.LayoutParams? {
        val layoutParams =
            viewGroup.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.height = 0
        }
        layoutParams.setMargins(
            0, 0, 0,
            mContext!!.resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt()
        )
        viewGroup.layoutParams = layoutParams
        return layoutParams
    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: BxHour24VideoFinishEvent?) {
        isUnMock = true
        setButtonView(isUnMock)
    }


}
