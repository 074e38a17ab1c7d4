/*
 * Shows one angling-site card: the first fish farm's name as the title, the detail of its first
 * info entry, and a BxExternalView chart built from that farm's info list. Only the three-argument
 * constructor inflates the card layout; refreshData looks its views up with !!, so it expects that
 * layout to be present. The "more" button runs an optional listener and then opens a page for the
 * first farm by name.
 */
package com.module.fishing.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.obnolor.shida.R
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.module.fishing.service.BxSelnoZoService
import com.service.angling.bean.BxAnglingSiteItemBean

class BxSelnoZoItemView : LinearLayout {

    /**
     * Set by setOnDetailClickListener and run on every unthrottled tap of the more button.
     */
    private var mClickListener: (() -> Unit)? = null

    var mContext: Context? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    /**
     * Inflates the card and fills it at once from data.
     */
    constructor(context: Context, tag: String, data: BxAnglingSiteItemBean?) : this(context, null) {
        mContext = context
        this.initData(context, data)
    }

    private fun initData(mContext: Context?, data: BxAnglingSiteItemBean?) {
        LayoutInflater.from(mContext).inflate(R.layout.bx_item_angling_site, this, true)
        val externalView = findViewById<BxExternalView>(R.id.externalView)!!
        // The chart layout has to be inflated before refreshData below draws into it.
        externalView?.initData(mContext, null)
        refreshData(data)
    }

    fun refreshData(data: BxAnglingSiteItemBean?) {
        val btnToNextPage = findViewById<TextView>(R.id.tvMore)!!
        //1.处理返回数据，获取具体值，进行绘图
        //设置点击事件
        btnToNextPage.setOnClickListener { view: View? ->
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            // The listener runs before the empty check, so it fires even when there is no farm to
            // open.
            mClickListener?.invoke()
            if(data?.fish_farm==null ||  data.fish_farm.isEmpty()) return@setOnClickListener
            val name = (data?.fish_farm[0] as BxAnglingSiteItemBean.SelnoZoBeanItem).name
            BxSelnoZoService().turnToFortyFiveDaysPage(mContext, name)
        }
        //设置标题
        if(data?.fish_farm==null ||  data.fish_farm.isEmpty()) return
        findViewById<TextView>(R.id.txtRight)!!.text =
            (data?.fish_farm[0] as BxAnglingSiteItemBean.SelnoZoBeanItem).name
        var detail = ""
        // The detail line is hidden when the first farm has no info entries or when its detail is
        // empty.
        if (data?.fish_farm[0] == null || (data.fish_farm[0] as BxAnglingSiteItemBean.SelnoZoBeanItem).info.isNullOrEmpty()) {
            findViewById<TextView>(R.id.txtContext)!!.visibility = View.GONE
        } else {
            // Here info holds at least one entry, so info[0] is present.
            detail = (data.fish_farm[0] as BxAnglingSiteItemBean.SelnoZoBeanItem).info[0].detail
            findViewById<TextView>(R.id.txtContext)!!.text = detail
            findViewById<TextView>(R.id.txtContext)!!.visibility =
                if (!TextUtils.isEmpty(detail)) View.VISIBLE else View.GONE
        }
        findViewById<BxExternalView>(R.id.externalView)!!.refreshData((data.fish_farm[0] as BxAnglingSiteItemBean.SelnoZoBeanItem).info)
    }

    fun setOnDetailClickListener(mListener: (() -> Unit)) {
        mClickListener = mListener
    }
}
