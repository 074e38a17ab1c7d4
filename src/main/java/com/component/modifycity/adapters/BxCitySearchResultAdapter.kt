/*
 * Shows city and scenic-spot search results in a list and turns a tapped result into a followed
 * city. getItemViewType picks one of two holders from the item's cityType, and both holders colour
 * the current query inside the shown name through getAreaSceneName. A tap first asks
 * gaoDeSearchService for area codes from the item's coordinates, asynchronously. Only when that
 * answer arrives does dealClick either switch to a city already followed or insert a new one, and
 * it posts an EventBus event in both cases. setData has to supply the query before rows are bound,
 * because the highlight reads the stored searchText.
 */
package com.component.modifycity.adapters

import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.comm.common_res.entity.SearchCityResponseEntity
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.view.FontSizeTextView
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.component.modifycity.mvp.ui.activity.BxAddCityActivity
import com.component.modifycity.service.BxDBSubDelegateService
import com.component.modifycity.service.BxEdSubDelegateService
import com.component.modifycity.utils.ObnoLorCityHelper
import com.zalrilor.libary.TsCommonLibrary
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.jess.arms.base.BaseAdapter
import com.jess.arms.base.BaseHolder
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.BxAddAttentionDistrictEvent
import com.service.dbcitys.entity.event.BxSwichAttentionDistrictEvent
import com.service.gaodesearch.BxGaoDeSearchService
import kotlin.jvm.JvmField
import org.simple.eventbus.EventBus

/**
 * The activity serves as the Context for built views, colours, toasts and network checks, and it
 * is finished after a handled tap. It is dereferenced with !! while binding and clicking, so it
 * must be non-null for those paths.
 */
