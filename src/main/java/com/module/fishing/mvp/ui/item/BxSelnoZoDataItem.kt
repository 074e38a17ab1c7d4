/*
 * A compound LinearLayout that inflates bx_angling_data_item into itself and fills its labels and
 * status image from an Info in initData. Null or empty strings show as "-". The detail text
 * scrolls inside its own box, and its touch listener decides per move whether the parent may take
 * the gesture.
 */
package com.module.fishing.mvp.ui.item

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obnolor.shida.R
import com.comm.common_res.resUtils.WeatherIconUtils
import com.module.fishing.bean.BxSelnoZoBean

class BxSelnoZoDataItem : LinearLayout {
    var view: View? = null;

    constructor(context: Context) : this(context, null)
    /**
     * The layout is inflated only through this constructor and the one-argument one that chains to
     * it. The three-argument constructor alone does not inflate it.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * TextUtils.isEmpty treats null and "" alike, so for example a null desc is shown as "-".
     */
    private fun getText(str: String?): String {
        return if (TextUtils.isEmpty(str)) {
            "-"
        } else {
            str!!
        }
    }

    fun initData(info: BxSelnoZoBean.Info) {
        findViewById<TextView>(R.id.anglingState)!!.setText(getText(info.desc))
        // Numbers turned into strings are never empty, so the "-" fallback cannot apply here or to
        // the joined strings below.
        findViewById<TextView>(R.id.anglingNum)!!.setText(getText(info.index.toString()))
        // detail skips getText, so a missing detail does not get the "-" placeholder.
        findViewById<TextView>(R.id.txtContext)!!.setText(info.detail)
        findViewById<TextView>(R.id.weatherState)!!.setText(getText(WeatherIconUtils.getWeather(info.skycons)))
        // For example, a min of 12 and a max of 20 gives "12~20°".
        findViewById<TextView>(R.id.txtDegrees)!!.setText(getText(info.temperatureMin.toString() + "~" + info.temperatureMax.toString() + "°"))
        findViewById<TextView>(R.id.windType)!!.setText(getText(info.windDirection))
        findViewById<TextView>(R.id.windLeve)!!.setText(getText(info.windPower))
        findViewById<TextView>(R.id.txtPressure)!!.setText(getText(info.airPress.toString()))
        findViewById<TextView>(R.id.txtHumidity)!!.setText(getText(info.humiditys.toString() + "%"))
        // The index decides the icon: 49 gets bx_angling_site_state_no, and 50 or more gets
        // bx_angling_site_state.
        if (info.index < 50) {
            findViewById<ImageView>(R.id.imgState)!!.setImageDrawable(resources.getDrawable(R.drawable.bx_angling_site_state_no))
        } else {
            findViewById<ImageView>(R.id.imgState)!!.setImageDrawable(resources.getDrawable(R.drawable.bx_angling_site_state))
        }

        findViewById<TextView>(R.id.txtContext)!!.setScrollbarFadingEnabled(false)
        // ScrollingMovementMethod lets the TextView scroll its own text, and the scrollbar stays
        // visible because fading is turned off.
        findViewById<TextView>(R.id.txtContext)!!.setMovementMethod(ScrollingMovementMethod.getInstance())
        // The lambda captures these values, so x1 from ACTION_DOWN is still there for the later
        // ACTION_MOVE events.
        var x1 = 0f
        var x2 = 0f
        // While the text can scroll, keep the touch inside it unless the finger moves far sideways
        findViewById<TextView>(R.id.txtContext)!!.setOnTouchListener(OnTouchListener { view, event ->
            val lMoveUp = findViewById<TextView>(R.id.txtContext).canScrollVertically(1)
            val rMoveDown = findViewById<TextView>(R.id.txtContext).canScrollVertically(-1)
            // When the text cannot scroll either way, the parent's interception is left as it is.
            if (lMoveUp || rMoveDown) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    x1 = event.x
                }
                if (event.action == MotionEvent.ACTION_MOVE) {
                    x2 = event.x
                    // The sideways threshold is 50 pixels. From a down at x 100, a move to 170 (a
                    // gap of 70) lets the parent intercept, while a move to 130 (a gap of 30)
                    // blocks the parent so the text scrolls.
                    if (x1 - x2 > 50 || x2 - x1 > 50) {
                        findViewById<TextView>(R.id.txtContext)!!.parent.requestDisallowInterceptTouchEvent(
                            false
                        )
                    } else {
                        findViewById<TextView>(R.id.txtContext)!!.parent.requestDisallowInterceptTouchEvent(
                            true
                        )
                    }
                }
            }
            // This calls the layout's own onTouchEvent, and its result becomes the listener's
            // return value. A false result still lets the TextView handle the event.
            super.onTouchEvent(event)
        })
    }

    fun initView(activity: Context) {
        // With this layout as the root and attached, inflate returns the root itself, so view
        // refers to this layout.
        view = LayoutInflater.from(activity).inflate(R.layout.bx_angling_data_item, this)

    }
}
