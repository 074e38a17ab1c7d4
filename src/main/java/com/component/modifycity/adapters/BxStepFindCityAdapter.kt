/*
 * Shows a grid of area names for stepwise city lookup, with one bx_grid_area_item row per entry,
 * and passes taps to a listener set from outside. BaseAdapter holds the list in mInfos, which
 * setData replaces wholesale before redrawing. Each ViewHolder sizes its label by the length of
 * the name. It colours and backgrounds the label by the entity's isHasAttentioned flag. When
 * tapped, it switches to the followed look before calling the listener.
 */
package com.component.modifycity.adapters

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import butterknife.BindView

import com.obnolor.shida.R
import com.component.modifycity.entitys.BxAreaInfoResponseEntity
import com.component.modifycity.liseners.BxAreaOnClickListener
import com.jess.arms.base.BaseAdapter
import com.jess.arms.base.BaseHolder

import kotlin.jvm.JvmField

class BxStepFindCityAdapter(
    list: MutableList<BxAreaInfoResponseEntity>?,
    private val mActivity: Activity
) : BaseAdapter<BxAreaInfoResponseEntity>(list) {
    /**
     * Read only when a label is tapped, so it should be set before rows can be tapped.
     */
    private var areaOnClickListener: BxAreaOnClickListener? = null

    override fun getHolder(
            v: View,
            viewType: Int
    ): BaseHolder<BxAreaInfoResponseEntity> {
        return ViewHolder(v)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.bx_grid_area_item
    }

    fun setAreaOnClickListener(areaOnClickListener: BxAreaOnClickListener?) {
        this.areaOnClickListener = areaOnClickListener
    }

    /**
     * The current rows are cleared before the copy, and every row is redrawn. The data argument
     * must be non-null.
     */
    fun setData(data: MutableList<BxAreaInfoResponseEntity>?) {
        mInfos!!.clear()
        mInfos!!.addAll(data!!)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View?) : BaseHolder<BxAreaInfoResponseEntity>(itemView) {
        @BindView(R.id.tv_area_name)
        @JvmField var areaName: TextView? = null
        override fun setData(
                areaInfoResponseEntity: BxAreaInfoResponseEntity,
                position: Int
        ) {
            try {
                // Long area names get a smaller text size
                if (areaInfoResponseEntity.areaName!!.length > 7) {
                    // For example, a name of 9 characters gets 13dp, while a name of 7 or fewer
                    // characters gets 14dp.
                    areaName!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                } else {
                    areaName!!.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                areaName!!.text = areaInfoResponseEntity.areaName
                if (areaInfoResponseEntity.isHasAttentioned) {
                    areaName!!.setBackgroundResource(R.drawable.bx_rect_solid_0f1e9dff_border_corner_4)
                    areaName!!.setTextColor(mActivity.resources.getColor(R.color.app_theme_blue_color))
                } else {
                    areaName!!.setTextColor(mActivity.resources.getColor(R.color.app_theme_text_color_70))
                    areaName!!.setBackgroundResource(R.drawable.bx_add_city_bg_unattention)
                }
                // Only this label changes to the followed look. The entity's flag stays the same,
                // so rebinding the row restores the look given by isHasAttentioned.
                areaName!!.setOnClickListener {
                    areaName!!.setTextColor(mActivity.resources.getColor(R.color.app_theme_blue_color))
                    areaName!!.setBackgroundResource(R.drawable.bx_rect_solid_0f1e9dff_border_corner_4)
                    areaOnClickListener!!.onClickArea(areaInfoResponseEntity)
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        private const val TAG = "XtStepFindCityAdapter"
    }
}
