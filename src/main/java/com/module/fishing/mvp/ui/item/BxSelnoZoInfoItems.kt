package com.module.fishing.mvp.ui.item

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.dialog.site.SiteDialogHelper
import com.module.fishing.bean.BxSelnoZoBean
import com.module.fishing.databinding.BxAnglingInfoItemBinding
import navigation.MapNavigationUtils

/**
 * The site card above the day tabs: the site's name, address and distance, the angling index of
 * the day shown with its words, and the navigation entry that offers the map apps.
 */
class BxSelnoZoInfoItems : LinearLayout {

    val binding: BxAnglingInfoItemBinding
    private var site: BxSelnoZoBean.SelnoZoBeanItem? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        binding = BxAnglingInfoItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.navigationText.setOnClickListener {
            val item = site ?: return@setOnClickListener
            SiteDialogHelper.showSiteDialog(
                context, MapNavigationUtils.getMapApps(), item.lon, item.lat,
                if (TextUtils.isEmpty(item.address)) item.name else item.address
            )
        }
    }

    /**
     * Shows the site, and desc and index of its first day.
     */
    fun setAnglingData(item: BxSelnoZoBean.SelnoZoBeanItem?, desc: String?, index: Int) {
        site = item
        binding.nameText.text = item?.name ?: ""
        val address = item?.address
        binding.addressText.text = address ?: ""
        binding.addressInfo.visibility = if (TextUtils.isEmpty(address)) View.GONE else View.VISIBLE
        binding.distanceText.text = if (item == null) "" else "距您%.1fkm".format(item.distance)
        // the site has no pictures to page through
        binding.bannerViewPager.visibility = View.GONE
        binding.titleText.text = index.toString()
        binding.suitableText.text = desc ?: ""
    }

    /**
     * Shows another day's index; its words are those of the site's day with that index.
     */
    fun updateIndex(index: Int) {
        binding.titleText.text = index.toString()
        val day = site?.info?.firstOrNull { it.index == index } ?: return
        binding.suitableText.text = day.desc ?: ""
    }
}
