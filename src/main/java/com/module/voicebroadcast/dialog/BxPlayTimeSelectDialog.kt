/*
 * Shows a bottom dialog with a time wheel built inline into the wheelContainer frame, not as a
 * separate dialog, with only the fourth and fifth of its six wheel flags turned on. The chosen
 * value is kept in time, which a preset or any wheel change overwrites. The confirm button passes
 * it to the caller and closes the dialog.
 */
package com.module.voicebroadcast.dialog

import android.content.Context
import android.widget.FrameLayout
import app.timepicker.TimePickerBuilder
import com.obnolor.shida.R
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import dialog.BottomDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class BxPlayTimeSelectDialog(context: Context, selectTime: String?, confirm: (String) -> Unit) :
    BottomDialog(context, R.layout.bx_voice_dialog_select_time) {

    /**
     * Holds the value handed to confirm. It stays empty if no preset is given and the wheels never
     * move, so confirm then receives an empty string.
     */
    private var time: String = ""

    init {
        val wheelContainer = getView(R.id.wheelContainer) as FrameLayout

        TimePickerBuilder(context) { date, v ->

        }.setDialog(false)
            .setDecorView(wheelContainer)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setBgColorWheel(context.resources.getColor(android.R.color.transparent))
            .setDividerColor(context.resources.getColor(android.R.color.transparent))
            .setTextColorCenter(context.resources.getColor(R.color.color_black_a80))
            .setLineSpacingMultiplier(1.0f)
            .setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            .setItemsVisibleCount(3)
            .setTextColorOut(context.resources.getColor(R.color.color_black_a30))
            .setCenterLabel(true)
            .setCyclic(true)
            .setAlphaGradient(true)
            .setTextSizeContent(TsDisplayUtils.dip2px(context, 40f))
            .setLayout(R.layout.bx_voice_pickerview_time) {

            }
            .setTimeSelectChangeListener {
                time = TsTimeUtils.getHH(it)
            }.apply {
                // A preset such as "08:30" is parsed with the pattern below, so the wheels open at
                // hour 8 and minute 30, and time starts as that same string. Text that does not
                // fit HH:mm, such as "abc", makes parse throw a ParseException.
                if (!selectTime.isNullOrEmpty()) {
                    var simpleDateFormat = SimpleDateFormat("HH:mm")
                    val parse = simpleDateFormat.parse(selectTime)

                    val instance = Calendar.getInstance()
                    instance.time = parse
                    setDate(instance)
                    time = selectTime
                }
            }.build()
            .show(false)


        getView(R.id.textConfirm).setOnClickListener {
            confirm.invoke(time)
            dismiss()
        }

        getView(R.id.textCancel).setOnClickListener {
            dismiss()
        }

    }

}
