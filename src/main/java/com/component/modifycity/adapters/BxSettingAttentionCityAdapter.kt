/*
 * Binds the followed-city list on the settings screen: each row shows the city or located address,
 * today's temperature range and sky icon, the default-city label, and edit controls when editState
 * is 1. Weather is drawn only when an entity's weather date equals currentDateYYYYMMDD, which is
 * taken at construction and refreshed by setDatas. updateItemData merges fresh weather into the
 * stored entity with the same areaCode and rebinds just that row. The icon step casts the context
 * to Activity.
 */
package com.component.modifycity.adapters

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.obnolor.shida.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.resUtils.WeatherIconUtils
import com.component.modifycity.service.BxEdSubDelegateService
import com.zalrilor.libary.font.FontInitializer
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.log.TsLog
import com.service.dbcitys.entity.AttentionCityEntity
import o5.b_2

class BxSettingAttentionCityAdapter(context: Context, data: List<AttentionCityEntity>?) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(data) {
    /**
     * 1 means edit mode and any other value means normal; convert reads it only while binding, so
     * a change appears after rows are rebound.
     */
    var editState = 0

    /**
     * Compared with each entity's weather date; it keeps the value from its last refresh, so after
     * midnight rows are compared against the previous day until setDatas or setCurrentDateYYYYMMDD
     * runs.
     */
    var currentDateYYYYMMDD: String = TsTimeUtils.todayYyyyMmDd()
        private set
    private val context: Context? = context
    /**
     * Both labels are resolved once in the first init block from the constructor context.
     */
    private val setDefaultCity: String
    private val hasDefaultCity: String

    init {
        this.setDefaultCity = context.getResources().getString(R.string.xt_set_default_city)
        this.hasDefaultCity = context.getResources().getString(R.string.xt_has_defaulted_city)
    }

    companion object {
        private const val TAG = "AttentionCityAdapter"


        /**
         * 普通的区域类型
         */
        const val CITY_ITEM_TYPE: Int = 1
    }

    /**
     * Init blocks run in textual order, so the labels are already set when the single item type is
     * registered here.
     */
    init {
        multiTypeDelegate = object : b_2<AttentionCityEntity>(){
            override fun getItemType(model: AttentionCityEntity?): Int {
                return CITY_ITEM_TYPE
            }

        }
        multiTypeDelegate?.registerItemType(CITY_ITEM_TYPE, R.layout.bx_setting_attention_city_weather_item)
    }

    /**
     * Runs first in every bind on the temperature, name and icon ids, because later steps only
     * touch those views under some conditions, such as the temperature only when today's weather
     * exists.
     */
    fun resetItemView(holder: BaseViewHolder){
        holder.O(R.id.tv_attention_city_temperature, "")
            .O(R.id.tv_attention_city_name, "")
            .x(R.id.iv_attention_weather_icon, 0)
    }

    fun setCurrentDateYYYYMMDD() {
        this.currentDateYYYYMMDD = TsTimeUtils.todayYyyyMmDd()
    }

    /**
     * Replaces the backing list directly and refreshes today's date before the full redraw, so
     * every row is compared against the current day.
     */
    fun setDatas(datas: List<AttentionCityEntity>?) {
        mData = datas
        setCurrentDateYYYYMMDD()
        notifyDataSetChanged()
    }

    /**
     * 更新对应item的数据
     */
    fun updateItemData(currentCityData: AttentionCityEntity) {
        // -1 marks "no row with this areaCode".
        var updatePosition = -1
        if (mData == null) return
        // The first entity with a matching areaCode wins; later duplicates are not updated.
        for (i in mData.indices) {
            val data: AttentionCityEntity? = mData[i]
            if (data != null && currentCityData.areaCode == data.areaCode) {
                updatePosition = i
                data.skyCondition = currentCityData.skyCondition
                break
            }
        }

        // Copies the low and high temperature and the sky condition, but not the weather date, so
        // the rebound row shows them only if the stored entity's date already equals
        // currentDateYYYYMMDD.
        if (updatePosition >= 0) {
            if (updatePosition < mData.size) {
                val savedCityData: AttentionCityEntity? = mData[updatePosition]
                if (savedCityData != null) {
                    savedCityData.lowestTemperature = currentCityData.lowestTemperature
                    savedCityData.highestTemperature = currentCityData.highestTemperature
                    savedCityData.skyCondition = currentCityData.skyCondition
                }
            }
            notifyItemChanged(updatePosition)
        }
    }