class BxCitySearchResultAdapter(
    datas: List<SearchCityResponseEntity?>?,
    private val addCityActivity: BxAddCityActivity?
) : BaseAdapter<SearchCityResponseEntity?>(datas) {
    /**
     * Query used for highlighting. setData sets it and clearData resets it.
     */
    private var searchText: String? = null
    /**
     * Looked up once per adapter through ARouter. If the lookup gives null, taps on results do
     * nothing (see gaoDeDealClick).
     */
    private val gaoDeSearchService: BxGaoDeSearchService?

    init {
        gaoDeSearchService =
            ARouter.getInstance().navigation<BxGaoDeSearchService?>(BxGaoDeSearchService::class.java)
    }

    /**
     * Items whose cityType equals 5 get the scene layout. Every other item, null items included,
     * gets the area layout.
     */
    override fun getItemViewType(position: Int): Int {
        val searchCityResponseEntity = mInfos!!.get(position)
        if (searchCityResponseEntity != null && 5 == searchCityResponseEntity.cityType) {
            return SEARCH_RESULT_SCENE_ITEM_TYPE
        }
        return SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE
    }

    override fun getLayoutId(viewType: Int): Int {
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return R.layout.bx_search_result_list_scene_item
        }
        return R.layout.bx_search_result_list_area_item
    }

    /**
     * Pairs each view type with the holder whose bound ids match the layout chosen in getLayoutId,
     * so the two methods must change together.
     */
    override fun getHolder(v: View, viewType: Int): BaseHolder<SearchCityResponseEntity?> {
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return SceneViewHolder(v)
        }
        return AreaViewHolder(v)
    }

    /**
     * Binds a scenic-spot row: the highlighted name, an optional location line, and at most one
     * tag label built in code.
     */
    inner class SceneViewHolder(itemView: View?) : BaseHolder<SearchCityResponseEntity?>(itemView) {
        @BindView(R.id.tv_scene_name)
        @JvmField
        var sceneName: FontSizeTextView? = null

        // 左右内边距
        private val leftRightPadding =
            TsDisplayUtils.dip2px(TsCommonLibrary.getInstance().context!!, 4f)

        // 上下内边距
        private val topBottomPadding =
            TsDisplayUtils.dip2px(TsCommonLibrary.getInstance().context!!, 1f)

        @BindView(R.id.tv_scenic_location)
        @JvmField
        var scenicLocation: FontSizeTextView? = null

        @BindView(R.id.ll_search_result_scene_root)
        @JvmField
        var searchResultSceneRoot: RelativeLayout? = null

        @BindView(R.id.ll_scenic_tags_layout)
        @JvmField
        var scenicTagsLayout: LinearLayout? = null

        override fun setData(searchCityResponseEntity: SearchCityResponseEntity?, position: Int) {
            sceneName!!.text = getAreaSceneName(searchCityResponseEntity!!.showName)
            // An empty extra2 hides the location line. The explicit VISIBLE branch matters because
            // a recycled holder may arrive with the line hidden by an earlier row.
            if (TextUtils.isEmpty(searchCityResponseEntity.extra2)) {
                scenicLocation!!.visibility = View.GONE
            } else {
                scenicLocation!!.visibility = View.VISIBLE
                scenicLocation!!.text = searchCityResponseEntity.extra2
            }
            // The lambda captures this row's entity, so a recycled view reports the item it
            // currently shows.
            searchResultSceneRoot!!.setOnClickListener {
                gaoDeDealClick(searchCityResponseEntity)
            }
            // Cleared first so that tags from a row previously bound to this recycled holder do
            // not pile up. An empty extra1 then leaves the layout empty.
            scenicTagsLayout!!.removeAllViews()
            try {
                if (TextUtils.isEmpty(searchCityResponseEntity.extra1)) {
                    return
                }
                val tv = TextView(addCityActivity)
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.gravity = Gravity.CENTER_VERTICAL
                tv.setLayoutParams(lp)
                tv.text = searchCityResponseEntity.extra1
                tv.setTextColor(addCityActivity!!.getResources().getColor(R.color.white))
                // Tag text is 12 dip in large-font mode and 10 dip otherwise. Dip units are not
                // scaled by the system font setting.
                if (FontSizeHelper.get()!!.isBigFontSize) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                }
                tv.setGravity(Gravity.CENTER)
                tv.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
                tv.setBackgroundResource(R.drawable.bx_scene_rect_solid_ffff9017_border_corner_8)
                scenicTagsLayout!!.addView(tv)
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds a plain area row: the highlighted name and a tap target.
     */
    inner class AreaViewHolder(itemView: View?) : BaseHolder<SearchCityResponseEntity?>(itemView) {
        @BindView(R.id.ll_city)
        @JvmField
        var llCity: RelativeLayout? = null

        @BindView(R.id.tv_area_info)
        @JvmField
        var areaInfo: FontSizeTextView? = null

        override fun setData(searchCityResponseEntity: SearchCityResponseEntity?, position: Int) {
            areaInfo!!.text = getAreaSceneName(searchCityResponseEntity!!.showName)
            llCity!!.setOnClickListener {
                gaoDeDealClick(searchCityResponseEntity)
            }
        }
    }

    /**
     * Empties the list and resets the query, so no stale results stay on screen.
     */
    fun clearData() {
        searchText = ""
        mInfos!!.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the list contents in place. searchText is stored before notifyDataSetChanged so
     * that rows rebound afterwards highlight the new query.
     */
    fun setData(searchText: String?, datas: List<SearchCityResponseEntity?>?) {
        this.searchText = searchText
        mInfos!!.clear()
        mInfos!!.addAll(datas as MutableCollection<out SearchCityResponseEntity?>)
        notifyDataSetChanged()
    }

    /**
     * The callback copies areaCode and parentAreaCode onto the list entity before calling
     * dealClick, because dealClick matches followed cities by areaCode. A null response or an
     * empty areaCode drops the tap with no feedback.
     */
    private fun gaoDeDealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        if (gaoDeSearchService == null) {
            return
        }
        gaoDeSearchService.requestAreaCode(
            searchCityResponseEntity.longitude,
            searchCityResponseEntity.latitude) { areaCodeResponse: AreaCodeResponse? ->
                if (areaCodeResponse == null || TextUtils.isEmpty(areaCodeResponse.areaCode)) {
                    return@requestAreaCode
                }
                searchCityResponseEntity.areaCode = areaCodeResponse.areaCode
                searchCityResponseEntity.parentAreaCode = areaCodeResponse.parentAreaCode
                dealClick(searchCityResponseEntity);
            }
    }

    /**
     * Chooses between switching and adding. Example: with followed codes A and B, a result with
     * code B posts a switch event and inserts nothing. A result with code C is inserted only if
     * fewer than 9 cities are followed and the network is up.
     */
    private fun dealClick(searchCityResponseEntity: SearchCityResponseEntity) {
        // 1、首先查询该城市是否添加过，如果添加过就切换到该城市页面
        var isChangeLocation = false
        val attentionCityList = BxDBSubDelegateService.getInstance()!!.queryAllAttentionCitys()
        if (attentionCityList != null && !attentionCityList.isEmpty()) {
            for (attentionCity in attentionCityList) {
                // Stored cities without an area code can never match, so they are skipped.
                if (attentionCity == null || TextUtils.isEmpty(attentionCity.getAreaCode())) {
                    continue
                }
                if (attentionCity.getAreaCode() == searchCityResponseEntity.areaCode) {
                    isChangeLocation = true
                    // 切换当前定位城市关注数据
                    EventBus.getDefault().post(
                        BxSwichAttentionDistrictEvent(
                            ObnoLorCityHelper.getUserSearchAttentionCityEntity(searchCityResponseEntity)
                        )

                    )
                    // The first match wins, and later duplicates are not examined.
                    break
                }
            }
        }

        if (!isChangeLocation) {
            // With 9 or more followed cities nothing is inserted. The hint wraps the literal 9
            // between two string resources, and the activity is still finished below.
            if (BxDBSubDelegateService.getInstance()!!.queryAttentionCityCounts() >= 9) {
                TsToastUtils.setToastStrShortCenter(
                    addCityActivity!!.getActivity().getResources()
                        .getString(R.string.xt_add_city_max_hint_prefix) + "9" + addCityActivity.getActivity()
                        .getResources().getString(R.string.xt_add_city_max_hint_suffix)
                )
            } else {
                // Without network the method returns before the finish call, so the user stays on
                // the search screen.
                if (!TsNetworkUtils.isNetworkAvailable(addCityActivity!!.getActivity())) {
                    TsToastUtils.setToastStrShortCenter(
                        addCityActivity.getActivity().getResources()
                            .getString(R.string.xt_toast_string_tips_no_net)
                    )
                    return
                }

                // 添加关注列表城市
                val userSearchAttentionCityEntity: AttentionCityEntity =
                    ObnoLorCityHelper.getUserSearchAttentionCityEntity(
                        searchCityResponseEntity
                    )
                // The same converted entity is both stored and carried by the add event, so
                // listeners receive the object that was inserted.
                BxDBSubDelegateService.getInstance()!!.insertCity(userSearchAttentionCityEntity)
                BxEdSubDelegateService.getInstance()!!.notificationHWWatch()
                EventBus.getDefault().post(
                    BxAddAttentionDistrictEvent(userSearchAttentionCityEntity)
                )
            }
        }

        // Reached after a switch, after the limit toast and after an insert. Only the no-network
        // path skips it.
        if (addCityActivity != null) {
            addCityActivity.finish()
        }
    }

    /**
     * 返回有高亮显示的查询
     */
    private fun getAreaSceneName(areaSceneName: String?): SpannableString {
        // Colours only the first case-sensitive occurrence of searchText. Example: the name "Old
        // Town Square" with the query "Town" gives start 4, so characters 4 up to 8 are coloured,
        // while the query "town" finds nothing and the name shows plain.
        val string = SpannableString(areaSceneName)
        val span = ForegroundColorSpan(
            ContextCompat.getColor(
                addCityActivity!!, R.color.app_theme_blue_color
            )
        )
        // Both the name and searchText are dereferenced with !!, so binding needs a non-null
        // showName and a query already set by setData or clearData.
        var start = areaSceneName!!.indexOf(searchText!!, 0, false)
        // SPAN_INCLUSIVE_EXCLUSIVE gives the colour to text inserted at the match start, but not
        // to text added at its end.
        if (start >= 0) {
            // 半闭半开区间 (int start, int end)
            string.setSpan(span, start, start + searchText!!.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return string
    }

    companion object {
        @JvmField
        val SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE: Int = 0

        @JvmField
        val SEARCH_RESULT_SCENE_ITEM_TYPE: Int = 1

        private val TAG: String = "XtCitySearchResultAdapter"
    }
}
