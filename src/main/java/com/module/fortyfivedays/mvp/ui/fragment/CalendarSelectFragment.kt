/*
 * Shows one page of the forty-five-day calendar as a seven-column grid, built from the list,
 * preselected index and page number that newInstance packs into the arguments. Tapping a day
 * clears every flag on this page, marks that day and posts a BxCalendarSelectEvent carrying the
 * day, its position and the page. Each page is registered on EventBus from onViewCreated until
 * onDestroyView. A page that is not resumed drops its own selection when such an event arrives.
 * The adapter shares this fragment's list, so isSelected changes made here appear after a notify.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolor.shida.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.BxXtStatisticHelper
import com.zalrilor.libary.utils.TsTimeUtils
import com.module.fortyfivedays.databinding.BxItemFortyFiveDaysCalendarBinding
import com.module.fortyfivedays.mvp.entity.BxCalendarSelectEvent
import com.module.fortyfivedays.widget.BxSpaceItemDecoration
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.Date

class CalendarSelectFragment : Fragment() {
    var list: ArrayList<MultiItemEntity> = arrayListOf()
    var calendarAdapter: CalendarAdapter? = null
    /**
     * Index of the selected day in list, or -1 when this page has none.
     */
    private var currentSelectPosition = -1
    private var currentPage = 0
    /**
     * True only between onResume and onPause; it separates the page that was tapped from the
     * others.
     */
    private var isPageVisible = false

    companion object {
        /**
         * The list must be an ArrayList so it can be stored as Serializable; index -1 means no day
         * starts selected.
         */
        fun newInstance(
            list: ArrayList<MultiItemEntity>,
            index: Int = -1,
            currentPage: Int
        ): CalendarSelectFragment {
            val args = Bundle()
            args.putSerializable("list", list)
            args.putInt("index", index)
            args.putInt("currentPage", currentPage)
            val fragment = CalendarSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscriber
    fun getSelectEvent(eventXt: BxCalendarSelectEvent) {
        //当前页面可见时不处理
        if (isPageVisible) return

        //页面不可见时,取消当前选中的日期
        if (currentSelectPosition >= 0) {
            // Only the remembered position is cleared, not the whole list.
            val multiItemEntity = list[currentSelectPosition]
            if (multiItemEntity is D45WeatherX) {
                multiItemEntity.isSelected = false
                //更新ui
                currentSelectPosition = -1
                calendarAdapter?.notifyDataSetChanged()
            }
        }

    }


    fun initData(view: View) {
        // newInstance always stores all three keys, so the defaults after ?: apply only when
        // arguments is null.
        currentPage = arguments?.getInt("currentPage") ?: 0
        currentSelectPosition = arguments?.getInt("index") ?: -1
        list = arguments?.getSerializable("list") as ArrayList<MultiItemEntity>
        val calendarRecyclerView = view.findViewById<RecyclerView?>(R.id.calendar_recycler_view)
        // Seven cells per row; placeholder items of type 0 take the cells that have no day.
        calendarRecyclerView?.layoutManager = GridLayoutManager(context, 7)

        calendarRecyclerView?.addItemDecoration(BxSpaceItemDecoration(7))

        calendarAdapter = CalendarAdapter(list)
        calendarRecyclerView?.adapter = calendarAdapter

        // The flag is set before the first bind, so the preselected day is drawn highlighted
        // straight away.
        if (currentSelectPosition >= 0) {
            val multiItemEntity = list[currentSelectPosition]
            if (multiItemEntity.itemType == 1) {
                val dailyXt = multiItemEntity as D45WeatherX
                //选中
                dailyXt.isSelected = true
            }
        }
        // A tap on a placeholder still clears the flags but posts no event and leaves
        // currentSelectPosition unchanged.
        calendarAdapter?.setOnItemClickListener { adapter, _, position ->
            resetStatus()
            //能够强转成D45WeatherX就是日历型天气数据,否则就是空白占位
            if (list[position] is D45WeatherX) {
                // The position is stored before posting, so the event carries the new selection.
                currentSelectPosition = position
                val nextXT = list[position] as D45WeatherX
                nextXT.isSelected = true
                //刷新ui!
                adapter.notifyDataSetChanged()

                //通知选中的是第几天
                EventBus.getDefault().post(
                    BxCalendarSelectEvent(nextXT, currentSelectPosition, currentPage)
                )

                // Reports the tapped position and the day formatted as month and day.
                BxXtStatisticHelper.dateClick(
                    "$position",
                    TsTimeUtils.getMMDDStringByDate(Date(nextXT.date))
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetStatus() {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (next is D45WeatherX) {
                next.isSelected = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBind = BxItemFortyFiveDaysCalendarBinding.inflate(inflater).root
        return viewBind
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here and unregistering in onDestroyView means events only reach a page that
        // has a view.
        EventBus.getDefault().register(this@CalendarSelectFragment)
        initData(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Once paused, this page treats incoming selection events as coming from another page.
        isPageVisible = false
    }

    override fun onResume() {
        super.onResume()
        isPageVisible = true
    }

}
