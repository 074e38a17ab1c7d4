/*
 * Bottom dialog that lists seven day entries, indices 0 to 6, in a horizontal list. Each entry
 * starts selected when its index is in selectList. Tapping an entry flips its isSelect flag and
 * redraws the list. Confirm passes the selected entries to the caller and closes the dialog, but
 * shows a toast and stays open when none is selected.
 */
package com.module.voicebroadcast.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolor.shida.R
import com.zalrilor.libary.utils.TsToastUtils
import com.module.voicebroadcast.adapter.OnTaskClickListener
import com.module.voicebroadcast.adapter.TimeSelectAdapter
import dialog.BottomDialog

class PlayTimeRepeatSelectDialog(
    context: Context,
    val selectList: List<Int>?,
    confirm: (List<TimeEntity>) -> Unit
) :
    BottomDialog(context, R.layout.bx_voice_dialog_select_repeat) {

    private val timeList = ArrayList<TimeEntity>()
    private lateinit var timeSelectAdapter: TimeSelectAdapter

    init {
        val recyclerview = getView(R.id.layoutRecyclerview) as RecyclerView
        initData()
        recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The lambda reads timeSelectAdapter only on a tap, and by then the lateinit field has
        // already been assigned.
        timeSelectAdapter = TimeSelectAdapter(onTaskClickListener = OnTaskClickListener {
            it.isSelect = !it.isSelect
            timeSelectAdapter.notifyDataSetChanged()
        })
        recyclerview.adapter = timeSelectAdapter

        timeSelectAdapter.setData(timeList)

        getView(R.id.textConfirm).setOnClickListener {
            val filter = timeSelectAdapter.getDataList().filter { it?.isSelect!!}
            // Selected entries keep list order, so tapping 6 and then 0 still delivers them as [0,
            // 6].
            if (filter.isEmpty()){
                TsToastUtils.setToastStrShortCenter("至少选择一个重复时间")
                return@setOnClickListener
            }
            confirm.invoke(filter)
            dismiss()
        }

        getView(R.id.textCancel).setOnClickListener {
            dismiss()
        }

    }


    private fun initData() {
        timeList.add(TimeEntity(0, "一", isSelect(0)))
        timeList.add(TimeEntity(1, "二", isSelect(1)))
        timeList.add(TimeEntity(2, "三", isSelect(2)))
        timeList.add(TimeEntity(3, "四", isSelect(3)))
        timeList.add(TimeEntity(4, "五", isSelect(4)))
        timeList.add(TimeEntity(5, "六", isSelect(5)))
        timeList.add(TimeEntity(6, "日", isSelect(6)))
    }

    /**
     * A null selectList means no entry starts selected, while [0, 6] preselects the first and last
     * entries.
     */
    private fun isSelect(index: Int): Boolean {
        return selectList?.contains(index) ?: false
    }
}
