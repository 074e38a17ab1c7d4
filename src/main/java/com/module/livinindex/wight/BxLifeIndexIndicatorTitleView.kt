package com.module.livinindex.wight

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Category title of the tab page's indicator: bold in the selected colour when its category is
 * current, plain in the normal colour otherwise. titles are all the indicator's titles.
 */
class BxLifeIndexIndicatorTitleView(context: Context, val titles: List<String>) :
    SimplePagerTitleView(context) {

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
