/*
 * A settings row variant with an optional city name, a title, a description, a left icon, a switch
 * and a bottom divider, inflated into itself at construction. Every setter writes into the binding
 * and returns this view so calls can be chained.
 */
package com.comm.widget.customer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.comm.widget.databinding.ItemCommonSettingLayoutTwoBinding
import com.kyleduo.switchbutton.SwitchButton

class SettingCommonItemViewTwo@JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null)
    : FrameLayout(mContext, attrs) {

    private var binding: ItemCommonSettingLayoutTwoBinding? = null

    init {
        initView()
    }

    private fun initView() {
        binding = ItemCommonSettingLayoutTwoBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    fun getSwitchButton(): SwitchButton = binding!!.switchButton

    //城市名称
    fun setItemCityName(cityName: String?) : SettingCommonItemViewTwo {
        // A null or empty name hides the city label and any other name shows it, so the row drops
        // that space when there is no city.
        if (TextUtils.isEmpty(cityName)) {
            binding!!.tvCityName.visibility = View.GONE
        } else {
            binding!!.tvCityName.visibility = View.VISIBLE
        }
        binding!!.tvCityName.text = cityName

        return this
    }
    // 设置名称和描述
    fun setItemData(itemName: String?, itemDes: String?
                    , leftRemindRes: Int) : SettingCommonItemViewTwo {
        binding!!.tvItemText.text = itemName
        binding!!.tvItemDes.text = itemDes

        // leftRemindRes is a drawable resource id set as the icon's background; passing 0 clears
        // the background.
        binding!!.ivLeftRemind.setBackgroundResource(leftRemindRes)

        return this
    }

    fun setSwitchButtonChecked(isCheck: Boolean): SettingCommonItemViewTwo {
        // Updates the switch silently, leaving its change listener uncalled.
        binding!!.switchButton.setCheckedNoEvent(isCheck)
        return this
    }

    fun showBottomLine(isShow: Boolean) : SettingCommonItemViewTwo {
        binding!!.bottomLine.visibility = if (isShow) View.VISIBLE else View.GONE

        return this
    }

}
