/*
 * A reusable settings row that inflates its own layout and offers chainable setters for the name,
 * a left red dot, right hint text, a bottom divider and a right arrow or switch. Each setter
 * writes straight into the view binding and returns this same view, so calls can be chained in any
 * order after construction. The row starts in arrow mode, and showSwitchButton swaps it to switch
 * mode.
 */
package com.comm.widget.customer

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.comm.widget.databinding.ItemCommonSettingLayoutBinding
import com.kyleduo.switchbutton.SwitchButton

class SettingCommonItemView@JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null)
    : FrameLayout(mContext, attrs) {

    private var binding: ItemCommonSettingLayoutBinding? = null

    init {
        initView()
    }

    private fun initView() {
        // Inflating with attachToRoot true adds the layout as a child of this FrameLayout; binding
        // is non-null from here on, which every later !! relies on.
        binding = ItemCommonSettingLayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding!!.switchButton.visibility = View.GONE
        binding!!.arrowLayout.visibility = View.VISIBLE
    }

    fun getSwitchButton(): SwitchButton = binding!!.switchButton

    /**
     * 左侧提醒
     */
    fun isShowRedPoint(isShow: Boolean) : SettingCommonItemView {
        binding!!.ivRemindRed.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    // 名称
    fun setItemName(itemName: String?) : SettingCommonItemView {
        binding!!.tvItemText.text = itemName
        return this
    }

    // 右侧提醒
    fun setRightRemindContent(remindMsg: String?, textColor: Int): SettingCommonItemView {
        // Visibility is only ever switched on here: null or empty text leaves the label's current
        // visibility as it was.
        if (TextUtils.isEmpty(remindMsg).not()) {
            binding!!.tvRightText.visibility = View.VISIBLE
        }
        binding!!.tvRightText.text = remindMsg
        // textColor is read as a color resource id, not an ARGB value, so it must name an existing
        // color resource or the lookup throws.
        binding!!.tvRightText.setTextColor(resources.getColor(textColor))
        return this
    }

    // 提醒开关
    fun setSwitchButtonChecked(isCheck: Boolean): SettingCommonItemView {
        // Changes the checked state without invoking the switch's change listener.
        binding!!.switchButton.setCheckedNoEvent(isCheck)
        return this
    }

    // 底部分割线
    fun showBottomLine(isShow: Boolean) : SettingCommonItemView {
        binding!!.bottomLine.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 右侧箭头
     */
    fun showRightArrow(isShow: Boolean): SettingCommonItemView {
        binding!!.ivRightArrow.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }


    // 右侧开关
    fun showSwitchButton(): SettingCommonItemView {
        binding!!.switchButton.visibility = View.VISIBLE
        binding!!.arrowLayout.visibility = View.GONE
        return this
    }
}