    override fun convert(holder: BaseViewHolder?, attentionCityEntity: AttentionCityEntity?) {
        var starTime = System.currentTimeMillis()
        // A null holder or entity leaves the row unbound.
        if (null != holder && null != attentionCityEntity) {
            resetItemView(holder)
            holder.c(R.id.tv_right_delete)

            holder.c(R.id.rl_city_item)
            val rl_city_item = holder.k(R.id.rl_city_item) as RelativeLayout
            val tv_default_city_set = holder.k(R.id.tv_default_city_set) as TextView
            // The default city gets the "already default" text at 40% alpha and cannot be clicked;
            // only the default row in edit mode receives the select drawable for rl_city_item, and
            // every other case passes 0.
            if (attentionCityEntity.isDefault == 1) {
                tv_default_city_set.text = hasDefaultCity
                tv_default_city_set.alpha = 0.4f
                tv_default_city_set.isClickable = false
                if (editState == 1) {
                    holder.r(
                        R.id.rl_city_item,
                        R.drawable.bx_setting_attention_city_select_horizontal
                    )
                } else {
                    holder.r(R.id.rl_city_item, 0)
                }
            } else {
                tv_default_city_set.text = setDefaultCity
                tv_default_city_set.alpha = 1f
                tv_default_city_set.isClickable = true
                holder.c(R.id.tv_default_city_set)
                holder.r(R.id.rl_city_item, 0)
            }
            val tv_attention_detail_address = holder.k(R.id.tv_attention_detail_address) as TextView
            // This is the same rl_city_item view as above; its clickability is set at the end
            // according to editState.
            val cv_attention_weather = holder.k(R.id.rl_city_item) as RelativeLayout
            // For the located city, the name line prefers the detailed address with the district
            // below it, and uses the district alone when there is no detailed address. If the
            // district is empty, the trimmed cityName is used and the second line is hidden even
            // when a detailed address exists; for example, district " D " with an empty detail
            // gives the name line "D" and no second line.
            if (attentionCityEntity.isPosition == 1) {
                holder.S(R.id.tv_attention_location, true)
                var detailAddr = BxEdSubDelegateService.getInstance().getLocationDistrict()
                if (!TextUtils.isEmpty(detailAddr)) {
                    // Trimming with it <= ' ' strips spaces and control characters from both ends.
                    detailAddr = detailAddr.trim { it <= ' ' }
                }

                var detailAddress = BxEdSubDelegateService.getInstance().getLocationDetailAddress()

                if (!TextUtils.isEmpty(detailAddr)) {
                    if (!TextUtils.isEmpty(detailAddress)) {
                        //显示 小区名称
                        holder.O(R.id.tv_attention_city_name, detailAddress)
                        holder.O(R.id.tv_attention_detail_address, detailAddr)
                        tv_attention_detail_address.setVisibility(View.VISIBLE)
                    } else {
                        holder.O(R.id.tv_attention_city_name, detailAddr)
                        tv_attention_detail_address.setVisibility(View.GONE)
                    }
                } else {
                    val cityName: String? = attentionCityEntity.cityName
                    if (!TextUtils.isEmpty(cityName)) {
                        holder.O(R.id.tv_attention_city_name, cityName!!.trim { it <= ' ' })
                    }
                    tv_attention_detail_address.setVisibility(View.GONE)
                }
            } else {
                holder.O(R.id.tv_attention_city_name, attentionCityEntity.cityName)
                tv_attention_detail_address.setVisibility(View.GONE)
                holder.S(R.id.tv_attention_location, false)
            }
            // Weather is drawn only for today's data; otherwise the temperature and icon keep the
            // values from resetItemView. With low "3" and high "12", the text is "3~12°".
            if (!TextUtils.isEmpty(attentionCityEntity.getWeatherInfoYYYYMMDD()) && attentionCityEntity.getWeatherInfoYYYYMMDD() == currentDateYYYYMMDD) {
                if (!TextUtils.isEmpty(attentionCityEntity.lowestTemperature) && !TextUtils.isEmpty(
                        attentionCityEntity.highestTemperature
                    )
                ) {
                    val weatherTemperature =
                        attentionCityEntity.lowestTemperature + "~" + attentionCityEntity.highestTemperature + "°"
                    val tv_attention_city_temperature =
                        holder.k(R.id.tv_attention_city_temperature) as TextView
                    FontInitializer.applyFont(
                        tv_attention_city_temperature,
                        FontInitializer.FontType.RobotoRegular
                    )
                    tv_attention_city_temperature.text = weatherTemperature
                }
                val image = holder.k(R.id.iv_attention_weather_icon) as ImageView
                // An empty sky condition hides the icon, while a non-empty one makes it visible
                // before loading.
                if (!TextUtils.isEmpty(attentionCityEntity.skyCondition)) {
                    TsLog.e(
                        "SettingFragment",
                        "=====" + attentionCityEntity.cityName + "====" + attentionCityEntity.skyCondition + "========" + attentionCityEntity.isNight
                    )
                    // The later cast assumes the adapter was created with an Activity; a destroyed
                    // Activity skips the Glide load but keeps the icon visible.
                    val drawable: Drawable? = WeatherIconUtils.getSkycon(
                        context!!,
                        attentionCityEntity.skyCondition,
                        attentionCityEntity.isNight()
                    )
                    image.setVisibility(View.VISIBLE)
                    if (context != null) {
                        if (!(context as Activity).isDestroyed) {
                            Glide.with(context).load(drawable).into(image)
                        }
                    }
                } else {
                    image.setVisibility(View.GONE)
                }
            }

            // In edit mode the temperature and icon ids get false and the edit container and
            // delete icon get true; otherwise the flags are reversed and the delete icon is also
            // set GONE directly. The row stops being clickable while editing.
            if (editState == 1) {
                //编辑状态
                holder.S(R.id.tv_attention_city_temperature, false)
                    .S(R.id.iv_attention_weather_icon, false)
                    .S(R.id.ll_edit_attention_city, true)
                    .S(R.id.iv_attention_city_delete_icon, true)
                    .c(R.id.iv_attention_city_delete_icon)
                cv_attention_weather.setClickable(false)
            } else {
                holder.S(R.id.tv_attention_city_temperature, true)
                    .S(R.id.iv_attention_weather_icon, true)
                    .S(R.id.ll_edit_attention_city, false)
                // The nullable cast tolerates a layout without the delete icon.
                val iv_attention_city_delete_icon = holder.k(R.id.iv_attention_city_delete_icon) as ImageView?
                if (null != iv_attention_city_delete_icon) {
                    iv_attention_city_delete_icon.visibility = View.GONE
                }
                cv_attention_weather.setClickable(true)
            }
        }
    }
}
