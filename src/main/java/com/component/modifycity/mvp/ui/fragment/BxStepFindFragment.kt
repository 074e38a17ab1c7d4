/*
 * Drives drill-down picking of an area. It shows the top-level list first and asks the presenter
 * for children when an area below the third level is tapped. Two parallel stacks, areaPath and
 * levelAreas, let the breadcrumb title and back navigation restore earlier lists without a new
 * request: showAreas pushes onto both, backToParentLevel pops both, and a top-level result clears
 * them. Choosing an area either posts a switch event for a followed city or hands it to the
 * presenter to be saved. The located-city hint is reloaded whenever a location-complete event
 * arrives.
 */
package com.component.modifycity.mvp.ui.fragment

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolor.shida.R
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.adapters.BxStepFindCityAdapter
import com.component.modifycity.callbacks.BxFragmentBackHandler
import com.component.modifycity.di.component.DaggerBxStepFindComponent
import com.component.modifycity.entitys.BxAreaInfoResponseEntity
import com.component.modifycity.events.AddLocationEvent
import com.component.modifycity.liseners.BxAreaOnClickListener
import com.component.modifycity.mvp.contract.BxStepFindContract
import com.component.modifycity.mvp.presenter.BxStepFindPresenter
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity
import com.component.modifycity.service.BxDBSubDelegateService
import com.component.modifycity.utils.ObnoLorCityHelper
import com.component.statistic.helper.BxXtStatisticHelper
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.service.dbcitys.BxTsDBConstants
import com.service.dbcitys.entity.event.BxLocationCompleteEvent
import com.service.dbcitys.entity.event.BxSwichAttentionDistrictEvent
import com.zalrilor.libary.utils.TsToastUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 逐级查找：省 → 市 → 区县。点省、市进入下一级；点区县（或没有下一级的地区）即选定：
 * 已关注的切换过去，未关注的添加为关注城市。返回键和"返回上一级"回到上一级。
 */
