package com.module.meteorogram.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.module.meteorogram.databinding.BxLayoutHomeHealthTabBinding
import com.obnolor.shida.R
import com.service.graphic.utils.BxCheckedUtil

/**
 * The weather graphic card of a city page: the minutely precipitation text and the four graphic
 * tabs; a tab hands the opening of the graphic page on that tab to the card's click hook.
 */
class BxWeatherGraphicItemFragment : Fragment() {

    /** Receives the action that opens the graphic page for a tab. */
    var onItemClick: ((() -> Unit) -> Unit)? = null

    /** Opens the graphic page on the tab of the checked value. */
    var openPage: ((String) -> Unit)? = null

    private var descriptionText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bx_weather_graphic_item, container, false)
        descriptionText = view.findViewById(R.id.graphic_item_description)
        descriptionText?.text = arguments?.getString(ARG_DESC) ?: ""
        val tabs = BxLayoutHomeHealthTabBinding.bind(view.findViewById(R.id.graphic_item_tabs))
        tabs.firstTabLayout.setOnClickListener { click(BxCheckedUtil.CHECK_WATER) }
        tabs.secondTabLayout.setOnClickListener { click(BxCheckedUtil.CHECK_TEMP) }
        tabs.thirdTabLayout.setOnClickListener { click(BxCheckedUtil.CHECK_WIND) }
        tabs.fourthTabLayout.setOnClickListener { click(BxCheckedUtil.CHECK_HUMIDITY) }
        return view
    }

    private fun click(checked: String) {
        val open: () -> Unit = { openPage?.invoke(checked) }
        val hook = onItemClick
        if (hook != null) hook(open) else open()
    }

    /** Shows a new minutely text; kept in the arguments for a recreated view. */
    fun setDescription(desc: String?) {
        (arguments ?: Bundle().also { arguments = it }).putString(ARG_DESC, desc)
        descriptionText?.text = desc ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        descriptionText = null
    }

    companion object {
        const val ARG_AREA_CODE = "areaCode"
        const val ARG_DESC = "desc"

        @JvmStatic
        fun newInstance(areaCode: String, desc: String?): BxWeatherGraphicItemFragment {
            val fragment = BxWeatherGraphicItemFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_AREA_CODE, areaCode)
                putString(ARG_DESC, desc)
            }
            return fragment
        }
    }
}
