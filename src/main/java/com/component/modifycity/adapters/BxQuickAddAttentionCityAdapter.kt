/*
 * Shows one row per module bean, each with a title, an icon picked by that title, and a flow
 * layout of city name chips; tapping a chip hands the matching BxAreaEntity to the registered
 * QuickAddItemClickListener. Every bean maps to the same item type, so all rows use one registered
 * layout. For each row, convert picks the icon and then rebuilds the chips through
 * setCityFlowData. The constructor context is reused for Glide, inflation and colours and is
 * dereferenced with !!, so it must not be null.
 */
package com.component.modifycity.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obnolor.shida.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_sdk.utils.GlideUtil
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.entitys.BxAreaEntity
import com.component.modifycity.entitys.BxQuickAddCityBean
import o5.b_2

//快速选择城市adapter
class BxQuickAddAttentionCityAdapter(context: Context?,data: List<BxQuickAddCityBean?>?) : BaseQuickAdapter<BxQuickAddCityBean, BaseViewHolder>(data) {
    /**
     * Kept from the constructor; convert and setCityFlowData dereference it with !!, so a null
     * context throws when the first row binds.
     */
    private var mContext: Context? = null
    //条目点击监听回调
    private var clickItemListener: QuickAddItemClickListener? = null

    /**
     * The listener is read when a chip is tapped, not when it is created, so replacing it also
     * affects chips already on screen; null makes taps do nothing.
     */
    fun setClickItemListener(clickListener: QuickAddItemClickListener?) {
        this.clickItemListener = clickListener
    }

    companion object {
        /**
         * 普通的区域类型
         */
        const val QUICK_ADD_CITY_ITEM_TYPE = 0
    }

    interface QuickAddItemClickListener{
        fun clickItem(areaEntity: BxAreaEntity?)
    }

    init {
        this.mContext = context
        // Returns one constant for every bean, so the single layout registered below serves all
        // rows.
        multiTypeDelegate = object : b_2<BxQuickAddCityBean>() {
            override fun getItemType(t: BxQuickAddCityBean?): Int {
                return QUICK_ADD_CITY_ITEM_TYPE
            }
        }
        multiTypeDelegate?.registerItemType(QUICK_ADD_CITY_ITEM_TYPE, R.layout.bx_adapter_quick_add_city_layout)
    }

    override fun convert(helper: BaseViewHolder, cityModelXw: BxQuickAddCityBean) {
        helper.O(R.id.tv_recommend_city_title, cityModelXw.moduleName)
        val iv_recommend_city_icon = helper.k(R.id.iv_recommend_city_icon) as ImageView
        val context = mContext
        // When the Activity is reported not alive, the rest of the bind is skipped, so neither the
        // icon nor the chips of this row are refreshed.
        if (context is Activity) {
            val mActivity = context
            if (!GlideUtil.isActivityAlive(mActivity)) {
                return
            }
        }

        // Exact string match on the module name; any other name, null included, gets the
        // scenic-spot icon.
        if (TextUtils.equals("热门城市", cityModelXw.moduleName)) {
            //热门城市
            Glide.with(mContext!!)
                .load(R.mipmap.bx_recommend_hot_city_icon)
                .into(iv_recommend_city_icon)
        } else {
            //热门景点
            Glide.with(mContext!!)
                .load(R.mipmap.bx_recommend_hot_scene_icon)
                .into(iv_recommend_city_icon)
        }
        val city_flowLayout = helper.k(R.id.city_flowLayout) as CommonFlowLayout
        val cityList = cityModelXw.cityList
        setCityFlowData(cityList, city_flowLayout)
    }

    /**
     * 设置城市 flow 布局数据
     */
    private fun setCityFlowData(cityData: List<BxAreaEntity>?, cityFlowLayout: CommonFlowLayout) {
        // A null list returns before removeAllViews, so chips from an earlier bind of this
        // recycled row stay in place.
        if (cityData == null) {
            return
        }
        // Rows are recycled, so old chips are cleared first; without this each bind would append
        // another set.
        cityFlowLayout.removeAllViews()
        for (i in 0 until cityData.size) {
            val view =
                LayoutInflater.from(mContext!!).inflate(R.layout.bx_item_add_city_flow_view, null, false)
            val lp = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.setLayoutParams(lp)
             val tv_name = view.findViewById<TextView>(R.id.tv_name)
            val areaModel = cityData[i]
            val cityName: String? = areaModel.getName()
            tv_name.setText(cityName)
            // A chip with an empty name is still inflated and styled, but it is never added to the
            // layout.
            if (!TextUtils.isEmpty(cityName)) {
                cityFlowLayout.addView(view)
            }
            //已经关注的城市与未关注的城市使用不同的样式
            if (areaModel.isHasAttentioned()) {
                tv_name.setTextColor(mContext!!.getResources().getColor(R.color.app_theme_blue_color))
                tv_name.setBackgroundResource(R.drawable.bx_add_city_item_bg_selected)

            } else {
                tv_name.setTextColor(mContext!!.getResources().getColor(R.color.app_theme_text_color_70))
                tv_name.setBackgroundResource(R.drawable.bx_add_city_bg_unattention)
            }
            // The tag is the index in cityData, not the child index in the flow layout, because
            // empty names are skipped; with names ["", "A"], chip "A" is child 0 but carries tag 1
            // and reports cityData[1].
            tv_name.setTag(i)
            tv_name.setOnClickListener { v->
                var tag = v.tag as Int
                clickItemListener?.clickItem(cityData.get(tag))
            }

        }
    }
}