class BxStepFindFragment : BaseFragment<BxStepFindPresenter?>(), BxStepFindContract.View,
    BxFragmentBackHandler {

    @JvmField
    var cityRecycleView: RecyclerView? = null

    @JvmField
    var tvLocationCityHint: TextView? = null

    @JvmField
    var tvClickLocation: TextView? = null

    @JvmField
    var tvStepFindTitle: TextView? = null

    @JvmField
    var stepFindBack: TextView? = null

    @JvmField
    var stepFindTitleRoot: LinearLayout? = null

    @JvmField
    var cityFlowLayout: CommonFlowLayout? = null

    private var stepFindCityAdapter: BxStepFindCityAdapter? = null

    /**
     * 已进入的各级地区，最后一个是当前列表的上一级
     */
    private val areaPath = ArrayList<BxAreaInfoResponseEntity>()

    /**
     * 各级已展示的地区列表，与 areaPath 一一对应（第 0 个是省级列表）
     */
    private val levelAreas = ArrayList<MutableList<BxAreaInfoResponseEntity>>()

    /**
     * Builds the component with this fragment as the view and injects mPresenter, which initData
     * then uses.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBxStepFindComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bx_fragment_step_find, container, false)
    }

    /**
     * The adapter and grid are attached before the first request, so the top-level result has a
     * list to fill. The title starts hidden because areaPath is empty.
     */
    override fun initData(savedInstanceState: Bundle?) {
        stepFindCityAdapter = BxStepFindCityAdapter(ArrayList(), requireActivity())
        stepFindCityAdapter!!.setAreaOnClickListener(object : BxAreaOnClickListener {
            override fun onClickArea(areaInfoResponseEntity: BxAreaInfoResponseEntity) {
                clickArea(areaInfoResponseEntity)
            }
        })
        cityRecycleView?.layoutManager = GridLayoutManager(context, BxTsDBConstants.AREA_SPAN_COUNT)
        cityRecycleView?.adapter = stepFindCityAdapter
        showLocationCityHint()
        updateTitle()
        mPresenter?.requestAreaInfo(null)
    }

    override fun setData(data: Any?) {
    }

    /**
     * Areas at THIRD_LEVEL or deeper are chosen directly, with no request. Shallower ones load
     * their children; an empty child list still ends in chooseArea through showAreas.
     */
    private fun clickArea(area: BxAreaInfoResponseEntity) {
        if (area.cityType >= BxTsDBConstants.CityType.THIRD_LEVEL) {
            chooseArea(area)
        } else {
            mPresenter?.requestAreaInfo(area)
        }
    }

    /**
     * 选定地区：已关注的切换过去，未关注的添加
     */
    private fun chooseArea(area: BxAreaInfoResponseEntity) {
        // Matches by areaCode against every followed city in the database, not against the item's
        // hasAttentioned flag.
        val followed = BxDBSubDelegateService.getInstance().queryAllAttentionCitys()
            .any { it != null && TextUtils.equals(it.areaCode, area.areaCode) }
        if (followed) {
            EventBus.getDefault().post(
                BxSwichAttentionDistrictEvent(ObnoLorCityHelper.getUserAttentionCityEntity(area))
            )
            // The switch path closes the page here. The add path leaves closing to the presenter,
            // which does not close when the city limit is reached.
            activity?.finish()
        } else {
            // The host activity must be a BxAddCityActivity, or null, for this cast to succeed.
            mPresenter?.requestSaveAttentionCity(area, activity as BxAddCityActivity?)
        }
    }

    /**
     * Covers three cases. A null parent is the top level and restarts both stacks. A parent with
     * no children is taken as the final choice, and neither stack changes. Otherwise the list is
     * pushed. Example: tapping province P returns its cities; areaPath becomes [P] and levelAreas
     * becomes [provinces, cities].
     */
    override fun showAreas(parentArea: BxAreaInfoResponseEntity?, areas: MutableList<BxAreaInfoResponseEntity>?) {
        val list = areas ?: ArrayList()
        if (parentArea != null && list.isEmpty()) {
            // 没有下一级：所点的地区即为选定的地区
            chooseArea(parentArea)
            return
        }
        if (parentArea == null) {
            areaPath.clear()
            levelAreas.clear()
        } else {
            areaPath.add(parentArea)
        }
        // After any call that reaches this line, levelAreas holds one more entry than areaPath.
        // backToParentLevel relies on that.
        levelAreas.add(list)
        stepFindCityAdapter?.setData(list)
        // A new list starts at its top instead of keeping the previous scroll offset.
        cityRecycleView?.scrollToPosition(0)
        updateTitle()
    }

    /**
     * Request and parse failures all show the same no-network toast. Once the fragment is
     * detached, context is null and nothing is shown.
     */
    override fun onError() {
        context?.let {
            TsToastUtils.setToastStrShortCenter(it.resources.getString(R.string.xt_toast_string_tips_no_net))
        }
    }

    /**
     * 回到上一级；已在省级列表时返回 false
     */
    private fun backToParentLevel(): Boolean {
        // The size check keeps the index below valid after the removal. With a single list left,
        // there is no level to go back to. Example: path [P, C] with lists [provinces, cities,
        // districts] becomes [P] with [provinces, cities], and the cities are shown again.
        if (areaPath.isEmpty() || levelAreas.size < 2) {
            return false
        }
        areaPath.removeAt(areaPath.size - 1)
        levelAreas.removeAt(levelAreas.size - 1)
        stepFindCityAdapter?.setData(levelAreas[levelAreas.size - 1])
        updateTitle()
        return true
    }

    private fun updateTitle() {
        if (areaPath.isEmpty()) {
            stepFindTitleRoot?.visibility = View.GONE
            return
        }
        stepFindTitleRoot?.visibility = View.VISIBLE
        // Example: a path of P then C gives the title "P > C"; a null name shows as empty text.
        tvStepFindTitle?.text = areaPath.joinToString(" > ") { it.areaName ?: "" }
    }

    /**
     * 显示定位城市提示
     */
    private fun showLocationCityHint() {
        // Both catch branches only print the trace, so a failure leaves the texts as they were.
        try {
            val cityEntity = BxDBSubDelegateService.getInstance().getLocationedCity()
            if (cityEntity == null || TextUtils.isEmpty(cityEntity.cityName)) {
                // Without a located city, only the button text changes; the hint keeps whatever
                // text it already had.
                tvClickLocation?.text = requireActivity().resources.getString(R.string.xt_immediately_location)
            } else {
                // Shows the city and the detail address separated by a space when an address
                // exists, otherwise the city name alone.
                tvLocationCityHint?.text = if (TextUtils.isEmpty(cityEntity.detailAddress)) cityEntity.cityName
                else String.format("%s %s", cityEntity.cityName, cityEntity.detailAddress)
                tvClickLocation?.text = requireActivity().resources.getString(R.string.xt_click_again_location)
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicks on any other view id are ignored, and the result of the back step is discarded here.
     */
    fun onViewClicked(view: View) {
        if (view.id == R.id.tv_click_location) {
            BxXtStatisticHelper.addcityClick("relocation", "1")
            // The hint is not updated here; it refreshes when BxLocationCompleteEvent arrives in
            // the subscriber below.
            EventBus.getDefault().post(AddLocationEvent())
        } else if (view.id == R.id.iv_step_find_back) {
            backToParentLevel()
        }
    }

    /**
     * Delivered on the main thread, so the text views can be updated directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveLocationCompleteEvent(locationCompleteEvent: BxLocationCompleteEvent?) {
        showLocationCityHint()
    }

    /**
     * Returns false at the top level, leaving the back press unhandled by this fragment.
     */
    override fun onBackPressed(): Boolean {
        return backToParentLevel()
    }

    override fun showMessage(message: String) {
    }

    override fun launchActivity(intent: Intent) {
    }

    override fun killMyself() {
    }

    companion object {
        /**
         * Sets an empty Bundle as the fragment's arguments.
         */
        fun newInstance(): BxStepFindFragment {
            val fragment = BxStepFindFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
